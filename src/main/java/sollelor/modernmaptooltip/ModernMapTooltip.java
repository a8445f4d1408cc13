/*
 * Sets up the client side of the mod and owns the settings that the other classes read: the
 * enabled flag and the map scale, both kept in static fields. At start-up it fixes the config file
 * path, turns MapTooltipComponent data into drawable ClientMapTooltipComponent instances and
 * registers the modernmaptooltip command tree. It then arranges for the settings to be saved when
 * the client stops, and loads them. ConfigReader reports each stored pair back through
 * loadConfigEntry, while the commands and ConfigScreen change the same fields directly.
 */
package sollelor.modernmaptooltip;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import sollelor.modernmaptooltip.config.ConfigReader;
import sollelor.modernmaptooltip.config.ConfigWriter;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ModernMapTooltip implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("Modern Map Tooltip");
    public static final String VERSION_STRING = "ModernMapTooltip v1.3-1.21.11";
    public static String CONFIG_PATH;

    public static boolean isToggled = true;
    /**
     * Kept within 1..15 by the slider, the command argument and the loader's clamp; 4 is the
     * default that the scale command reports.
     */
    public static int mapScale = 4;

    @Override
    public void onInitializeClient() {
        // config
        CONFIG_PATH = class_310.method_1551().field_1697.getAbsolutePath() + "/modernmaptooltip.config";

        // register map tooltip component
        TooltipComponentCallback.EVENT.register(data -> {
            if (data instanceof MapTooltipComponent mapComponent) {
                return new ClientMapTooltipComponent(mapComponent);
            }
            // Any other tooltip data gets null, so this handler builds no component for it.
            return null;
        });
        //commands

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, context) -> {
            dispatcher.register(
                    ClientCommandManager.literal("modernmaptooltip")
                            .then(ClientCommandManager.literal("config")
                                    .executes(ModernMapTooltip::onConfig))
                            .then(ClientCommandManager.literal("toggle")
                                    .executes(ModernMapTooltip::onToggleArgument))
                            .then(ClientCommandManager.literal("scale")
                                    .then(ClientCommandManager.argument("scale", IntegerArgumentType.integer(1, 15))
                                            .executes(ModernMapTooltip::onScaleArgument))
                                    .executes(ModernMapTooltip::onEmptyScaleArgument)
                            )
            );
        });

        ClientLifecycleEvents.CLIENT_STOPPING.register(ModernMapTooltip::save);

        // Loading comes last because the reader is built from CONFIG_PATH, which must already be
        // set.
        load();
    }

    private static int onConfig(CommandContext<FabricClientCommandSource> context) {
        // The screen is opened by a task handed to the client rather than directly inside the
        // command handler.
        class_310.method_1551().method_20493(() -> class_310.method_1551().method_1507(new ConfigScreen()));
        return 1;
    }

    private static void load() {
        new ConfigReader(CONFIG_PATH).read();
    }
    private static void save(class_310 client) {
        ConfigWriter writer = new ConfigWriter(CONFIG_PATH);
        // Both keys written here are ones loadConfigEntry recognises, so a saved file loads back
        // without warnings.
        writer.write("toggle", isToggled);
        writer.write("scale", mapScale);
        writer.save();
    }
    public static void loadConfigEntry(String key, String value) {
        value = value.trim();
        switch (key) {
            case "toggle": {
                // After trimming, any value other than the exact text true turns the tooltip off.
                isToggled = value.equals("true");
                break;
            }
            case "scale": try {
                    // Out-of-range numbers are clamped, so 20 becomes 15 and 0 becomes 1; text
                    // that is not a number leaves the current scale unchanged.
                    mapScale = Math.clamp(Integer.parseInt(value), 1, 15);
            } catch (NumberFormatException error) {
                LOGGER.warn("Invalid value for key scale in config: {}", value);
            }
                break;
            default:
                // Unknown keys are logged and otherwise ignored.
                LOGGER.warn("Unexpected key {} in config file", key);
        }
    }

    private static int onEmptyScaleArgument(CommandContext<FabricClientCommandSource> context) {
        sendMessage("Current scale " + mapScale + ", default scale 4");
        return 1;
    }

    private static int onToggleArgument(CommandContext<FabricClientCommandSource> context) {
        isToggled = !isToggled;
        sendMessage("Set status to " + (isToggled ? "ON" : "OFF"));
        return 1;
    }

    private static int onScaleArgument(CommandContext<FabricClientCommandSource> context) {
        mapScale = IntegerArgumentType.getInteger(context, "scale");
        sendMessage("Set scale to " + mapScale + "/15");
        return 1;
    }

    private static void sendMessage(String msg) {
        // Every message gets the mod's tag and a formatting reset in front of it before it is sent
        // to the player.
        class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§3[ModernMapTooltip] §r" + msg), false);
    }
}
