import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Example start. It stands in for the game loading the mod, and for the other mod that owns
 * mod_EE.props and registers the items and blocks named there; neither is rebuilt here. It prints
 * the mod's version and every recipe that the mod registers with the loader.
 */
public class Main {

	public static void main(String[] args) throws IOException {
		registerOtherMod(new File("mod_EE.props"));

		mod_PStoneRecipes mod = new mod_PStoneRecipes();
		System.out.println("mod_PStoneRecipes " + mod.getVersion());
		mod.load();
		mod.modsLoaded();

		for (ModLoader.Recipe recipe : ModLoader.recipes) {
			System.out.println(line(recipe.output, recipe.ingredients));
		}
		System.out.println(ModLoader.recipes.size() + " recipes");
	}

	/**
	 * Registers, as the other mod would, an item for each Item… key and a block for each Block…
	 * key whose value is a number. No file: nothing is registered.
	 */
	static void registerOtherMod(File file) throws IOException {
		if (!file.exists()) {
			return;
		}
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			props.load(in);
		}
		for (String key : props.stringPropertyNames()) {
			int n;
			try {
				n = Integer.parseInt(props.getProperty(key));
			} catch (NumberFormatException e) {
				continue;
			}
			if (key.startsWith("Item")) {
				new id(n);
			} else if (key.startsWith("Block")) {
				new vz(n);
			}
		}
	}

	/** A recipe as `<output> <- <ingredient>, <ingredient>, …`. */
	static String line(kp output, Object[] ingredients) {
		StringBuilder line = new StringBuilder(describe(output)).append(" <- ");
		for (int i = 0; i < ingredients.length; i++) {
			line.append(i == 0 ? "" : ", ").append(describe(ingredients[i]));
		}
		return line.toString();
	}

	/** A stack as `<count> x <itemId>:<damage>`, a bare item or block as `<itemId>`. */
	private static String describe(Object o) {
		if (o instanceof kp) {
			kp stack = (kp) o;
			return stack.count + " x " + stack.item.itemID + ":" + stack.damage;
		}
		if (o instanceof vz) {
			return String.valueOf(((vz) o).bO);
		}
		return String.valueOf(((id) o).itemID);
	}
}
