import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Stand-in for the game's mod loader (a host, not rebuilt here). It keeps each shapeless recipe
 * that a mod adds, for the example start and the tests to read, and hands out its logger.
 */
public class ModLoader {

	/** One registered recipe: its output and its ingredients as given (stacks, items or blocks). */
	public static class Recipe {
		public final kp output;
		public final Object[] ingredients;

		Recipe(kp output, Object[] ingredients) {
			this.output = output;
			this.ingredients = ingredients;
		}
	}

	public static final List<Recipe> recipes = new ArrayList<Recipe>();

	private static final Logger logger = Logger.getLogger("ModLoader");

	public static void addShapelessRecipe(kp output, Object[] ingredients) {
		recipes.add(new Recipe(output, ingredients));
	}

	public static Logger getLogger() {
		return logger;
	}
}
