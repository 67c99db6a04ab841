/*
 * Runs the stub game in a child JVM for each scenario, feeding click and key lines on stdin. It
 * then compares everything printed with the mod's startup log line, the echoed events and any
 * clickRecipe requests.
 */
package me.gamma.quickcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class QuickCraftTest {
    static final String LOADED = "[main] DEBUG quickcraft - Hello Fabric world!\n";

    /** Starts the mod with Knot in a child JVM; returns what it printed, log included. */
    static String run(String input, String... args) throws Exception {
        // The child uses the same classpath so that Knot and the stubs load; the debug level lets
        // the startup line print, and stderr, where the simple logger writes, is merged in.
        Process process = new ProcessBuilder(Stream.concat(Stream.of("java", "-Dorg.slf4j.simpleLogger.defaultLogLevel=debug",
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Knot"), Stream.of(args)).toList())
                .redirectErrorStream(true).start();
        process.getOutputStream().write(input.getBytes());
        // Closing stdin ends the game's input loop, so readAllBytes can return.
        process.getOutputStream().close();
        return new String(process.getInputStream().readAllBytes());
    }

    @Test
    void spaceRefillsLastClickedRecipeInCraftingScreens() throws Exception {
        String click = "clickRecipe 1 torch! false\n0 0 handled\n", refill = "clickRecipe 1 torch! true\n32 handled\n";
        // x 60 falls on button 2, past both recipes, yet space still refills torch!; bed lacks '!'
        // so it cannot be crafted, and the space after it stays unhandled.
        assertEquals(LOADED + "32 handled\n" + click + refill + "60 0 unhandled\n" + refill
                + "clickRecipe 1 bed false\n30 0 handled\n32 unhandled\n", run("32\n0 0\n32\n60 0\n32\n30 0\n32\n", "crafting", "torch!", "bed"));
        assertEquals(LOADED + click + refill, run("0 0\n32\n", "inventory", "torch!"));
        // The furnace screen is a plain class_465, so space goes unhandled there.
        assertEquals(LOADED + click + "32 unhandled\n", run("0 0\n32\n", "furnace", "torch!"));
    }
}
