/** Stand-in for Minecraft's HandledScreen, also any other container screen. */
package net.minecraft;

public class class_465 {
    /**
     * Always false here; Minecraft's screens handle keys like Escape.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }
}
