/*
 * Carries the map id for one tooltip; ClientMapTooltipComponent is built from it and uses mapId to
 * look up and draw the map.
 */
package sollelor.modernmaptooltip;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5632;
import net.minecraft.class_9209;

@Environment(EnvType.CLIENT)
public class MapTooltipComponent implements class_5632 {
    public final class_9209 mapId;

    public MapTooltipComponent(class_9209 mapId) {
        this.mapId = mapId;
    }
}
