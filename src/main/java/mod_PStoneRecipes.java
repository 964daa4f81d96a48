/*
 * Registers a large set of shapeless recipes through ModLoader once all mods have loaded, each
 * with the stone's kp as its first ingredient. modsLoaded reads mod_EE.props from the working
 * directory and fills three maps keyed by property name with numeric ids, id.d entries and vz.m
 * entries. It then resolves the stone from the "ItemPhilStone" entry; if the file can't be read or
 * that lookup gives null, it returns before adding any recipe. Otherwise it runs the fuel and
 * matter tables and, behind a flag, the reversal recipes, mostly through the add overloads, which
 * turn a count of one input into an ingredient array headed by the stone.
 */
import immibis.core.CompatibleBaseMod;
import immibis.core.ModInfoReader;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Level;

public class mod_PStoneRecipes extends CompatibleBaseMod {

	@Override
	public String getVersion() {
		// Reads the "version" field from the info resource at the given path.
		return ModInfoReader.getModInfoField("/immibis/mod_PStoneRecipes.info.txt", "version");
	}

	@Override
	public void load() {
	}

	@Override
	public boolean clientSideRequired() {
		return false;
	}

	public static final String PRIORITIES = ""; // no dependencies

	@Override
	public String getPriorities() {
		return PRIORITIES;
	}

	private Properties ee_props;

	/**
	 * Guards the single call to AddReversalRecipes in modsLoaded; with the initial value false, no
	 * reversal recipe is registered.
	 */
	private boolean ENABLE_REVERSAL_RECIPES 	= false;
	/**
	 * These four flags are read only inside AddReversalRecipes, so they have effect only when
	 * ENABLE_REVERSAL_RECIPES is true; the chainmail flag is further nested under the vanilla
	 * flag.
	 */
	private boolean ENABLE_CHAINMAIL_REVERSAL 	= true;
	private boolean ENABLE_VANILLA_REVERSAL 	= true;
	private boolean ENABLE_REDPOWER_REVERSAL 	= true;
	private boolean ENABLE_EE_REVERSAL 			= true;

	/**
	 * Set from id.d at the index stored for "ItemPhilStone"; stays null when the props file has no
	 * such key, which stops modsLoaded before any recipe is added.
	 */
	private id pstone;
	/**
	 * Shared first ingredient of every recipe in this class; it must be built before any Add
	 * method or add overload runs.
	 */
	private kp pstoneIS;
	/**
	 * Property name to numeric id: keys starting with "Item" store the value plus 256, every other
	 * parsed key stores the raw value.
	 */
	private HashMap ids;
	/**
	 * Property name to id.d entry, filled for "Item" and "Block" keys; looked up by the String
	 * forms of add, makeItemStack and the reversal methods.
	 */
	private HashMap items;
	/**
	 * Property name to vz.m entry, filled only for "Block" keys.
	 */
	private HashMap blocks;

	@Override
	public void modsLoaded() {
		File file = new File("mod_EE.props");

		// The maps are replaced on each call, so entries from an earlier run don't carry over.
		ids = new HashMap();
		items = new HashMap();
		blocks = new HashMap();

		try {
			// A missing or unreadable file lands in the outer catch, which logs a warning and
			// returns with the maps empty and no recipes added.
			FileInputStream is = new FileInputStream(file);
			ee_props = new Properties();
			try {
				ee_props.load(is);
			} finally {
				// Closing in finally releases the stream even when load throws.
				is.close();
			}

			// Non-String keys are skipped; a value that isn't an integer throws
			// NumberFormatException, which the inner catch swallows so only that key is left out.
			for (Object o : ee_props.keySet()) {
				if (!(o instanceof String)) {
					continue;
				}
				try {
					String s = (String) o;
					int i = Integer.parseInt(ee_props.getProperty(s));
					if (s.startsWith("Item")) {
						// Example: "ItemFoo=5" stores 261 in ids and id.d[261] in items, so later
						// lookups through ids index id.d directly without adding 256 again.
						ids.put(s, i + 256);
						items.put(s, id.d[i + 256]);
					} else if (s.startsWith("Block")) {
						ids.put(s, i);
						items.put(s, id.d[i]); // Blocks have item ids too
						blocks.put(s, vz.m[i]);
					} else {
						ids.put(s, i);
					}
				} catch (NumberFormatException nfe) {
				}
			}
		} catch (Exception e) {
			ModLoader.getLogger().log(Level.WARNING, "Failed to load mod_EE.props", e);
			return;
		}

		pstone = ids.containsKey("ItemPhilStone") ? id.d[(Integer) ids.get("ItemPhilStone")] : null; // EE adds it as an item

		if (pstone == null) // didn't find EE
		{
			return;
		}

		pstoneIS = new kp(pstone, 1, -1); // only uses 1, uses all subtypes.

		// Both tables need pstoneIS, set just above, and read the items map for names such as
		// "ItemAlchemicalCoal", so they must run after the props loop.
		AddFuelRecipes();
		AddMatterRecipes();
		if (ENABLE_REVERSAL_RECIPES) {
			AddReversalRecipes();
		}
	}


	/**
	 * The first parameter is the output of all five recipes; each other parameter is a single
	 * input that yields 3, 1, 2, 3 and 2 of it in order.
	 */
	private void AddToolSetReversal(id pick, id ingot, id spade, id shovel, id axe, id sword) {
		ModLoader.addShapelessRecipe(new kp(pick, 3, 0), new Object[] {pstoneIS, new kp(ingot, 1, 0)});
		ModLoader.addShapelessRecipe(new kp(pick, 1, 0), new Object[] {pstoneIS, new kp(spade, 1, 0)});
		ModLoader.addShapelessRecipe(new kp(pick, 2, 0), new Object[] {pstoneIS, new kp(shovel, 1, 0)});
		ModLoader.addShapelessRecipe(new kp(pick, 3, 0), new Object[] {pstoneIS, new kp(axe, 1, 0)});
		ModLoader.addShapelessRecipe(new kp(pick, 2, 0), new Object[] {pstoneIS, new kp(sword, 1, 0)});
	}

	/**
	 * Same yields as AddToolSetReversal, but each input kp is built with -1 as its third argument
	 * instead of 0.
	 */
	private void AddToolSetReversalIgnoreDamage(id pick, id ingot, id spade, id shovel, id axe, id sword) {
		ModLoader.addShapelessRecipe(new kp(pick, 3, 0), new Object[] {pstoneIS, new kp(ingot, 1, -1)});
		ModLoader.addShapelessRecipe(new kp(pick, 1, 0), new Object[] {pstoneIS, new kp(spade, 1, -1)});
		ModLoader.addShapelessRecipe(new kp(pick, 2, 0), new Object[] {pstoneIS, new kp(shovel, 1, -1)});
		ModLoader.addShapelessRecipe(new kp(pick, 3, 0), new Object[] {pstoneIS, new kp(axe, 1, -1)});
		ModLoader.addShapelessRecipe(new kp(pick, 2, 0), new Object[] {pstoneIS, new kp(sword, 1, -1)});
	}

	/**
	 * Maps a vz to the id.d entry at its bO index, so block outputs can go through the id-based
	 * add.
	 */
	private id blockToItem(vz b) {
		return id.d[b.bO];
	}

	/**
	 * The first parameter is the output; one of each other input yields 5, 8, 7 and 4 of it in
	 * order.
	 */
	private void AddArmourSetReversal(id ingot, id helmet, id chestplate, id leggings, id boots) {
		ModLoader.addShapelessRecipe(new kp(ingot, 5, 0), new Object[] {pstoneIS, new kp(helmet, 1, 0)});
		ModLoader.addShapelessRecipe(new kp(ingot, 8, 0), new Object[] {pstoneIS, new kp(chestplate, 1, 0)});
		ModLoader.addShapelessRecipe(new kp(ingot, 7, 0), new Object[] {pstoneIS, new kp(leggings, 1, 0)});
		ModLoader.addShapelessRecipe(new kp(ingot, 4, 0), new Object[] {pstoneIS, new kp(boots, 1, 0)});
	}

	/**
	 * Looks the input up in items by name and returns without registering when k() is true and j()
	 * returns the same object; otherwise one input, built with count 0 and -1, plus the stone
	 * gives c of the result.
	 */
	private void AddPowerItemReversal(String powerItem, String result, int c) {
		id PowerItem = (id) items.get(powerItem);
		if (PowerItem.k()) {
			if (PowerItem.j() == PowerItem) {
				return;
			}
		}

		id Result = (id) items.get(result);
		ModLoader.addShapelessRecipe(new kp(Result, c, 0), new Object[] {pstoneIS, new kp(PowerItem, 0, -1)});
	}

	/**
	 * Same check and recipe as the String overload, with the result passed directly instead of
	 * looked up in items.
	 */
	private void AddPowerItemReversal(String powerItem, id result, int c) {
		id PowerItem = (id) items.get(powerItem);
		if (PowerItem.k()) {
			if (PowerItem.j() == PowerItem) {
				return;
			}
		}
		ModLoader.addShapelessRecipe(new kp(result, c, 0), new Object[] {pstoneIS, new kp(PowerItem, 0, -1)});
	}

	private void AddReversalRecipes() {
		if (ENABLE_VANILLA_REVERSAL) {
			// Do tool set reversals
			AddToolSetReversal(blockToItem(vz.J), id.s, id.r, id.M, id.t, id.q);
			AddToolSetReversal(blockToItem(vz.w), id.w, id.v, id.N, id.x, id.u);
			AddToolSetReversal(id.n, id.f, id.e, id.O, id.g, id.p);
			AddToolSetReversal(id.o, id.H, id.G, id.Q, id.I, id.F);
			AddToolSetReversal(id.m, id.A, id.z, id.P, id.B, id.y);

			// One id.bd with the stone gives two id.n.
			ModLoader.addShapelessRecipe(new kp(id.n, 2, 0), new Object[] {pstoneIS, new kp(id.bd, 1, 0)});

			// Armour reversal
			AddArmourSetReversal(id.aE, id.U, id.V, id.W, id.X);
			AddArmourSetReversal(id.n, id.ac, id.ad, id.ae, id.af);
			AddArmourSetReversal(id.o, id.ak, id.al, id.am, id.an);
			AddArmourSetReversal(id.m, id.ag, id.ah, id.ai, id.aj);

			if (ENABLE_CHAINMAIL_REVERSAL) {
				AddArmourSetReversal(blockToItem(vz.ar), id.Y, id.Z, id.aa, id.ab);
			}
		}

		if (ENABLE_EE_REVERSAL) {
			// Tool reversal
			AddToolSetReversalIgnoreDamage((id) items.get("ItemDarkMatter"),
										   (id) items.get("ItemDarkPickaxe"),
										   (id) items.get("ItemDarkSpade"),
										   (id) items.get("ItemDarkHoe"),
										   (id) items.get("ItemDarkAxe"),
										   (id) items.get("ItemDarkSword"));

			AddToolSetReversalIgnoreDamage((id) items.get("ItemRedMatter"),
										   (id) items.get("ItemRedPickaxe"),
										   (id) items.get("ItemRedSpade"),
										   (id) items.get("ItemRedHoe"),
										   (id) items.get("ItemRedAxe"),
										   (id) items.get("ItemRedSword"));

			// One ItemDarkShears gives one ItemDarkMatter.
			ModLoader.addShapelessRecipe(new kp((id) items.get("ItemDarkMatter"), 1, 0), new Object[] {pstoneIS, new kp((id) items.get("ItemDarkShears"), 1, 0)});

			AddPowerItemReversal("ItemBaseRing", id.n, 8);
			AddPowerItemReversal("ItemGrimarchRing", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemAttractionRing", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemHarvestRing", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemIgnitionRing", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemSwiftWolfRing", "ItemDarkMatter", 4);
			AddPowerItemReversal("ItemZeroRing", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemVoidRing", "ItemDarkMatter", 6);
			AddPowerItemReversal("ItemArcaneRing", "ItemDarkMatter", 13);

			AddPowerItemReversal("ItemBodyStone", "ItemRedMatter", 2);
			AddPowerItemReversal("ItemMindStone", "ItemRedMatter", 2);
			AddPowerItemReversal("ItemSoulStone", "ItemRedMatter", 2);
			AddPowerItemReversal("ItemLifeStone", "ItemRedMatter", 4);

			// Skipped by the k()/j() check when the stone's id passes it; otherwise the stone plus
			// a second stone gives one id.m.
			AddPowerItemReversal("ItemPhilStone", id.m, 1);

			AddPowerItemReversal("ItemCatalystStone", "ItemMobiusFuel", 7);
			AddPowerItemReversal("ItemHyperkineticLens", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemHyperCatalyst", "ItemDarkMatter", 9);
			AddPowerItemReversal("ItemEvertide", "ItemDarkMatter", 3);
			AddPowerItemReversal("ItemVolcanite", "ItemDarkMatter", 3);

			// The output kp is built with two arguments, and the input comes from the blocks map
			// rather than items.
			ModLoader.addShapelessRecipe(new kp((id) items.get("ItemDarkMatter"), 9), new Object[] {pstoneIS, new kp((vz) blocks.get("BlockEEPedestal"), 1, 0)});

			AddPowerItemReversal("ItemEternalDensity", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemMercurialEye", "ItemRedMatter", 1);
		}

		if (ENABLE_REDPOWER_REVERSAL) {}
	}

	/**
	 * A kp passes through unchanged so its own third argument is kept; an id, a vz or a name
	 * looked up in items is wrapped with count 0 and -1; any other type gives null.
	 */
	private kp makeItemStack(Object o) {
		if (o instanceof kp) {
			return ((kp) o);
		}

		if (o instanceof id) {
			return new kp((id) o, 0, -1);
		}

		if (o instanceof vz) {
			return new kp((vz) o, 0, -1);
		}

		if (o instanceof String) {
			return new kp((id) items.get(o), 0, -1);
		}

		return null;
	}

	private void add(Object in, int inCount, id out, int outCount) {
		// The add overloads differ only in how the output is given: a vz goes through blockToItem,
		// a String through the items map, and the output's third argument defaults to 0.
		add(in, inCount, out, outCount, 0);
	}

	private void add(Object in, int inCount, vz out, int outCount) {
		add(in, inCount, blockToItem(out), outCount, 0);
	}

	private void add(Object in, int inCount, vz out, int outCount, int outDamage) {
		add(in, inCount, blockToItem(out), outCount, outDamage);
	}

	private void add(Object in, int inCount, String out, int outCount) {
		add(in, inCount, (id) items.get(out), outCount, 0);
	}

	/**
	 * Builds an array of inCount + 1 ingredients, the stone first and the same kp in every other
	 * slot. Example: add(id.aB, 2, id.l, 1) registers {pstoneIS, its, its} giving kp(id.l, 1, 0).
	 * Callers keep inCount at most 8, so an array holds nine ingredients at most.
	 */
	private void add(Object in, int inCount, id out, int outCount, int outDamage) {
		Object[] ing = new Object[inCount + 1];
		ing[0] = pstoneIS;
		kp its = makeItemStack(in);

		for (int i = 1; i <= inCount; i++) {
			ing[i] = its;
		}

		ModLoader.addShapelessRecipe(new kp(out, outCount, outDamage), ing);
	}

	private void AddFuelRecipes() {
		// The input is a kp, so its third argument 1 is kept by makeItemStack; 2, 4 and 6 of it
		// give 1, 2 and 3 id.aB.
		add(new kp(id.l, 0, 1), 2, id.aB, 1);
		add(new kp(id.l, 0, 1), 4, id.aB, 2);
		add(new kp(id.l, 0, 1), 6, id.aB, 3);
		add(id.aB, 2, id.l, 1);
		add(id.aB, 4, id.l, 2);
		// One id.aB gives two id.l with third argument 1; five give ten, seven give fourteen.
		add(id.aB, 1, id.l, 2, 1);
		add(id.aB, 5, id.l, 10, 1);
		add(id.aB, 7, id.l, 14, 1);
		add(id.aB, 8, "ItemAlchemicalCoal", 1);
		add(id.aB, 3, id.L, 1);
		add(id.aB, 6, id.L, 2);
		add(id.L, 2, id.aS, 1);
		add(id.L, 6, id.aS, 3);
		add(id.L, 8, blockToItem(vz.bd), 1);
		add(id.L, 4, id.bv, 1);
		// Each id.L yields three id.aB: 1, 3, 5 and 7 give 3, 9, 15 and 21.
		add(id.L, 1, id.aB, 3);
		add(id.L, 3, id.aB, 9);
		add(id.L, 5, id.aB, 15);
		add(id.L, 7, id.aB, 21);
		add(id.bv, 1, id.L, 4);
		add(id.bv, 3, id.L, 12);
		add(id.bv, 5, id.L, 20);
		add(id.bv, 7, id.L, 28);
		add(id.bv, 2, id.bn, 1);
		add(id.bv, 4, id.bn, 2);
		add(id.bv, 6, id.bn, 3);
		add(id.bv, 8, id.bn, 4);

		// i id.aS gives 2i id.L, e.g. 3 give 6.
		for (int i = 1; i <= 8; i++) {
			add(id.aS, i, id.L, i * 2);
		}

		for (int i = 1; i <= 8; i++) {
			add(id.bn, i, blockToItem(vz.bd), i);
		}

		// i runs 1, 3, 5, 7: i vz.bd gives 4i id.aS, and i + 1 gives 3(i + 1) alchemical coal,
		// e.g. 3 give 12 id.aS and 4 give 12 coal.
		for (int i = 1; i <= 7; i += 2) {
			add(vz.bd, i, id.aS, i * 4);
			add(vz.bd, i + 1, "ItemAlchemicalCoal", (i + 1) * 3);
		}
	}

	private void AddMatterRecipes() {
		// For each third argument 0 to 2 of the vz.y input, j inputs give j of blockToItem(vz.J)
		// carrying the same third argument.
		for (int i = 0; i < 3; i++) {
			for (int j = 1; j <= 8; j++) {
				add(new kp(vz.y, 0, i), j, blockToItem(vz.J), j, i);
			}
		}

		add(vz.x, 4, vz.J, 1);
		add(vz.x, 8, vz.J, 2);

		for (int i = 2; i <= 8; i += 2) {
			add(id.C, i, vz.x, i / 2);
		}

		for (int i = 1; i <= 8; i++) {
			add(vz.aZ, i, id.C, i * 3);
		}

		for (int i = 1; i <= 8; i++) {
			add(vz.bv, i, vz.x, i * 4);
		}

		for (int i = 2; i <= 8; i += 2) {
			// Integer division of i * 7 by 2 gives 7, 14, 21 and 28 id.C for 2, 4, 6 and 8 inputs.
			add(vz.aF, i, id.C, i * 7 / 2);
		}

		for (int i = 1; i <= 8; i++) {
			// Inputs convert to id.aV with third argument 12; the reverse is registered only from
			// two inputs upward.
			add(vz.x, i, id.aV, i, 12);

			if (i > 1)
				add(new kp(id.aV, 0, 12), i, vz.x, i);
		}

		add(new kp(id.aV, 0, 15), 3, id.aW, 1);
		add(new kp(id.aV, 0, 15), 6, id.aW, 2);

		// each subtype converts into the next one in this list
		int[] rgb = {0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 0};

		for (int i = 0; i < rgb.length - 1; i++) {
			// Runs exactly once per link, with j equal to 1.
			for (int j = 1; j <= 1; j++) {
				add(new kp(id.aV, 0, rgb[i]), j, id.aV, j, rgb[i + 1]);
			}
		}

		for (int i = 2; i <= 8; i += 2) {
			add(new kp(id.aV, 0, 11), i, vz.ad, i / 2);
			add(new kp(id.aV, 0, 1), i, vz.ae, i / 2);
		}

		// Counts 1 to 3 and 5 to 7 swap vz.ad and vz.ae one for one; count 4 is skipped.
		for (int i = 1; i <= 7; i++) {
			if (i == 4) {
				continue;
			}

			add(vz.ad, i, vz.ae, i);
			add(vz.ae, i, vz.ad, i);
		}

		// i / 4 gives one output for 4 to 7 inputs and two for 8.
		for (int i = 4; i <= 8; i++) {
			add(vz.ad, i, vz.ag, i / 4);
			add(vz.ae, i, vz.af, i / 4);
		}

		add(vz.y, 3, id.aW, 1);
		add(vz.y, 6, id.aW, 2);

		for (int i = 1; i <= 8; i++) {
			add(new kp(id.aV, 0, 15), i, id.aV, i * 4, 0);
		}

		add(new kp(id.aV, 0, 0), 4, id.aV, 1, 15);
		add(new kp(id.aV, 0, 0), 8, id.aV, 2, 15);

		ModLoader.addShapelessRecipe(
			new kp(id.aV, 1, 4),
			new Object[] {
				pstoneIS,
				new kp((id) items.get("ItemCovalenceDust"), 0, 2),
				new kp((id) items.get("ItemCovalenceDust"), 0, 2),
				new kp((id) items.get("ItemCovalenceDust"), 0, 2),
				new kp((id) items.get("ItemCovalenceDust"), 0, 2),
				new kp(id.l, 0, 1)
			}
		);

		add(new kp((id) items.get("ItemCovalenceDust"), 0, 1), 4, vz.J, 1);
		add(new kp((id) items.get("ItemCovalenceDust"), 0, 1), 8, vz.J, 2);

		for (int i = 2; i <= 8; i += 2) {
			add(vz.ab, i, id.aW, i / 2);
		}

		for (int i = 1; i <= 7; i += 2) {
			add(id.aW, i, vz.ab, i * 2);
		}

		for (int i = 2; i <= 6; i += 2) {
			add(id.aW, i, id.aB, i * 3 / 2);
		}

		add(id.aW, 8, id.n, 8);

		add(new kp(id.aV, 0, 15), 3, id.aW, 1);
		add(new kp(id.aV, 0, 15), 6, id.aW, 2);

		for (int i = 1; i <= 7; i += 2) {
			add(id.n, i, vz.ap, i * 4);
		}

		add(vz.ap, 4, id.n, 1);
		add(vz.ap, 8, id.n, 2);

		add(vz.ap, 2, id.bt, 1);
		add(vz.ap, 6, id.bt, 3);

		// Even counts cycle vz.E to vz.w, vz.v to vz.u, vz.u to vz.v and vz.X to vz.Y; odd counts
		// swap vz.v and vz.E and turn vz.X into vz.u.
		for (int i = 1; i <= 8; i++) {
			add(vz.Y, i, vz.X, i);

			if ((i & 1) == 0) {
				add(vz.E, i, vz.w, i);
				add(vz.v, i, vz.u, i);

				// For even counts, only 2, 4 and 6 of vz.u are registered here, since 8 of vz.u is
				// used by the vz.bu recipe after this loop.
				if (i < 8) {
					add(vz.u, i, vz.v, i);
				}

				add(vz.X, i, vz.Y, i);
			} else {
				add(vz.v, i, vz.E, i);
				add(vz.E, i, vz.v, i);

				// (i & 3) == 1 holds for 1 and 5, sending vz.u to vz.by; 3 and 7 send it to vz.X.
				if ((i & 3) == 1) {
					add(vz.u, i, vz.by, i);
				} else {
					add(vz.u, i, vz.X, i);
				}

				add(vz.X, i, vz.u, i);
			}
		}

		add(vz.u, 8, vz.bu, 1);

		// i takes even values, and i - 1 the odd counts. Example i = 4: 4 vz.bu give 2 vz.bz, 4
		// vz.bz give 2 vz.J, 3 vz.bz give 6 vz.bu, 3 vz.bu give 6 vz.Q, and 3 vz.Q give 12 vz.E.
		for (int i = 2; i <= 8; i += 2) {
			add(vz.bu, i, vz.bz, i / 2);
			add(vz.bz, i, vz.J, i / 2);
			add(vz.bz, i - 1, vz.bu, (i - 1) * 2);
			add(vz.bu, i - 1, vz.Q, (i - 1) * 2);
			add(vz.Q, i - 1, vz.E, (i - 1) * 4);
		}

		for (int i = 1; i <= 8; i++) {
			add(new kp(vz.ak, 0, 1), i, vz.Q, i);
		}

		add(vz.Q, 2, vz.bu, 1);
		add(vz.Q, 6, vz.bu, 3);

		add(vz.Q, 4, vz.F, 4);

		add(vz.Q, 8, vz.J, 1);

		for (int i = 1; i <= 8; i++) {
			add(vz.M, i, vz.E, i);
			add(id.bs, i, vz.M, i);
		}

		for (int i = 1; i <= 7; i += 2) {
			add(vz.F, i, id.ao, i);
			add(vz.F, i + 1, vz.Q, i + 1);
		}

		for (int i = 1; i <= 8; i++) {
			add(id.ao, i, vz.F, i);
			add(id.K, i, id.aV, i * 6, 10);
		}

		add(new kp(id.aV, 0, 10), 6, id.K, 1);

		// One to three id.k give 13, 26 and 39 vz.v; counts 4 and 8 give id.ao instead.
		for (int i = 1; i <= 3; i++) {
			add(id.k, i, vz.v, 13 * i);
		}

		add(id.k, 4, id.ao, 13);
		add(id.k, 8, id.ao, 26);

		for (int i = 1; i <= 8; i++) {
			add(vz.aB, i, vz.w, i * 8);

			add(new kp(vz.ak, 0, 3), i, vz.w, i);
			add(vz.aH, i, vz.w, i);

			add(vz.aJ, i, vz.w, i * 5);
			add(vz.aR, i, vz.t, i * 2);

			add(vz.w, i, vz.E, i);
			add(vz.t, i, vz.w, i);

			add(new kp(vz.ak, 0, 0), i, vz.t, i);
		}

		// The result's count grows with the number of pairs, from 1 to 4.
		ModLoader.addShapelessRecipe(new kp(vz.bm, 1, 1), new Object[] {pstoneIS, new kp(vz.bm, 1, 2), id.R});
		ModLoader.addShapelessRecipe(new kp(vz.bm, 2, 1), new Object[] {pstoneIS, new kp(vz.bm, 1, 2), id.R, new kp(vz.bm, 1, 2), id.R});
		ModLoader.addShapelessRecipe(new kp(vz.bm, 3, 1), new Object[] {pstoneIS, new kp(vz.bm, 1, 2), id.R, new kp(vz.bm, 1, 2), id.R, new kp(vz.bm, 1, 2), id.R});
		ModLoader.addShapelessRecipe(new kp(vz.bm, 4, 1), new Object[] {pstoneIS, new kp(vz.bm, 1, 2), id.R, new kp(vz.bm, 1, 2), id.R, new kp(vz.bm, 1, 2), id.R, new kp(vz.bm, 1, 2), id.R});

		// Odd counts of the vz.bm input with third argument 0 give the same number back with third
		// argument 2; even counts give vz.t.
		for (int i = 1; i <= 7; i += 2) {
			add(new kp(vz.bm, 1, 0), i, vz.bm, i, 2);
			add(new kp(vz.bm, 1, 0), i + 1, vz.t, i + 1);
		}

		for (int i = 1; i <= 8; i++) {
			add(new kp(vz.bm, 1, 2), i, vz.bm, i);
			add(new kp(vz.bm, 1, 1), i, vz.bm, i);
			add(vz.bx, i, vz.bm, i);
			add(new kp(vz.ak, 1, 5), i, vz.bm, i);
		}

		// Example i = 4: 4 id.aL give 8 vz.W, 3 id.aL give 6 id.J, and 4 id.J give 2 id.aL.
		for (int i = 2; i <= 8; i += 2) {
			add(id.aL, i, vz.W, i * 2);
			add(id.aL, i - 1, id.J, (i - 1) * 2);
			add(id.J, i, id.aL, i / 2);
		}

		// Two alternative ingredient lists each give one vz.ao.
		ModLoader.addShapelessRecipe(new kp(vz.ao, 1), new Object[] {pstoneIS, vz.w, id.S, id.S, id.S, id.S, id.S});
		ModLoader.addShapelessRecipe(new kp(vz.ao, 1), new Object[] {pstoneIS, vz.w, id.aL, id.aL, id.aL, id.aL, id.aL, id.aL});

		for (int i = 1; i <= 8; i++) {
			add(vz.ab, i, id.J, i * 4);
		}

		for (int i = 2; i <= 8; i += 2) {
			add(id.R, i, vz.aX, i / 2);
		}

		for (int i = 1; i <= 8; i++) {
			add(id.aX, i, vz.aX, i);
			add(id.aJ, i, vz.aX, i);
			add(id.aK, i, vz.aX, i * 3);
			add(id.T, i, id.S, i * 3);
			add(id.bg, i, id.be, i);

			// Counts 1 to 7 of vz.br give nine id.be each; count 8 is not registered.
			if (i < 8)
				add(vz.br, i, id.be, i * 9);
		}

		add(vz.ab, 7, vz.an, 1);

		add(vz.aV, 2, id.be, 1);
		add(vz.aV, 4, id.be, 2);
		add(vz.aV, 6, id.be, 3);
		add(vz.aV, 8, id.be, 4);

		add(id.S, 6, vz.ba, 1);
		add(vz.ab, 3, vz.ba, 1);

		for (int i = 1; i <= 8; i++) {
			add(vz.bf, i, vz.ba, i);

			add(vz.ag, i, vz.af, i);

			// Even counts of vz.af give half as many id.aE; odd counts give the same number of
			// vz.ag.
			if ((i & 1) == 0) {
				add(vz.af, i, id.aE, i / 2);
			} else {
				add(vz.af, i, vz.ag, i);
			}
		}

		add(id.bf, 4, vz.ba, 1);
		add(id.bf, 8, vz.ba, 2);

		add(id.aE, 3, id.bl, 8);
		add(id.aE, 6, id.bl, 16);

		add(id.aE, 2, id.i, 1);
		add(id.aE, 4, id.i, 2);
		add(id.aE, 6, id.i, 3);

		for (int i = 1; i <= 7; i += 2) {
			add(id.aE, i, id.aO, i * 2);
		}

		add(id.bt, 8, id.bm, 1);

		for (int i = 1; i <= 8; i++) {
			add(id.bq, i, id.aV, i * 3, 14);
		}

		add(new kp(id.aV, 0, 14), 3, id.bq, 1);
		add(new kp(id.aV, 0, 14), 6, id.bq, 2);

		// Builds two four-step loops, id.ap to id.bj to id.bh to id.aT and back to id.ap, and
		// id.aq to id.bk to id.bi to id.aU and back to id.aq, each one for one.
		for (int i = 1; i <= 8; i++) {
			add(id.ap, i, id.bj, i);
			add(id.bj, i, id.bh, i);
			add(id.bh, i, id.aT, i);
			add(id.aT, i, id.ap, i);
			add(id.aq, i, id.bk, i);
			add(id.bk, i, id.bi, i);
			add(id.bi, i, id.aU, i);
			add(id.aU, i, id.aq, i);

			if ((i & 1) == 0) {
				// Only even counts are registered, since i * 3 / 2 gives 3, 6, 9 and 12 for them.
				add(vz.bw, i, vz.al, i * 3 / 2);
			}

			add(id.aH, i, id.aV, i * 8, 13);
			add(vz.aW, i, id.aH, i * 4);
			add(id.aG, i, id.aH, i);
			add(vz.al, i, id.aG, i * 4);
		}

		add(new kp(id.aV, 0, 13), 8, id.aH, 1);

		// Each pair of vz.ab and vz.w adds one vz.bc, from one pair up to four.
		ModLoader.addShapelessRecipe(new kp(vz.bc, 1), new Object[] {pstoneIS, vz.ab, vz.w});
		ModLoader.addShapelessRecipe(new kp(vz.bc, 2), new Object[] {pstoneIS, vz.ab, vz.w, vz.ab, vz.w});
		ModLoader.addShapelessRecipe(new kp(vz.bc, 3), new Object[] {pstoneIS, vz.ab, vz.w, vz.ab, vz.w, vz.ab, vz.w});
		ModLoader.addShapelessRecipe(new kp(vz.bc, 4), new Object[] {pstoneIS, vz.ab, vz.w, vz.ab, vz.w, vz.ab, vz.w, vz.ab, vz.w});

		add(vz.aG, 8, id.n, 3);

		for (int i = 1; i <= 8; i++) {
			add(vz.U, i, id.n, i);
			add(id.ay, i, id.n, i * 5);
			add(id.av, i, id.n, i * 3);
			add(vz.aU, i, vz.aT, i);

			// vz.aT to vz.aU covers counts 1 to 7, and the id.aV (third argument 13) to vz.aU
			// recipe only counts 2 to 7, giving 8 per input.
			if (i < 8) {
				add(vz.aT, i, vz.aU, i);

				if (i > 1)
					add(new kp(id.aV, 0, 13), i, vz.aU, i * 8);
			}
		}

		add(vz.bp, 8, id.n, 3);
		add(id.aM, 1, id.ay, 1);
		add(id.aN, 1, id.ay, 1);
		ModLoader.addShapelessRecipe(new kp(id.aw, 1), new Object[] {pstoneIS, id.n, id.n, id.n, vz.aU});
		add(vz.aT, 8, id.aV, 1, 13);

		// Four alternative ingredient lists each give one id.aF.
		ModLoader.addShapelessRecipe(new kp(id.aF, 1), new Object[] {pstoneIS, vz.ba, vz.ba, vz.ba, vz.ba, id.av});
		ModLoader.addShapelessRecipe(new kp(id.aF, 1), new Object[] {pstoneIS, vz.br, vz.br, vz.br, vz.br, id.av});
		ModLoader.addShapelessRecipe(new kp(id.aF, 1), new Object[] {pstoneIS, new kp((id) items.get("ItemCovalenceDust"), 0, 2), new kp((id) items.get("ItemCovalenceDust"), 0, 2), new kp((id) items.get("ItemCovalenceDust"), 0, 2), new kp((id) items.get("ItemCovalenceDust"), 0, 2)});
		ModLoader.addShapelessRecipe(new kp(id.aF, 1), new Object[] {pstoneIS, new kp((id) items.get("ItemVolcanite"), 0, -1), id.aB, id.av});

		// Example i = 3: 3 vz.ap give 6 vz.J, and 4 vz.ap give 16 id.aV with third argument 5.
		for (int i = 1; i <= 7; i += 2) {
			add(vz.ap, i, vz.J, i * 2);
			add(vz.ap, i + 1, id.aV, (i + 1) * 4, 5);
		}

		add(new kp(id.aV, 0, 5), 4, vz.ap, 1);
		add(new kp(id.aV, 0, 5), 8, vz.ap, 2);

		add(new kp(id.aV, 0, 5), 3, id.aV, 1, 15);
		add(new kp(id.aV, 0, 5), 6, id.aV, 2, 15);

		// Each pair of id.aw and id.ax adds one vz.ap, from one pair up to four.
		ModLoader.addShapelessRecipe(new kp(vz.ap, 1), new Object[] {pstoneIS, id.aw, id.ax});
		ModLoader.addShapelessRecipe(new kp(vz.ap, 2), new Object[] {pstoneIS, id.aw, id.ax, id.aw, id.ax});
		ModLoader.addShapelessRecipe(new kp(vz.ap, 3), new Object[] {pstoneIS, id.aw, id.ax, id.aw, id.ax, id.aw, id.ax});
		ModLoader.addShapelessRecipe(new kp(vz.ap, 4), new Object[] {pstoneIS, id.aw, id.ax, id.aw, id.ax, id.aw, id.ax, id.aw, id.ax});

		for (int i = 1; i <= 8; i++) {
			add(vz.T, i, id.o, i);
		}

		// Even counts of id.bo give half as many id.m, and even counts of id.m give twice as many
		// id.bo.
		for (int i = 2; i <= 8; i += 2) {
			add(id.bo, i, id.m, i / 2);
			add(id.m, i, id.bo, i * 2);
		}

		// Eight vz.K give one id.aV with third argument 6, while each such id.aV below gives eight
		// vz.K.
		add(vz.K, 8, id.aV, 1, 6);

		for (int i = 1; i <= 8; i++) {
			add(new kp(id.aV, 0, 6), i, vz.K, i * 8);
		}
	}
}
