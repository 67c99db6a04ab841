/*
 * After each mouse click on class_507 is handled, pulls its class_505 and class_513 fields by
 * type. If class_513 reports both a recipe and results, all three are stored in QuickCraft for
 * CraftingScreenMixin's space shortcut. A click that yields no recipe leaves the previous values
 * in place.
 */
package me.gamma.quickcraft.mixin.client;

import me.gamma.quickcraft.QuickCraft;
import me.gamma.quickcraft.ReflectionUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_505;
import net.minecraft.class_507;
import net.minecraft.class_513;
import net.minecraft.class_516;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_507.class)
public class RecipeBookWidgetMixin {
    /**
     * The RETURN injection runs after the original click handling, so the class_513 getters see
     * the state that click produced. It runs whether or not the click was handled.
     */
    @Inject(method = "mouseClicked(DDI)Z", at = @At("RETURN"))
    private void mouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> info) {
        class_507 recipeBook = ((class_507) (Object) this);
        // The lookup uses the exact field type declared on class_507 itself and takes the first
        // match.
        class_505 ghostSlots = ReflectionUtils.getObjectFromFirstField(recipeBook, class_505.class);
        class_513 recipesArea = ReflectionUtils.getObjectFromFirstField(recipeBook, class_513.class);
        if (recipesArea == null || ghostSlots == null) return;
        class_8786<?> recipe = recipesArea.method_2631();
        class_516 results = recipesArea.method_2635();
        // The three values are stored together or not at all, so the stored values always come
        // from a single click.
        if (ghostSlots != null && recipe != null && results != null) {
            QuickCraft.ghostSlots = ghostSlots;
            QuickCraft.recipe = recipe;
            QuickCraft.results = results;
        }
    }
}
