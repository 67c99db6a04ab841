/*
 * Hooks the start of class_465's keyPressed so that, on two of its subclasses, the space key
 * reapplies the recipe last stored in QuickCraft. It relies on RecipeBookWidgetMixin having
 * captured ghostSlots, recipe and results from an earlier recipe-book click. Until then, space is
 * still consumed but does nothing.
 */
package me.gamma.quickcraft.mixin.client;

import me.gamma.quickcraft.QuickCraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_479;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public class CraftingScreenMixin {
    @Inject(method = "keyPressed(III)Z", at = @At("HEAD"), cancellable = true)
    private void keyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> info) {
        // space to refill last recipe
        if (keyCode == 32 && (((Object) this) instanceof class_479 || ((Object) this) instanceof class_490)) {
            class_310 client = class_310.method_1551();

            // The stored objects come from whichever recipe book was clicked last, not necessarily
            // this screen's own.
            if (QuickCraft.ghostSlots != null && QuickCraft.recipe != null && QuickCraft.results != null) {
                // Recipe not craftable and already shown as ghost: leave the key unhandled
                if (!QuickCraft.results.method_2653(QuickCraft.recipe) && QuickCraft.ghostSlots.method_2566() == QuickCraft.recipe) {
                    info.setReturnValue(false);
                    info.cancel();
                    return;
                }
                QuickCraft.ghostSlots.method_2571();
                client.field_1761.method_2912(client.field_1724.field_7512.field_7763, QuickCraft.recipe, true);
            }
            // On these two screens space never reaches the original keyPressed. Only the return
            // value differs: false in the early exit above, true here.
            info.setReturnValue(true);
            info.cancel();
        }
    }
}
