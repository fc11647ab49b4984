/*
 * Each test gets a fresh stub server with Steve made operator, types lines into it as players or
 * the console, then checks the chat a player received (colours stripped), the server log, or the
 * player's effects, flight and inventory. Players not made operator hold no permission at all,
 * which the refusal tests rely on. A player's messages pile up across calls to sent, so later
 * checks index past earlier replies or read the last one.
 */
package welledex.galaxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import welledex.galaxy.galaxy.Main;

/** Los trabajos del plugin, a través del servidor de stubs/ con el plugin.yml y el Main reales. */
class GalaxyTest {
	/**
	 * Rebuilt before each test, so players, messages and the log never carry over from one test to
	 * the next.
	 */
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// Constructing the server loads plugin.yml and runs Main.onEnable, which logs one enable
		// line; that line is why the log later holds one line more than the console replies.
		server = new Server();
		// Only Steve is an operator; the stub grants every permission node to operators and none
		// to anyone else.
		server.run("op Steve");
	}

	/** Runs the lines and gives what NAME was sent, without colours. */
	private List<String> sent(String name, String... lines) throws Exception {
		for (String line : lines) {
			server.run(line);
		}
		List<String> messages = new ArrayList<>();
		// This is the player's whole history, not just what these lines produced, so callers index
		// from the end or after earlier replies.
		for (String message : server.player(name).messages) {
			// Removing the § colour codes lets the assertions compare plain text.
			messages.add(ChatColor.stripColor(message));
		}
		return messages;
	}

	@Test
	void startSetsVersionAndTheFourExecutors() throws Exception {
		// The cast is needed because the server keeps the plugin as a JavaPlugin; version holds
		// what onEnable read from plugin.yml.
		assertEquals("1.0", ((Main) server.plugin).version);
		for (String command : new String[] { "galaxy", "abilityes", "fly", "speed" }) {
			// From the console each executor must refuse; the console sender prefixes everything
			// it is sent with [console] in the log.
			server.run("console " + command);
		}
		// One refusal per command gives 4.
		assertEquals(4, server.log.stream().filter(line -> line.startsWith("[console]") && line.endsWith("No puedes ejecutar ese comando desde la consola")).count());
		// Five lines: the enable line from construction plus the four refusals, so no executor
		// logged anything else.
		assertEquals(5, server.log.size());
	}

	@Test
	void galaxyHintHelpAndEffectLists() throws Exception {
		List<String> messages = sent("Steve", "Steve /galaxy", "Steve /galaxy help", "Steve /galaxy effect");
		assertEquals("GalaxyPlugin » Usa /Galaxy Help para ver los comandos", messages.get(0));
		// One hint line plus 11 help lines plus 10 effect lines gives 22 replies in order.
		assertEquals(1 + 11 + 10, messages.size());
		// Help lines sit at indices 1 to 11, so index 10 is the tenth of them; the padding spaces
		// are part of the expected text.
		assertEquals("        /galaxy pots                  ", messages.get(10));
		// Effect lines sit at indices 12 to 21, so index 15 is the fourth of them.
		assertEquals("        /galaxy resistence                 ", messages.get(15));
	}

	@Test
	void galaxyFlyToggles() throws Exception {
		assertEquals(Arrays.asList("GalaxyPlugin » Fly  ENABLED"), sent("Steve", "Steve /galaxy fly"));
		assertTrue(server.player("Steve").getAllowFlight());
		// The reply to the second toggle is index 1 because Steve's history still holds the
		// ENABLED line.
		assertEquals("GalaxyPlugin » Fly  DISABLED", sent("Steve", "Steve /galaxy fly").get(1));
		assertFalse(server.player("Steve").getAllowFlight());
	}

	@Test
	void galaxyEffectsToggleOnAndOff() throws Exception {
		// Each row holds the subcommand, the effect type name, the expected amplifier and the word
		// the chat reply uses.
		String[][] effects = { { "resistence", "DAMAGE_RESISTANCE", "2", "RESISTANCE" }, { "str", "INCREASE_DAMAGE", "2", "STRENGHT" },
				{ "speed", "SPEED", "4", "SPEED" }, { "jump", "JUMP", "10", "Jump" } };
		Player steve = server.player("Steve");
		for (String[] effect : effects) {
			List<String> messages = sent("Steve", "Steve /galaxy " + effect[0]);
			// Compares through the stub's "TYPE ticks ticks amplifier N" text, so duration and
			// amplifier are both checked; for example speed must read "SPEED 999999999 ticks
			// amplifier 4".
			assertEquals(effect[1] + " 999999999 ticks amplifier " + effect[2], steve.effects.get(PotionEffectType.valueOf(effect[1])).toString());
			assertEquals("GalaxyPlugin » " + effect[3] + " ACTIVATED", messages.get(messages.size() - 1));
			messages = sent("Steve", "Steve /galaxy " + effect[0]);
			// Running the same subcommand again removes the effect, so no effect is left before
			// the next row starts.
			assertTrue(steve.effects.isEmpty());
			assertEquals("GalaxyPlugin » " + effect[3] + " DESACTIVATED", messages.get(messages.size() - 1));
		}
		// Four effects, each with one on and one off reply, give 8, so every toggle sent exactly
		// one message.
		assertEquals(8, steve.messages.size());
	}

	@Test
	void galaxyHealGivesInstantHealthTwo() throws Exception {
		assertEquals(Arrays.asList("GalaxyPlugin » Healeth Correctly"), sent("Steve", "Steve /galaxy heal"));
		assertEquals("HEAL 10 ticks amplifier 1", server.player("Steve").effects.get(PotionEffectType.HEAL).toString());
	}

	@Test
	void galaxyPotsOpensFullInventory() throws Exception {
		assertTrue(sent("Steve", "Steve /galaxy pots").isEmpty());
		// The stub inventory text lists the title, the size, then each distinct slot content with
		// its count; one entry counted 45 times means every slot holds the same potion and none is
		// empty.
		assertEquals("§d§lPots (45 slots): 1 POTION:16421 x45", server.player("Steve").opened.toString());
	}

	@Test
	void galaxyInformationLines() throws Exception {
		assertEquals(Arrays.asList("GalaxyPlugin » My version is 1.0", "GalaxyPlugin » This PLUGIN have licence | YES | Licence XXXX-XXXX-XXXX",
				"GalaxyPlugin » My maker is Nebulon", "GalaxyPlugin » My proposite is help to the Moderator or Nebulon!!!"),
				sent("Steve", "Steve /galaxy version", "Steve /galaxy key", "Steve /galaxy maker", "Steve /galaxy proposite"));
	}

	@Test
	void galaxyReload() throws Exception {
		assertEquals(Arrays.asList("GalaxyPlugin » Reload Complete"), sent("Steve", "Steve /galaxy reload"));
	}

	@Test
	void abilityesGivesItemsOrBanner() throws Exception {
		// Two item replies come first, then the banner that bare /abilityes sends, six lines long
		// (2 + 6).
		List<String> messages = sent("Steve", "Steve /abilityes ParalyzerBow", "Steve /abilityes debuff", "Steve /abilityes");
		assertEquals("Abilityes » Has recivido un ParalyzerBow", messages.get(0));
		assertEquals("Abilityes » Has recivido un Bone Debuff", messages.get(1));
		// The banner sits at indices 2 to 7, so index 4 is its third line.
		assertEquals("            ABILITYES                 ", messages.get(4));
		assertEquals(2 + 6, messages.size());
		// addItem fills the first empty slot, so the bow lands in slot 0 and the bone in slot 1;
		// the quoted text is the display name with its colour codes.
		assertEquals("1 BOW \"§a§lParalyzer §b§lBow\"", server.player("Steve").getInventory().getItem(0).toString());
		assertEquals("1 BONE \"§f§lBone §4§lDebuff\"", server.player("Steve").getInventory().getItem(1).toString());
	}

	@Test
	void flyAndSpeedToggle() throws Exception {
		assertEquals(Arrays.asList("FLY » Fly  ENABLED", "FLY » Fly  DISABLED"), sent("Steve", "Steve /fly", "Steve /fly"));
		// The op line sends Fred nothing, so the only reply is the speed one.
		assertEquals(Arrays.asList("Speed »SPEED II ACTIVATED"), sent("Fred", "op Fred", "Fred /speed"));
		// /speed applies SPEED at amplifier 1, unlike the 4 that /galaxy speed gives.
		assertEquals("SPEED 999999999 ticks amplifier 1", server.player("Fred").effects.get(PotionEffectType.SPEED).toString());
		assertEquals("Speed »SPEED II DESACTIVATED", sent("Fred", "Fred /speed").get(1));
		assertTrue(server.player("Fred").effects.isEmpty());
	}

	@Test
	void paralyzerBowArrowParalyzesOnlyFromTheNamedBow() throws Exception {
		// The bow lands in slot 0, which the stub treats as the hand, so the following shot uses
		// it.
		server.run("Steve /abilityes ParalyzerBow");
		// A shoot line fires the shoot event with Steve's hand item and then the arrow's hit on
		// Alex, in that order.
		server.run("Steve shoots Alex");
		// The stub keeps effects in an EnumMap, so they print in the enum's declaration order.
		assertEquals("{BLINDNESS=BLINDNESS 100 ticks amplifier 7, CONFUSION=CONFUSION 100 ticks amplifier 7, JUMP=JUMP 100 ticks amplifier 128, SLOW=SLOW 100 ticks amplifier 100}",
				server.player("Alex").effects.toString());
		// Alex holds nothing, so his hand is air and his arrow must leave Fred untouched.
		server.run("Alex shoots Fred");
		server.player("Bob").getInventory().addItem(new ItemStack(Material.BOW));
		// Bob's bow carries no display name, so this arrow must not paralyze Fred either.
		server.run("Bob shoots Fred");
		assertTrue(server.player("Fred").effects.isEmpty());
	}

	@Test
	void boneDebuffPoisonsOnlyFromTheNamedBone() throws Exception {
		// The bone lands in slot 0, Steve's hand in the stub, so the hit below uses it.
		server.run("Steve /abilityes debuff");
		server.run("Steve hits Alex");
		assertEquals("{POISON=POISON 60 ticks amplifier 1}", server.player("Alex").effects.toString());
		// Alex hits with an empty hand and Bob with an unnamed bone; neither may poison Steve.
		server.run("Alex hits Steve");
		server.player("Bob").getInventory().addItem(new ItemStack(Material.BONE));
		server.run("Bob hits Steve");
		assertTrue(server.player("Steve").effects.isEmpty());
	}

	@Test
	void refusedWithoutPermissionAndUnknownSubcommands() throws Exception {
		// Alex is not an operator, so each command answers with its own refusal text.
		assertEquals(Arrays.asList("GalaxyPlugin »  You not have permissions for this.", "Abilityes » No puedes ejecutar ese permiso",
				"FLY » You not have permission", "Speed »NO TIENES PERMISO PARA EJECUTAR ESTE COMANDO"),
				sent("Alex", "Alex /galaxy fly", "Alex /abilityes debuff", "Alex /fly", "Alex /speed"));
		Player alex = server.player("Alex");
		// The refusals changed nothing: no flight, no effects and no item in slot 0.
		assertFalse(alex.getAllowFlight());
		assertTrue(alex.effects.isEmpty());
		assertEquals(null, alex.getInventory().getItem(0));
		// Unknown subcommands from an operator get each executor's not-exists reply rather than
		// the usage text.
		assertEquals(Arrays.asList("GalaxyPlugin » Ese comando no existe.", "Abilityes » Ese comando no existe"),
				sent("Steve", "Steve /galaxy nada", "Steve /abilityes nada"));
	}
}
