/** Stand-in for Minecraft's RecipeEntry: the recipe's id alone. */
package net.minecraft;

public record class_8786<T>(String id) {
}
