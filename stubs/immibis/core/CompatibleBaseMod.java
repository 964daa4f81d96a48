package immibis.core;

/**
 * Small replacement for the core library's mod base class, which can't be had here: it declares
 * the methods that the game's mod loader calls on a mod.
 */
public abstract class CompatibleBaseMod {

	public abstract String getVersion();

	public abstract void load();

	public abstract boolean clientSideRequired();

	public abstract String getPriorities();

	public abstract void modsLoaded();
}
