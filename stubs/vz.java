/**
 * Stand-in for the game's block class (the game itself is a host and is not rebuilt here). It holds
 * only what the mod and the example start call: the table of blocks by id, the block's id bO, and
 * one field per block that the mod names.
 */
public class vz {

	/** Every block by its id. */
	public static final vz[] m = new vz[256];

	public static final vz E = new vz(1);
	public static final vz F = new vz(2);
	public static final vz J = new vz(3);
	public static final vz K = new vz(4);
	public static final vz M = new vz(5);
	public static final vz Q = new vz(6);
	public static final vz T = new vz(7);
	public static final vz U = new vz(8);
	public static final vz W = new vz(9);
	public static final vz X = new vz(10);
	public static final vz Y = new vz(11);
	public static final vz aB = new vz(12);
	public static final vz aF = new vz(13);
	public static final vz aG = new vz(14);
	public static final vz aH = new vz(15);
	public static final vz aJ = new vz(16);
	public static final vz aR = new vz(17);
	public static final vz aT = new vz(18);
	public static final vz aU = new vz(19);
	public static final vz aV = new vz(20);
	public static final vz aW = new vz(21);
	public static final vz aX = new vz(22);
	public static final vz aZ = new vz(23);
	public static final vz ab = new vz(24);
	public static final vz ad = new vz(25);
	public static final vz ae = new vz(26);
	public static final vz af = new vz(27);
	public static final vz ag = new vz(28);
	public static final vz ak = new vz(29);
	public static final vz al = new vz(30);
	public static final vz an = new vz(31);
	public static final vz ao = new vz(32);
	public static final vz ap = new vz(33);
	public static final vz ar = new vz(34);
	public static final vz ba = new vz(35);
	public static final vz bc = new vz(36);
	public static final vz bd = new vz(37);
	public static final vz bf = new vz(38);
	public static final vz bm = new vz(39);
	public static final vz bp = new vz(40);
	public static final vz br = new vz(41);
	public static final vz bu = new vz(42);
	public static final vz bv = new vz(43);
	public static final vz bw = new vz(44);
	public static final vz bx = new vz(45);
	public static final vz by = new vz(46);
	public static final vz bz = new vz(47);
	public static final vz t = new vz(48);
	public static final vz u = new vz(49);
	public static final vz v = new vz(50);
	public static final vz w = new vz(51);
	public static final vz x = new vz(52);
	public static final vz y = new vz(53);

	public final int bO;

	/** Registers the block at m[n], and an item for it at id.d[n]. */
	public vz(int n) {
		bO = n;
		m[n] = this;
		new id(n - 256); // id(k) registers at d[256 + k], so this one lands at d[n]
	}
}
