/** Stand-in for Minecraft's RecipeBookWidget: its recipes are buttons 25 pixels wide in one row. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_507 {
    private final class_505 ghostSlots = new class_505();
    private final class_513 recipesArea = new class_513();
    final List<class_8786<?>> recipes = new ArrayList<>();

    public boolean method_25402(double mouseX, double mouseY, int button) {
        int i = (int) Math.floor(mouseX / 25);
        class_8786<?> recipe = i >= 0 && i < recipes.size() ? recipes.get(i) : null;
        recipesArea.lastClicked = recipe;
        recipesArea.results = recipe == null ? null : new class_516();
        if (recipe == null) return false;
        class_310 client = class_310.method_1551();
        client.field_1761.method_2912(client.field_1724.field_7512.field_7763, recipe, false);
        // As the server answers: a recipe that can't be crafted shows as ghost.
        ghostSlots.recipe = recipesArea.results.method_2653(recipe) ? null : recipe;
        return true;
    }
}
