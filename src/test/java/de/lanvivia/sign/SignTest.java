/*
 * Tests the sign plug-in end to end through the stub server: before each test the config file is
 * deleted, the plug-in is enabled from the test class path, and standard output is captured. Each
 * test then runs commands as a stub player and compares what was printed, the held item's lore and
 * the config file with exact expected text. Both console and player messages reach System.out, so
 * one buffer holds everything shown.
 */
package de.lanvivia.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.lanvivia.sign.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

import server.Server;

/** Runs in target/work, where the plug-in writes plugins/Sign/config.yml. */
public class SignTest {

	/**
	 * Relative path, resolved against the working directory that the plug-in also writes into.
	 */
	private final File config = new File("plugins/Sign/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		// Deleting first makes the plug-in write its defaults into a fresh file; a missing file is
		// fine because the result is ignored.
		config.delete();
		plugin = Server.enable(getClass().getClassLoader());
		// Redirected only after enabling, so the setup's activation message is not captured and
		// each test starts with an empty buffer.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@Test
	public void enableWritesTheDefaultsAndReadsThePrefix() throws Exception {
		// Only the prefix is set, plus an unrelated key; the expected file shows the missing
		// defaults added while the edited prefix and "other" are kept.
		Files.write(config.toPath(), "messages:\n  prefix: '&1edited'\nother: kept\n".getBytes());
		Server.enable(getClass().getClassLoader());
		// This enable runs after the redirect, so its activation message is captured.
		assertEquals("§6Sign §7> §aSuccessfully activated\n", printed());
		assertEquals("messages:\n  prefix: '&1edited'\n  nopermission: '&cyou dont have permissions to do that.'\n"
				+ "  success: '&ayou have successfully signed the item.'\nother: kept\nsign:\n"
				+ "  line1: '&7Signed by &6%PLAYER%'\n  line2: '&e&l%DATE% &7at &e&l %CLOCK%'\n",
				new String(Files.readAllBytes(config.toPath()), "UTF-8"));
		// Worked case: '&1edited' becomes "§1edited §7", with & turned into § and " §7" appended.
		assertEquals("§1edited §7", Main.prefix);
	}

	@Test
	public void signWritesTheConfiguredLinesAsLore() throws Exception {
		Player player = Server.player("Steve", true);
		ItemMeta meta = player.getItemInHand().getItemMeta();
		// Three old lines, so the assertion below shows that signing replaces the whole lore
		// rather than appending to it.
		meta.setLore(Arrays.asList("old 1", "old 2", "old 3"));
		player.getItemInHand().setItemMeta(meta);
		String[] now = sign(player);
		assertEquals(Arrays.asList("§7Signed by §6Steve", "§e§l" + now[0] + " §7at §e§l " + now[1]), lore(player));
		assertEquals("§8[§6Sign§8] §7§ayou have successfully signed the item.\n", printed());

		YamlConfiguration yaml = YamlConfiguration.loadConfiguration(config);
		// Each placeholder appears twice, checking that every occurrence is replaced, not only the
		// first.
		yaml.set("sign.line2", "%PLAYER%%PLAYER% %DATE%%DATE% %CLOCK%%CLOCK%");
		yaml.save(config);
		now = sign(player);
		assertEquals("SteveSteve " + now[0] + now[0] + " " + now[1] + now[1], lore(player).get(1));

		printed();
		// Type 0 makes the stub item return no meta; the test expects /sign to print nothing at
		// all.
		player.getItemInHand().setTypeId(0);
		Server.run(plugin, player, "/sign");
		assertEquals("", printed());
	}

	@Test
	public void signWithoutPermissionLeavesTheItem() throws Exception {
		Player player = Server.player("Alex", false);
		Server.run(plugin, player, "/sign");
		assertEquals("§cyou dont have permissions to do that.\n", printed());
		// The item never had lore set, so it stays null when the player lacks permission.
		assertNull(lore(player));
	}

	@Test
	public void devPrintsTheCredits() throws Exception {
		Server.run(plugin, Server.player("Steve", true), "/dev");
		String prefix = "§8[§6Sign§8] §7";
		assertEquals("\n" + prefix + "§a§lSign Plugin §2v1.0\n" + prefix + "Developer §8• §6§lSampleDev\n"
				+ prefix + "SpigotMC §8• §6§lSampleDev\n" + prefix + "Youtube §8• §6§lSampleChannel\n\n", printed());
	}

	/** Runs /sign, again when the minute turns meanwhile; gives the date and the clock that it used. */
	private String[] sign(Player player) throws Exception {
		String now;
		// Repeats when the minute changes between formatting and checking; for example, formatted
		// at 12:59 and checked at 13:00, the plug-in may have used either minute.
		do {
			// The pattern must match the plug-in's output format; splitting on the space gives
			// {date, clock}.
			now = new SimpleDateFormat("MM.dd.yyyy HH:mm").format(new Date());
			// Drains output before each attempt, so only the last run's message remains.
			printed();
			Server.run(plugin, player, "/sign");
		} while (!now.equals(new SimpleDateFormat("MM.dd.yyyy HH:mm").format(new Date())));
		return now.split(" ");
	}

	/** What the server and the player were shown since the last call. */
	private String printed() throws Exception {
		String printed = out.toString("UTF-8");
		// Reset so the next call returns only later output.
		out.reset();
		return printed;
	}

	private static List<String> lore(Player player){
		return player.getItemInHand().getItemMeta().getLore();
	}
}
