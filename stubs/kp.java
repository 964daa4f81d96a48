/**
 * Stand-in for the game's item stack (the game itself is a host and is not rebuilt here). It keeps
 * its item, count and damage so that a registered recipe can be read back.
 */
public class kp {

	public final id item;
	public final int count;
	public final int damage;

	public kp(id item, int count, int damage) {
		this.item = item;
		this.count = count;
		this.damage = damage;
	}

	/** A stack of the block's item. */
	public kp(vz block, int count, int damage) {
		this(id.d[block.bO], count, damage);
	}

	public kp(id item, int count) {
		this(item, count, 0);
	}

	public kp(vz block, int count) {
		this(block, count, 0);
	}
}
