// Stand-in for Minecraft's SliderWidget: a click sets the value at its x.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    void onClick(int mouseX) {
        // Both run even when the value is unchanged; Minecraft applies only a change.
        field_22753 = Math.clamp((mouseX - x - 4) / (double) (width - 8), 0, 1);
        method_25344();
        method_25346();
    }
}
