// Stand-in for Minecraft's TooltipComponent.
package net.minecraft;

public interface class_5684 {
    int method_32661(class_327 font);

    int method_32664(class_327 font);

    default boolean method_62003() {
        return false;
    }

    /**
     * Abstract in this stub, unlike Minecraft, where both drawing methods default to doing
     * nothing.
     */
    void method_32665(class_332 context, class_327 font, int x, int y);

    void method_32666(class_327 font, int x, int y, int width, int height, class_332 context);
}
