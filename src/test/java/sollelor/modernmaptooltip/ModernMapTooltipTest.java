/*
 * Checks the mod end to end. Each test starts the stub client in its own temporary run directory,
 * types lines into it, and compares three things: what it printed, the static settings and the
 * config file. Toggle and scale are static fields of ModernMapTooltip that outlive each client
 * start, so defaults() restores them before every test.
 */
package sollelor.modernmaptooltip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.class_1792;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModernMapTooltipTest {
    private static final String CHAT = "§3[ModernMapTooltip] §r";

    /**
     * JUnit makes a new empty directory for each test, so a config file written by one test is
     * never read by another.
     */
    @TempDir
    File runDirectory;

    @BeforeEach
    void defaults() {
        ModernMapTooltip.isToggled = true;
        ModernMapTooltip.mapScale = 4;
    }

    // Starts the client as Main does and types the lines into it; returns what it printed.
    private String run(String lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            // The loop ends at end of input or at a "quit" line, and then runs the client-stopping
            // listeners.
            Main.start(runDirectory).method_1514();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void startRunsTheEntrypointsWithTheClientMixinsWoven() throws Exception {
        run("");
        assertEquals(runDirectory.getAbsolutePath() + "/modernmaptooltip.config", ModernMapTooltip.CONFIG_PATH);
        // Mixin weaves each injector in as a handler$... method of the target.
        assertTrue(Arrays.stream(class_1792.class.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("$modernMapTooltip_getTooltipImage")));
        assertTrue(Arrays.stream(class_310.class.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("$init")));
    }

    @Test
    void hoveringAKnownMapShowsItInTheTooltip() throws Exception {
        // The client draws the image at 10,20 with the size the image reports. At the default
        // scale 4 that size is 51x54, while scale 7 in the next test gives 89x92.
        assertEquals("""
                tooltip image 51x54
                draw minecraft:textures/map/map_background.png at 10.00,20.00 size 51.20x51.20
                draw minecraft:map/3 at 12.52,22.52 size 46.08x46.08
                """, run("map 3\nhover 3\n"));
    }

    @Test
    void noImageForAnUnknownMapOrWhileToggledOff() throws Exception {
        // Map 5 was never added, so hovering it gives no image. Map 3 is known but also gives none
        // while the mod is toggled off.
        assertEquals("no tooltip image\n" + CHAT + "Set status to OFF\nno tooltip image\n" + CHAT + "Set status to ON\n",
                run("map 3\nhover 5\n/modernmaptooltip toggle\nhover 3\n/modernmaptooltip toggle\n"));
        assertTrue(ModernMapTooltip.isToggled);
    }

    @Test
    void scaleIsSetAndTold() throws Exception {
        String printed = run("map 3\n/modernmaptooltip scale 7\nhover 3\n/modernmaptooltip scale\n");
        assertTrue(printed.startsWith(CHAT + "Set scale to 7/15\ntooltip image 89x92\n"), printed);
        assertTrue(printed.endsWith(CHAT + "Current scale 7, default scale 4\n"), printed);
    }

    @Test
    void refusedCommandsPrintAnErrorAndChangeNothing() throws Exception {
        // The first three errors come from the integer argument's 1 to 15 range. The last two come
        // from the dispatcher stopping at a node that has no command.
        assertEquals("""
                Integer must be from 1 to 15, found 16
                Integer must be from 1 to 15, found 0
                Invalid integer 'x'
                Unknown or incomplete command: modernmaptooltip nothing<--[HERE]
                Unknown or incomplete command: modernmaptooltip<--[HERE]
                """, run("/modernmaptooltip scale 16\n/modernmaptooltip scale 0\n/modernmaptooltip scale x\n/modernmaptooltip nothing\n/modernmaptooltip\n"));
        assertEquals(4, ModernMapTooltip.mapScale);
    }

    @Test
    void configScreenOpensAndItsWidgetsSetScaleAndToggle() throws Exception {
        // The slider spans x 10 to 130 with 4 pixels of padding, so x 10 clamps to value 0 (scale
        // 1) and x 129 to value 1 (scale 15). The click at 20,45 hits the button below it, and
        // 300,100 hits nothing.
        String printed = run("/modernmaptooltip config\nclick 10 15\nclick 129 15\nclick 20 45\nclick 300 100\n");
        assertTrue(printed.startsWith("""
                screen Modern Map Tooltip Config Screen
                draw minecraft:textures/map/map_background.png at 160.00,10.00 size 51.20x51.20
                draw modernmaptooltip:icon.png at 162.52,12.52 size 46.08x46.08
                widget ModernMapTooltip v1.3-1.21.11 at 3,230 size 174x9
                widget Scale: 4 at 10,10 size 120x20
                widget §aEnabled"""), printed);
        assertTrue(printed.contains("Scale: 1 at"), printed);
        assertTrue(printed.endsWith("Scale: 15 at 10,10 size 120x20\nwidget §cDisabled at 10,40 size 120x20\n"), printed);
    }

    @Test
    void settingsAreSavedOnStopAndReadOnStart() throws Exception {
        // The "quit" line ends the run, and the stopping listener writes both settings to the
        // file.
        run("/modernmaptooltip scale 9\n/modernmaptooltip toggle\nquit\n");
        assertEquals("toggle: false\nscale: 9", Files.readString(runDirectory.toPath().resolve("modernmaptooltip.config")));
        // Resetting the statics means the values checked next can only come from reading the file
        // at start.
        defaults();
        assertEquals(CHAT + "Current scale 9, default scale 4\n", run("/modernmaptooltip scale\n"));
        assertFalse(ModernMapTooltip.isToggled);
    }

    @Test
    void badConfigLinesAreClampedOrSkipped() throws Exception {
        // A scale of 40 is clamped to 15. The unknown key, the line without a colon and the line
        // with two colons are all skipped, so toggle stays true.
        Files.writeString(runDirectory.toPath().resolve("modernmaptooltip.config"), "scale: 40\ncolour: red\ntoggle false\ntoggle: false: no\n");
        run("");
        assertEquals(15, ModernMapTooltip.mapScale);
        assertTrue(ModernMapTooltip.isToggled);
        // The statics are not reset here, so a scale that is not a number leaves the 15 from the
        // previous start in place.
        Files.writeString(runDirectory.toPath().resolve("modernmaptooltip.config"), "scale: abc\n");
        run("");
        assertEquals(15, ModernMapTooltip.mapScale);
    }
}
