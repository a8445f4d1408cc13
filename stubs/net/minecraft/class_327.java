// Stand-in for Minecraft's TextRenderer: a fixed-width font.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    int width(class_2561 text) {
        // Every character is 6 wide here; Minecraft measures each glyph.
        return 6 * text.toString().length();
    }
}
