/*
 * Drives the plugin through the stub Server by feeding it text lines and comparing what it prints.
 * Each run enables the plugin on a fresh Server, while the temporary plugins folder and its config
 * file persist within one test.
 */
package me.selbedex.trap;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
    @Rule public TemporaryFolder plugins = new TemporaryFolder();

    String run(String lines) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Captures everything the stubs print, which is what each test asserts on.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server server = new Server(plugins.getRoot());
        for (String line : lines.split("\n")) server.handle(line);
        return out.toString("UTF-8");
    }

    Path config() { return plugins.getRoot().toPath().resolve("Trap/config.yml"); }

    @Test
    public void enableWritesTheBundledConfigOnlyWhenNoneIsThere() throws Exception
    {
        run("");
        assertEquals("spawn-limit: 3\n", new String(Files.readAllBytes(config())));
        Files.write(config(), "spawn-limit: 7\n".getBytes());
        run("");
        assertEquals("spawn-limit: 7\n", new String(Files.readAllBytes(config())));
    }

    @Test
    public void trapSpawnsStopAtTheLimit() throws Exception
    {
        // Under limit 3, the fourth TRAP and the later LIGHTNING are cancelled, while the first
        // LIGHTNING and the NATURAL spawn go through.
        assertEquals("HORSE spawned\nHORSE spawned\nHORSE spawned\nHORSE spawned\nHORSE cancelled\nHORSE cancelled\nHORSE spawned\n",
            run("TRAP HORSE\nTRAP HORSE\nTRAP HORSE\nLIGHTNING HORSE\nTRAP HORSE\nLIGHTNING HORSE\nNATURAL HORSE"));
        Files.write(config(), "spawn-limit: 0".getBytes());
        assertEquals("HORSE cancelled\nHORSE spawned\n", run("TRAP HORSE\nLIGHTNING HORSE"));
    }

    @Test
    public void clearTrappedKillsSkeletonHorsesSkeletonsAndBabyZombies() throws Exception
    {
        // The slash form comes from a player without permission and is refused; the console form
        // kills only the skeleton horse, the plain skeleton and the baby zombie.
        assertTrue(run("NATURAL SKELETON_HORSE\nNATURAL HORSE\nNATURAL SKELETON\nNATURAL WITHER_SKELETON\nNATURAL BABY_ZOMBIE\nNATURAL ZOMBIE\n/clear-trapped\nclear-trapped")
            .contains("\u00a74You cannot use this command.\nSKELETON_HORSE died\nSKELETON died\nBABY_ZOMBIE died\n\u00a7aCleared"));
    }
}
