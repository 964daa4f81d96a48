/**
 * Stand-in for the game's item class (the game itself is a host and is not rebuilt here). It holds
 * only what the mod and the example start call: the table of items by id, one field per item that
 * the mod names, and the container-item pair k() / j().
 */
public class id {

	/** Every item by its id; large enough for the ids that other mods register. */
	public static final id[] d = new id[32000];

	public static final id A = new id(0);
	public static final id B = new id(1);
	public static final id C = new id(2);
	public static final id F = new id(3);
	public static final id G = new id(4);
	public static final id H = new id(5);
	public static final id I = new id(6);
	public static final id J = new id(7);
	public static final id K = new id(8);
	public static final id L = new id(9);
	public static final id M = new id(10);
	public static final id N = new id(11);
	public static final id O = new id(12);
	public static final id P = new id(13);
	public static final id Q = new id(14);
	public static final id R = new id(15);
	public static final id S = new id(16);
	public static final id T = new id(17);
	public static final id U = new id(18);
	public static final id V = new id(19);
	public static final id W = new id(20);
	public static final id X = new id(21);
	public static final id Y = new id(22);
	public static final id Z = new id(23);
	public static final id aB = new id(24);
	public static final id aE = new id(25);
	public static final id aF = new id(26);
	public static final id aG = new id(27);
	public static final id aH = new id(28);
	public static final id aJ = new id(29);
	public static final id aK = new id(30);
	public static final id aL = new id(31);
	public static final id aM = new id(32);
	public static final id aN = new id(33);
	public static final id aO = new id(34);
	public static final id aS = new id(35);
	public static final id aT = new id(36);
	public static final id aU = new id(37);
	public static final id aV = new id(38);
	public static final id aW = new id(39);
	public static final id aX = new id(40);
	public static final id aa = new id(41);
	public static final id ab = new id(42);
	public static final id ac = new id(43);
	public static final id ad = new id(44);
	public static final id ae = new id(45);
	public static final id af = new id(46);
	public static final id ag = new id(47);
	public static final id ah = new id(48);
	public static final id ai = new id(49);
	public static final id aj = new id(50);
	public static final id ak = new id(51);
	public static final id al = new id(52);
	public static final id am = new id(53);
	public static final id an = new id(54);
	public static final id ao = new id(55);
	public static final id ap = new id(56);
	public static final id aq = new id(57);
	public static final id av = new id(58);
	public static final id aw = new id(59);
	public static final id ax = new id(60);
	public static final id ay = new id(61);
	public static final id bd = new id(62);
	public static final id be = new id(63);
	public static final id bf = new id(64);
	public static final id bg = new id(65);
	public static final id bh = new id(66);
	public static final id bi = new id(67);
	public static final id bj = new id(68);
	public static final id bk = new id(69);
	public static final id bl = new id(70);
	public static final id bm = new id(71);
	public static final id bn = new id(72);
	public static final id bo = new id(73);
	public static final id bq = new id(74);
	public static final id bs = new id(75);
	public static final id bt = new id(76);
	public static final id bv = new id(77);
	public static final id e = new id(78);
	public static final id f = new id(79);
	public static final id g = new id(80);
	public static final id i = new id(81);
	public static final id k = new id(82);
	public static final id l = new id(83);
	public static final id m = new id(84);
	public static final id n = new id(85);
	public static final id o = new id(86);
	public static final id p = new id(87);
	public static final id q = new id(88);
	public static final id r = new id(89);
	public static final id s = new id(90);
	public static final id t = new id(91);
	public static final id u = new id(92);
	public static final id v = new id(93);
	public static final id w = new id(94);
	public static final id x = new id(95);
	public static final id y = new id(96);
	public static final id z = new id(97);

	public final int itemID;

	/** Registers the item at d[256 + n], as the game does for items (blocks keep 0 to 255). */
	public id(int n) {
		itemID = 256 + n;
		d[itemID] = this;
	}

	/** Whether using the item in a recipe leaves an item behind in the grid; these leave none. */
	public boolean k() {
		return false;
	}

	/** The item left behind in the grid, if any. */
	public id j() {
		return null;
	}
}
