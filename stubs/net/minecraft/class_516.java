/** Stand-in for Minecraft's RecipeResultCollection: a recipe whose id ends in '!' can be crafted. */
package net.minecraft;

public class class_516 {
    public boolean method_2653(class_8786<?> recipe) { return recipe.id().endsWith("!"); }
}
