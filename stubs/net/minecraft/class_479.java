/** Stand-in for Minecraft's CraftingScreen. */
package net.minecraft;

public class class_479 extends class_465 {
}
