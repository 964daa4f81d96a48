/*
 * Tests what the mod reads and registers: its version, the recipes modsLoaded adds to ModLoader
 * once the items named in mod_EE.props are registered through Main.registerOtherMod, and the cases
 * where it adds none. Each test writes the props file in the working directory and reads back the
 * static ModLoader.recipes list.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class mod_PStoneRecipesTest {

	private static final File PROPS = new File("mod_EE.props");

	@Before
	@After
	public void clean() {
		// The recipe list is static and shared across tests, so without this the 752 count would
		// include recipes left by earlier tests.
		ModLoader.recipes.clear();
		PROPS.delete();
	}

	private static void writeProps(String text) throws IOException {
		try (FileWriter out = new FileWriter(PROPS)) {
			out.write(text);
		}
	}

	@Test
	public void versionIsReadFromTheModInfoFile() {
		assertEquals("1.0", new mod_PStoneRecipes().getVersion());
	}

	@Test
	public void registersTheFuelAndMatterRecipesWithTheStoneFirst() throws IOException {
		writeProps("ItemPhilStone=27000\nItemAlchemicalCoal=27001\nItemCovalenceDust=27002\n"
				+ "ItemVolcanite=27003\nItemBroken=not-a-number\n");
		Main.registerOtherMod(PROPS);
		new mod_PStoneRecipes().modsLoaded();

		// id(n) registers at d[256 + n], so ItemPhilStone=27000 lands at d[27256], and 27001 and
		// 27002 at the next two slots.
		id stone = id.d[27256];
		id coal = id.d[27257];
		id dust = id.d[27258];
		assertEquals(752, ModLoader.recipes.size());
		List<String> lines = new ArrayList<String>();
		for (ModLoader.Recipe recipe : ModLoader.recipes) {
			Object first = recipe.ingredients[0];
			assertTrue(first instanceof kp && ((kp) first).item == stone && ((kp) first).damage == -1);
			lines.add(Main.line(recipe.output, recipe.ingredients));
		}

		kp stoneIS = new kp(stone, 1, -1);
		kp charcoal = new kp(id.l, 0, 1);
		kp aB = new kp(id.aB, 0, -1);
		kp dust2 = new kp(dust, 0, 2);
		// kp has no equals, so recipes are matched by the text Main.line makes of them.
		assertTrue(lines.contains(Main.line(new kp(id.aB, 1, 0), new Object[] {stoneIS, charcoal, charcoal})));
		assertTrue(lines.contains(Main.line(new kp(coal, 1, 0),
				new Object[] {stoneIS, aB, aB, aB, aB, aB, aB, aB, aB})));
		assertTrue(lines.contains(Main.line(new kp(id.aV, 1, 4),
				new Object[] {stoneIS, dust2, dust2, dust2, dust2, charcoal})));
		// vz(n) registers its item at id.d[n], so this stack wraps the same item that the mod's
		// recipes use.
		kp cracked = new kp(vz.bm, 1, 2);
		assertTrue(lines.contains(Main.line(new kp(vz.bm, 2, 1), new Object[] {stoneIS, cracked, id.R, cracked, id.R})));
	}

	@Test
	public void noPropsFileLogsAWarningAndAddsNoRecipe() {
		final List<LogRecord> logged = new ArrayList<LogRecord>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record);
			}

			public void flush() {
			}

			public void close() {
			}
		};
		ModLoader.getLogger().addHandler(handler);
		try {
			new mod_PStoneRecipes().modsLoaded();
		} finally {
			// Removed in finally so a throwing modsLoaded leaves no handler behind for the other
			// tests.
			ModLoader.getLogger().removeHandler(handler);
		}

		assertEquals(1, logged.size());
		assertEquals(Level.WARNING, logged.get(0).getLevel());
		assertEquals("Failed to load mod_EE.props", logged.get(0).getMessage());
		assertTrue(ModLoader.recipes.isEmpty());
	}

	@Test
	public void stoneNotNamedOrNotRegisteredAddsNoRecipe() throws IOException {
		// Nothing registers an item at d[28256] here, and the second file has no ItemPhilStone
		// key.
		writeProps("ItemPhilStone=28000\n");
		new mod_PStoneRecipes().modsLoaded();
		writeProps("ItemAlchemicalCoal=27001\n");
		new mod_PStoneRecipes().modsLoaded();

		assertTrue(ModLoader.recipes.isEmpty());
	}
}
