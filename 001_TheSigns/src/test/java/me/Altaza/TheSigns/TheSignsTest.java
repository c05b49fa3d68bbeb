/*
 * Drives the built plugin end to end: play constructs a CraftServer, which enables the plugin and
 * joins one non-op player, feeds it console lines, stops it and returns the printed lines, and
 * afterJoin drops the join line. The temporary folder lasts the whole test, so files one play
 * writes are read by the next play in that test.
 */
package me.Altaza.TheSigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.craftbukkit.CraftServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Each test starts the built plugin (target/classes, with its plugin.yml) in the stand-in server, then plays as the player.
public class TheSignsTest {
	private static final String MOTD = "§6[TheSigns] §cVersion V.5.1 is ready to be used. Site: §bdev.bukkit.org/server-mods/thesigns";

	/**
	 * A fresh empty folder per test, so every test starts with no config files.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	// What the server printed: the join message first, then what the lines made.
	private List<String> play(String... lines) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		CraftServer server = new CraftServer(new File("target/classes"), plugins.getRoot(), new PrintStream(output, true, "UTF-8"));
		for (String line : lines) {
			server.handle(line);
		}
		// stop runs onDisable before the output is read, so its prints are kept too.
		server.stop();
		// -1 keeps the empty piece after the final newline, e.g. lines a and b split into a, b and
		// an empty string, which the next line drops.
		List<String> printed = Arrays.asList(output.toString("UTF-8").split("\n", -1));
		return printed.subList(0, printed.size() - 1);
	}

	private List<String> afterJoin(String... lines) throws Exception {
		List<String> printed = play(lines);
		// Index 0 is the join line, the MOTD or an empty line.
		return printed.subList(1, printed.size());
	}

	private String read(String file) throws Exception {
		return new String(Files.readAllBytes(new File(plugins.getRoot(), "TheSigns/" + file).toPath()), StandardCharsets.UTF_8);
	}

	private void edit(String file, String from, String to) throws Exception {
		Files.write(new File(plugins.getRoot(), "TheSigns/" + file).toPath(), read(file).replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void startWritesBothFilesAndKeepsTheOwnersEditsAcrossRestarts() throws Exception {
		play();
		assertTrue(new File(plugins.getRoot(), "TheSigns/config.yml").isFile());
		assertTrue(new File(plugins.getRoot(), "TheSigns/options.yml").isFile());
		edit("config.yml", "Sign1: Rules", "Sign1: Welcome");
		assertTrue(afterJoin("/thesigns list").get(0).contains("§9Welcome§f, §9Help"));
		// Asking again after another restart shows starting does not overwrite the owner's edit.
		assertTrue(afterJoin("/thesigns list").get(0).contains("§9Welcome§f, §9Help"));
		// An unclosed [ makes config.yml invalid YAML; the plugin must still start and keep the
		// edited text.
		edit("config.yml", "Sign1: Welcome", "Sign1: [Welcome");
		play();
		assertTrue(read("config.yml").contains("Sign1: [Welcome"));
		assertTrue(read("options.yml").contains("Motd: true"));
	}

	@Test
	public void thesignsShowsTheHelpAndAnUnknownArgumentNothing() throws Exception {
		assertEquals(Arrays.asList("§b####TheSigns####", "§e/thesigns §a- Showing help of TheSigns",
				"§e/thesigns ver §a- Showing version of TheSigns", "§e/thesigns log §a- Showing changelog of TheSigns",
				"§e/thesigns list §a- Showing available signs"), afterJoin("/thesigns"));
		assertEquals(Collections.emptyList(), afterJoin("/thesigns foo"));
	}

	@Test
	public void thesignsVerShowsTheVersion() throws Exception {
		assertEquals(Arrays.asList("§6[TheSigns] §cCurrently TheSigns CB Version 1.2.5-R2.0. TheSigns Version : V.5.1"), afterJoin("/thesigns ver"));
	}

	@Test
	public void thesignsLogShowsTheChangelog() throws Exception {
		List<String> log = afterJoin("/thesigns log");
		assertEquals(10, log.size());
		assertEquals("§eV.5.1 §aAdded /thesigns list, heal sign and CB version 1.2.5-R2.0!", log.get(9));
	}

	@Test
	public void thesignsListShowsTheSignsOfConfig() throws Exception {
		// The default config names five signs, listed in order with §f commas between.
		assertEquals(Arrays.asList("§7Available signs: §9Rules§f, §9Help§f, §9Spawn§f, §9Shop§f, §9Vote"), afterJoin("/thesigns list"));
	}

	@Test
	public void joinMessageFollowsMotd() throws Exception {
		assertEquals(Arrays.asList(MOTD), play());
		edit("options.yml", "Motd: true", "Motd: false");
		// With Motd false the join still prints one line, an empty one.
		assertEquals(Arrays.asList(""), play());
	}

	@Test
	public void messageSignsAnswerPlayersWithTheirPermission() throws Exception {
		// As op, |§aRules matches Rules on the second line once colour is stripped; Nothing here
		// is no sign's name.
		assertEquals(Arrays.asList("§6Rules: §fbe nice to other players and do not grief.", "§9Vote for the server every day!"),
				afterJoin("op", "click |§aRules", "click Vote", "click Nothing here"));
		// Each play starts the player non-op, so both permission checks fail.
		assertEquals(Collections.emptyList(), afterJoin("click |§aRules", "click Vote"));
		// After a restart the edited & codes print as § codes.
		edit("config.yml", "&9Vote", "&5Vote &dnow");
		assertEquals(Arrays.asList("§5Vote §dnow for the server every day!"), afterJoin("op", "click Vote"));
	}

	@Test
	public void placingTimeSignsColoursThemAndTellsThePlayer() throws Exception {
		// Lower-case [time]|night is still recognised and recoloured; Noon stays as typed, with no
		// message.
		assertEquals(Arrays.asList("§aDay sign created!", "Sign: §a[Time]|§eDay||", "§aNight sign created!", "Sign: §a[Time]|§eNight||",
				"Sign: [Time]|Noon||"), afterJoin("place [Time]|Day", "place [time]|night", "place [Time]|Noon"));
	}

	@Test
	public void timeSignsSetTheTimeForOpsOnly() throws Exception {
		// The first Day click and the last Night click come while not op, so only two times are
		// set.
		assertEquals(Arrays.asList("Time set to 0", "Time set to 13000"),
				afterJoin("click [Time]|Day", "op", "click §a[Time]|§eDay", "click [Time]|Night", "deop", "click [Time]|Night"));
	}

	@Test
	public void placingAHealSignColoursItAndTellsThePlayer() throws Exception {
		assertEquals(Arrays.asList("§aHeal sign created!", "Sign: §a[Heal]|||"), afterJoin("place [heal]"));
	}

	@Test
	public void healSignsHealThePlayer() throws Exception {
		assertEquals(Arrays.asList("Health set to 20"), afterJoin("click §a[Heal]"));
	}
}
