/*
 * Swaps the tooltip image returned by class_1792.method_32346 for a MapTooltipComponent built from
 * the stack's class_9209 component. This happens when ModernMapTooltip.isToggled is set, the item
 * is a class_1806, and method_7997 finds something for that component in
 * class_310.method_1551().field_1687; otherwise the computed result stands.
 */
package sollelor.modernmaptooltip.mixin.client;

import java.util.Optional;

import sollelor.modernmaptooltip.MapTooltipComponent;
import sollelor.modernmaptooltip.ModernMapTooltip;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_310;
import net.minecraft.class_5632;
import net.minecraft.class_9209;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1792.class)
public class MixinItem {
    /**
     * Injected at RETURN with cancellable set, so the original Optional already exists and
     * setReturnValue replaces it.
     */
    @Inject(at = @At("RETURN"), method = "method_32346", cancellable = true)
    public void modernMapTooltip_getTooltipImage(class_1799 itemStack, CallbackInfoReturnable<Optional<class_5632>> cir) {
        if(!ModernMapTooltip.isToggled) return;

        if(((Object)this) instanceof class_1806) {
            class_9209 component = itemStack.method_58694(class_9334.field_49646);

            if(component != null) {
                // A null from method_7997 keeps the original result.
                if(class_1806.method_7997(component, class_310.method_1551().field_1687) != null) {
                    cir.setReturnValue(Optional.of(new MapTooltipComponent(component)));
                }
            }
        }
    }
}
