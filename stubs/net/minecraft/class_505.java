/** Stand-in for Minecraft's RecipeBookGhostSlots. */
package net.minecraft;

public class class_505 {
    class_8786<?> recipe;

    public class_8786<?> method_2566() { return recipe; }

    /**
     * Only drops the recipe; Minecraft's also empties the slots.
     */
    public void method_2571() { recipe = null; }
}
