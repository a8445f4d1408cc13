/*
 * Draws a map preview inside an item tooltip. It reserves a square whose size comes from the
 * shared scale setting, then draws a 128-unit frame texture with the map contents inset inside it.
 * The size methods and the drawing method all multiply 128 by mapScale and MAP_DEFAULT_SCALE, so
 * the space reserved matches what is drawn. The map is looked up on every draw by the id held in
 * the wrapped MapTooltipComponent.
 */
package sollelor.modernmaptooltip;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10090;
import net.minecraft.class_10799;
import net.minecraft.class_1806;
import net.minecraft.class_22;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class ClientMapTooltipComponent implements class_5684 {
    /**
     * Shared by every instance and refilled from the current map just before each draw, so it
     * carries nothing from one tooltip to the next.
     */
    public static final class_10090 mapRenderState = new class_10090();
    public static final float MAP_DEFAULT_SCALE = 0.1F;

    public static final class_2960 MAP_SURROUND_TEXTURE = class_2960.method_60656("textures/map/map_background.png");

    private final MapTooltipComponent component;

    public ClientMapTooltipComponent(MapTooltipComponent data) {
        component = data;
    }

    @Override
    public int method_32661(@NotNull class_327 font) {
        // With the default mapScale of 4: 128 * 4 * 0.1 = 51.2, truncated to 51, plus 3 gives 54.
        return (int) (128 * ModernMapTooltip.mapScale * MAP_DEFAULT_SCALE) + 3;
    }

    @Override
    public int method_32664(@NotNull class_327 font) {
        return (int) (128 * ModernMapTooltip.mapScale * MAP_DEFAULT_SCALE);
    }

    @Override
    public boolean method_62003() {
        return class_5684.super.method_62003();
    }

    @Override
    public void method_32665(class_332 guiGraphics, class_327 font, int x, int y) {
        // no text to render
    }

    @Override
    public void method_32666(class_327 font, int x, int y, int width, int height, class_332 guiGraphics) {
        class_22 mapState = class_1806.method_7997(component.mapId, class_310.method_1551().field_1687);
        // If no map data exists for the id, nothing is drawn and the transform stack is left
        // untouched.
        if (mapState == null) return;

        // The push here and the pop at the end keep this translate and scale from affecting the
        // rest of the tooltip.
        guiGraphics.method_51448().pushMatrix();
        guiGraphics.method_51448().translate(x, y);
        float scale = MAP_DEFAULT_SCALE * ModernMapTooltip.mapScale;
        guiGraphics.method_51448().scale(scale, scale);

        guiGraphics.method_25290(
                class_10799.field_56883,
                MAP_SURROUND_TEXTURE,
                0, 0,            // screen position
                0, 0,            // UV coordinates (start top-left)
                128, 128,      // width & height on screen
                128, 128       // source texture size
        );
        // The 0.9 scale, followed by a 7-unit shift in that scaled space, insets the map inside
        // the frame: it starts at 6.3 and ends at 6.3 + 115.2 = 121.5 of the frame's 128 units.
        guiGraphics.method_51448().scale(0.9F, 0.9F);
        guiGraphics.method_51448().translate(7.0f, 7.0f);

        // The shared render state must be filled first, because the draw call below reads from it.
        class_310.method_1551().method_61965().method_62230(
                component.mapId,
                mapState,
                mapRenderState
        );
        guiGraphics.method_70857(mapRenderState);

        guiGraphics.method_51448().popMatrix();
    }
}
