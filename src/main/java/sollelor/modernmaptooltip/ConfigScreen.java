/*
 * Shows a settings screen with a slider for the tooltip scale, a button that flips the enabled
 * flag, a version label and a preview. Both controls write straight into the static fields of
 * ModernMapTooltip, so a change takes effect at once and is stored only when that class saves its
 * settings. The preview repeats the tooltip's frame drawing at the current scale and shows the mod
 * icon where the map would be.
 */
package sollelor.modernmaptooltip;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;

@Environment(EnvType.CLIENT)
public class ConfigScreen extends class_437 {
    public static final class_2960 ICON_TEXTURE = class_2960.method_60655("modernmaptooltip", "icon.png");
    private static final String ENABLED = "§aEnabled";
    private static final String DISABLED = "§cDisabled";

    protected ConfigScreen() {
        super(class_2561.method_43470("Modern Map Tooltip Config Screen"));
    }

    @Override
    public void method_25426() {
        // The slider holds a fraction from 0 to 1, so it starts at mapScale / 15; with mapScale 4
        // that is about 0.267.
        class_357 scaleSlider = new class_357(10, 10, 120, 20, class_2561.method_43470("Scale: " + ModernMapTooltip.mapScale), ModernMapTooltip.mapScale / 15.0F) {
            @Override
            protected void method_25346() {
                // The label is rebuilt from mapScale rather than from the raw slider value, so it
                // shows the whole number that is actually stored.
                this.method_25355(class_2561.method_43470("Scale: " + ModernMapTooltip.mapScale));
            }

            @Override
            protected void method_25344() {
                // Truncating value * 15 maps the slider onto 0..15, so 0.3 gives 4.5 and then 4.
                // The zero case is raised to 1 to keep the same 1..15 range that the command and
                // the config loader allow.
                ModernMapTooltip.mapScale = (int) (field_22753 * 15);
                if(ModernMapTooltip.mapScale == 0) ModernMapTooltip.mapScale = 1;
            }
        };
        scaleSlider.field_22764 = true;
        // The handler flips the flag first and then relabels the button from the new value, so the
        // label always matches the current state.
        class_4185 toggleButton = class_4185.method_46430(class_2561.method_43470(ModernMapTooltip.isToggled ? ENABLED : DISABLED), button -> {
            ModernMapTooltip.isToggled = !ModernMapTooltip.isToggled;
            button.method_25355(class_2561.method_43470(ModernMapTooltip.isToggled ? ENABLED : DISABLED));
        }).method_46434(10, 40, 120, 20).method_46431();

        class_7842 versionText = new class_7842(class_2561.method_43470(ModernMapTooltip.VERSION_STRING), class_310.method_1551().field_1772);
        // Places the label 3 pixels from the left edge and one pixel above the bottom, found by
        // subtracting the font's line height from the screen height.
        versionText.method_48229(3, this.field_22790 - class_310.method_1551().field_1772.field_2000 - 1);
        method_37063(versionText);

        this.method_37063(scaleSlider);
        this.method_37063(toggleButton);
    }

    @Override
    public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        // The default background is drawn first so that the preview lands on top of it.
        super.method_25420(guiGraphics, mouseX, mouseY, delta);

        guiGraphics.method_51448().pushMatrix();
        guiGraphics.method_51448().translate(160, 10);
        float scale = ClientMapTooltipComponent.MAP_DEFAULT_SCALE * ModernMapTooltip.mapScale;
        guiGraphics.method_51448().scale(scale, scale);

        guiGraphics.method_25290(
                class_10799.field_56883,
                ClientMapTooltipComponent.MAP_SURROUND_TEXTURE,
                0, 0,            // screen position
                0, 0,            // UV coordinates (start top-left)
                128, 128,      // width & height on screen
                128, 128       // source texture size
        );
        // This is the same inset as the tooltip's map, a 0.9 scale and then a 7-unit shift, so the
        // icon sits inside the frame exactly where a map would.
        guiGraphics.method_51448().scale(0.9F, 0.9F);
        guiGraphics.method_51448().translate(7, 7);

        guiGraphics.method_25290(
                class_10799.field_56883,
                ICON_TEXTURE,
                0, 0,            // screen position
                0, 0,            // UV coordinates (start top-left)
                128, 128,      // width & height on screen
                128, 128       // source texture size
        );
        guiGraphics.method_51448().popMatrix();
    }
}
