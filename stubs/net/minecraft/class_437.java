// Stand-in for Minecraft's Screen: widgets, a click handed to the widget under it, and a drawing as lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    private final class_2561 title;
    private final List<class_339> children = new ArrayList<>();
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void method_25426() {
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    void init(int height) {
        // Only the height is set here; Minecraft's Screen also gets a width.
        field_22790 = height;
        children.clear();
        method_25426();
    }

    void click(int x, int y) {
        for (class_339 widget : children) {
            if (widget.field_22764 && x >= widget.x && y >= widget.y && x < widget.x + widget.width && y < widget.y + widget.height) {
                widget.onClick(x);
                return;
            }
        }
    }

    void draw(class_332 context) {
        System.out.println("screen " + title);
        method_25420(context, 0, 0, 0);
        children.stream().filter(widget -> widget.field_22764).forEach(System.out::println);
    }
}
