// Stand-in for Minecraft's TextWidget.
package net.minecraft;

public class class_7842 extends class_339 {
    public class_7842(class_2561 message, class_327 font) {
        super(0, 0, font.width(message), font.field_2000, message);
    }
}
