/** Stand-in for Minecraft's RecipeBookResults. */
package net.minecraft;

public class class_513 {
    class_8786<?> lastClicked;
    class_516 results;

    public class_8786<?> method_2631() { return lastClicked; }

    public class_516 method_2635() { return results; }
}
