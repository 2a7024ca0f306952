package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Drives the mod through the launcher's commands, as a player at the start would. */
public class OcarinaTest
{
	/**
	 * The file the learned song names are written to, one per line, as songsAreLearnedOnce reads
	 * it back.
	 */
	private static final File SONGS = new File("TesterOcarina");
	/**
	 * The notes right, jump, back (3, 5, 4 on the staff) played twice; with the Song of Time
	 * learned they complete it.
	 */
	private static final String TIME_NOTES[] = { "key right", "key jump", "key back", "key right", "key jump", "key back" };
	private static Minecraft mc;

	@BeforeClass
	public static void start() throws Exception
	{
		// Built once for every test: the constructor registers the server player, loads the mod
		// and installs its sounds.
		mc = new Minecraft(new File("."), "Tester");
	}

	@After
	public void cleanUp()
	{
		// Closes a GuiOcarina a test left open; with no screen open it only prints a notice, which
		// run discards.
		run("key escape");
		SONGS.delete();
	}

	private static String run(String... commands)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// The finally restores the console even when a command throws, otherwise later tests and
		// JUnit output would go into this buffer.
		System.setOut(new PrintStream(out, true));
		try
		{
			for (String command : commands)
			{
				mc.command(command);
			}
		}
		finally
		{
			System.setOut(old);
		}
		return out.toString();
	}

	private static int count(String text, String part)
	{
		// Limit -1 keeps trailing empty pieces, so a match at the end still counts: "[chat]
		// a\n[chat] b\n" splits into three pieces, giving 2; empty text gives 0.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	/** Learns the song, then plays its three notes twice on the ocarina. */
	private static String play(String song, String first, String second, String third)
	{
		// Only the notes' output is returned; learning and opening the screen print into a
		// discarded buffer.
		run("use " + song, "use ocarina");
		return run(first, second, third, first, second, third);
	}

	@Test
	public void loadSetsUpItemsRecipesAndSounds()
	{
		assertEquals(10, ModLoader.names.size());
		HashSet<Integer> icons = new HashSet<Integer>();
		for (up item : ModLoader.names.keySet())
		{
			icons.add(item.cl);
		}
		// Ten distinct icon indexes, so no two items share one.
		assertEquals(10, icons.size());
		assertEquals("Book of Forgetfulness", ModLoader.names.get(mod_ocarina.forgetbook));
		assertEquals(4, ModLoader.recipes.size());
		// Smelting is keyed by the input's id cj.
		assertEquals(mod_ocarina.ocarina, ModLoader.smelting.get(mod_ocarina.ocarinaMold.cj).item);
		// Minecraft.a installs a sound only when its file exists, so this count needs sixteen
		// files present.
		assertEquals(16, mc.A.installed.size());
	}

	@Test
	public void clayDiamondCraftsTheMold()
	{
		// Cells go row by row, so clay at the four edge middles forms a diamond; missing one clay,
		// or an extra one in a corner, fails because fits requires every cell outside the pattern
		// to be empty.
		assertEquals("1 Ocarina Mold", run("craft - clay - clay - clay - clay -").trim());
		assertEquals("Nothing matches.", run("craft - clay - clay - clay - - -").trim());
		assertEquals("Nothing matches.", run("craft clay clay - clay - clay - clay -").trim());
	}

	@Test
	public void moldSmeltsIntoTheOcarina()
	{
		assertEquals("1 Ocarina", run("smelt ocarinaMold").trim());
		assertEquals("clay smelts into nothing.", run("smelt clay").trim());
	}

	@Test
	public void carrotAnywhereCraftsTheCarrotOcarina()
	{
		// A one-cell pattern may sit at any offset, here bottom-right; a second carrot breaks the
		// match.
		assertEquals("1 Carrot Ocarina", run("craft - - - - - - - - carrot").trim());
		assertEquals("Nothing matches.", run("craft carrot - - - - - - - carrot").trim());
	}

	@Test
	public void eitherPotatoCraftsThePotatoOcarina()
	{
		assertEquals("1 Potato Ocarina", run("craft - - - - potato - - - -").trim());
		assertEquals("1 Potato Ocarina", run("craft poisonousPotato - - - - - - - -").trim());
	}

	@Test
	public void songsAreLearnedOnce() throws Exception
	{
		// Five distinct songs give one chat line each; repeats give none, and the file keeps each
		// name once, in learning order.
		String said = run("use songoftime", "use songofstorms", "use sunssong", "use songofheal", "use zeldaslullaby");
		assertEquals(5, count(said, "[chat]"));
		assertTrue(said.contains("[chat] Tester learned the Song of Time.\n"));
		assertTrue(said.contains("[chat] Tester learned Zelda's Lullaby.\n"));
		said = run("use songoftime", "use zeldaslullaby");
		assertEquals(0, count(said, "[chat]"));
		assertEquals(Arrays.asList("Time", "Storm", "Sun", "Heal", "Zelda"), Files.readAllLines(SONGS.toPath()));
	}

	@Test
	public void bookForgetsEverySong() throws Exception
	{
		assertEquals(0, count(run("use forgetbook"), "[chat]"));
		run("use songoftime");
		String said = run("use forgetbook");
		assertTrue(said.contains("[chat] Tester reads the Book of Forgetfulness.\n[chat] Tester can no longer remember any songs.\n"));
		// File.length is 0 both for an empty file and a missing one.
		assertEquals(0, SONGS.length());
		assertEquals(0, count(run("use forgetbook"), "[chat]"));
	}

	@Test
	public void ocarinaKeysPlayNotesOnTheStaff()
	{
		assertEquals(1, count(run("use ocarina"), "Opened GuiOcarina."));
		GuiOcarina gui = (GuiOcarina)mc.screen;
		String played = run("key forward", "key left", "key right", "key back", "key jump");
		// Forward, left, right, back and jump give notes 1 to 5; displaysong has eight slots, 0
		// when unused.
		assertEquals("[sound] ocarinaDhigh\n[sound] ocarinaB\n[sound] ocarinaA\n[sound] ocarinaF\n[sound] ocarinaD\n", played);
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 0, 0, 0 }, gui.displaysong);
		assertTrue(run("key inventory").contains("Closed GuiOcarina."));
		assertNull(mc.screen);
		run("use ocarina");
		assertTrue(run("key escape").contains("Closed GuiOcarina."));
	}

	@Test
	public void staffStartsOverWhileTheSongGoesOn()
	{
		// The ninth note restarts the eight-slot staff, which then shows only 3, while song keeps
		// the last six notes; adding jump and back completes right, jump, back twice.
		run("use songoftime", "use ocarina", "key forward", "key forward", "key forward", "key forward", "key forward", "key right", "key jump", "key back", "key right");
		GuiOcarina gui = (GuiOcarina)mc.screen;
		assertArrayEquals(new int[] { 3, 0, 0, 0, 0, 0, 0, 0 }, gui.displaysong);
		assertArrayEquals(new int[] { 1, 1, 3, 5, 4, 3 }, gui.song);
		assertTrue(run("key jump", "key back").contains("[sound] Correct"));
	}

	@Test
	public void learnedSongIsPlayedAndUnknownIsNot()
	{
		run("use ocarina");
		String played = run(TIME_NOTES);
		assertFalse(played.contains("Correct"));
		run("key escape", "use songoftime", "use ocarina");
		played = run(TIME_NOTES);
		// Order matters: the Correct sound, then the screen closes, then the chat line and the
		// song's sound.
		assertTrue(played.contains("[sound] Correct\nClosed GuiOcarina.\n[chat] Tester played the Song of Time\n[sound] Songoftime\n"));
		assertNull(mc.screen);
	}

	@Test
	public void songOfStormsTogglesRainBothWays()
	{
		assertTrue(play("songofstorms", "key jump", "key back", "key forward").contains("It starts raining."));
		// Each play flips the world's rain, so two plays go both ways.
		assertTrue(play("songofstorms", "key jump", "key back", "key forward").contains("It stops raining."));
	}

	@Test
	public void sunsSongTurnsDayAndNight()
	{
		// From 12499 the song sets 12500, and from 12500 it sets 0.
		MinecraftServer.D().c[0].b(12499L);
		assertTrue(play("sunssong", "key right", "key back", "key forward").contains("The time is now 12500."));
		assertTrue(play("sunssong", "key right", "key back", "key forward").contains("The time is now 0."));
	}

	@Test
	public void songOfHealingHealsTheHurtPlayer()
	{
		// Lowers the server player's health from 20 to 13.
		run("hurt 7");
		qx player = MinecraftServer.D().c[0].a("Tester");
		assertEquals(13, player.health);
		assertTrue(play("songofheal", "key left", "key right", "key back").contains("[chat] Tester played the Song of Healing"));
		assertEquals(20, player.health);
		// In the Nether the player stands in that dimension's world, not the overworld.
		MinecraftServer server = MinecraftServer.D();
		server.c[0].players.remove(player);
		server.c[1].players.add(player);
		// Dimension -1 on both players, so MinecraftServer.a(-1) finds the Nether world c[1].
		player.ap = mc.g.ap = -1;
		try
		{
			run("hurt 7");
			play("songofheal", "key left", "key right", "key back");
			assertEquals(20, player.health);
		}
		finally
		{
			// Restores the overworld and dimension 0 even when an assertion fails, since later
			// tests share this server.
			server.c[1].players.remove(player);
			server.c[0].players.add(player);
			player.ap = mc.g.ap = 0;
		}
	}

	@Test
	public void vegetableOcarinasPlayOcarina2AndNoSong()
	{
		run("use songoftime", "use ocarinac");
		List<String> played = Arrays.asList(run(TIME_NOTES).split("\n"));
		// Right, jump and back sound as ocarina2 notes, and only six lines appear, so no Correct
		// or chat follows although the Song of Time is known.
		assertEquals(Arrays.asList("[sound] ocarina2A", "[sound] ocarina2D", "[sound] ocarina2F"), played.subList(0, 3));
		assertEquals(6, played.size());
		run("key escape", "use ocarinap");
		assertEquals("[sound] ocarina2Dhigh\n", run("key forward"));
	}
}
