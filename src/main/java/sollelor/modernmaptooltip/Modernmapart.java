package sollelor.modernmaptooltip;

import net.fabricmc.api.ModInitializer;

/**
 * Common entrypoint; it registers nothing, and all of the mod's behaviour is client-side.
 */
public class Modernmapart implements ModInitializer {

    @Override
    public void onInitialize() {
        // This code runs as soon as Minecraft is in a mod-load-ready state.
        // However, some things (like resources) may still be uninitialized.
        // Proceed with mild caution.


    }

}
