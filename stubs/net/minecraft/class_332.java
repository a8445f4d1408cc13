// Stand-in for Minecraft's DrawContext: prints each draw call with its rectangle in screen coordinates.
package net.minecraft;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    /**
     * Takes the pipeline as a string here; Minecraft passes a RenderPipeline object.
     */
    public void method_25290(String pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Vector2f from = matrices.transformPosition(x, y, new Vector2f());
        Vector2f to = matrices.transformPosition(x + width, y + height, new Vector2f());
        System.out.printf("draw %s at %.2f,%.2f size %.2fx%.2f%n", texture, from.x, from.y, to.x - from.x, to.y - from.y);
    }

    public void method_70857(class_10090 map) {
        method_25290(class_10799.field_56883, map.texture, 0, 0, 0, 0, 128, 128, 128, 128);
    }
}
