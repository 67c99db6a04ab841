/** Stand-in for Minecraft's ClientPlayerInteractionManager: prints the request it would send. */
package net.minecraft;

public class class_636 {
    public void method_2912(int syncId, class_8786<?> recipe, boolean craftAll) {
        System.out.println("clickRecipe " + syncId + " " + recipe.id() + " " + craftAll);
    }
}
