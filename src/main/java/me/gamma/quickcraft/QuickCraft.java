/*
 * Client entry point that only logs a debug message at startup. It holds three static values that
 * RecipeBookWidgetMixin sets after a recipe-book click and CraftingScreenMixin reads on a key
 * press.
 */
package me.gamma.quickcraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_505;
import net.minecraft.class_516;
import net.minecraft.class_8786;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class QuickCraft implements ClientModInitializer {
    public static final String MODID = "quickcraft";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    /**
     * All three start null and are assigned together, so readers check each one before use.
     */
    public static class_505 ghostSlots;
    public static class_8786<?> recipe;
    public static class_516 results;

    @Override
    public void onInitializeClient() {
        LOGGER.debug("Hello Fabric world!");
    }
}
