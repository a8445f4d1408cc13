/*
 * Injects an empty handler at the head of MinecraftServer's method_3735 through Mixin, so the
 * target method runs with its behaviour unchanged.
 */
package sollelor.modernmaptooltip.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
	@Inject(at = @At("HEAD"), method = "method_3735")
	private void init(CallbackInfo info) {
		// Injected at the start of method_3735; does nothing
	}
}
