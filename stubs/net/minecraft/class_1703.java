/** Stand-in for Minecraft's ScreenHandler. */
package net.minecraft;

public class class_1703 {
    /**
     * Always 1 here; Minecraft gives each screen handler its own id.
     */
    public int field_7763 = 1;
}
