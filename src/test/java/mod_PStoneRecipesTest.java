import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class mod_PStoneRecipesTest {

	@Test
	public void versionIsReadFromTheModInfoFile() {
		assertEquals("1.0", new mod_PStoneRecipes().getVersion());
	}
}
