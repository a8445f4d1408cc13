// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public class class_339 {
    public boolean field_22764 = true;
    int x;
    int y;
    int width;
    int height;
    private class_2561 message;

    class_339(int x, int y, int width, int height, class_2561 message) {
        method_48229(x, y);
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    void onClick(int mouseX) {
    }

    @Override
    public String toString() {
        return "widget " + message + " at " + x + "," + y + " size " + width + "x" + height;
    }
}
