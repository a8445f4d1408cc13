package sollelor.modernmaptooltip.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class ExampleClientMixin {
	/**
	 * Runs at the head of the injected client method and currently does nothing, so the mixin does
	 * not change how the game behaves.
	 */
	@Inject(method = "method_1514", at = @At("HEAD"))
	private void init(CallbackInfo info) {
		// This code is injected into the start of Minecraft.run()V from the client environment;
	}
}
