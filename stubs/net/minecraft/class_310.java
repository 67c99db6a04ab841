/** Stand-in for Minecraft's MinecraftClient, with a main that plays input events. */
package net.minecraft;

import java.util.Scanner;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_636 field_1761 = new class_636();
    public class_746 field_1724 = new class_746();

    public static class_310 method_1551() { return INSTANCE; }

    /** Args: a screen, then recipes; input lines: "x y" (a click) or a key code. */
    public static void main(String[] args) {
        class_465 screen = args[0].equals("crafting") ? new class_479() : args[0].equals("inventory") ? new class_490() : new class_465();
        class_507 recipeBook = new class_507();
        for (int i = 1; i < args.length; i++) recipeBook.recipes.add(new class_8786<>(args[i]));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            String[] p = line.split("\\s+");
            boolean handled = p.length == 2 ? recipeBook.method_25402(Double.parseDouble(p[0]), Double.parseDouble(p[1]), 0)
                    : screen.method_25404(Integer.parseInt(p[0]), 0, 0);
            System.out.println(line + (handled ? " handled" : " unhandled"));
        }
    }
}
