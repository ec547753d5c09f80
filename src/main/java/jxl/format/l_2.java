/*
 * Keeps a static array with slots 0 to 89 that maps each int index to the one instance registered
 * for it, so repeated lookups of a registered index yield the same object. The class initializer
 * creates fixed constants for most indices. The factory a returns the registered instance or
 * builds a new one, registering it only when the index fits the array. Each instance holds just
 * its index, which b returns.
 */
package jxl.format;

public final class l_2
{
  /**
   * Internal only constructor
   * 
   * @param val 索引值
   * @param initialValue 是否允许扩容数组
   */
  private l_2(int val, boolean initialValue)
  {
    a = val;

    // 索引超出数组范围时扩容，再按索引登记本实例
    if (val >= c.length && initialValue)
    {
      // Grow to exactly val+1 slots and copy the old entries across; e.g. val 95 with a 90-slot
      // array gives 96 slots, 90 of them copied, and slots 90–94 stay null.
      l_2[] cs = new l_2[val+1];

      System.arraycopy(c, 0, cs, 0, c.length);

      c = cs;
    }

    // Without growth, an index past the end is not registered, so the new instance exists only for
    // its caller.
    if (val < c.length)
    {
      // Registration overwrites the slot, but a only constructs when the slot is null, so a
      // registered instance is not replaced through a.
      c[val] = this;
    }
  }
  
  /**
   * Internal only constructor
   * 
   * @param val 索引值
   */
  private l_2(int val)
  {
      // Growth is allowed here, but every constant below uses an index no higher than 89, so the
      // initial array already fits them.
      this(val, true);
  }

  /**
   * 根据索引获取实例，未登记时新建
   *
   * @param val 索引
   * @return 实例
   */
  public static l_2 a(int val)
  {
    // Indices past the array end count as unregistered; a negative index passes this test and
    // makes c[val] throw ArrayIndexOutOfBoundsException.
    l_2 existing = (val > c.length -1) ? null : c[val];

    // Trace: a(48) finds c[48] null and builds l_2(48, false), which registers itself, so a second
    // a(48) returns that same object; a(95) is past the end and yields a new unregistered object
    // on every call.
    return existing == null ? new l_2(val, false) : existing;
  }

  // 最大的索引值
  private static final int b = 89;

  /**
   * 按索引存放的实例数组
   */
  private static l_2[] c = new l_2[b + 1];

  /**
   * Static fields initialize in textual order, so the array c must stay declared above these
   * constants, or each constructor would find c null and throw NullPointerException.
   */
  public static final l_2 d = new l_2(0);
  public static final l_2 e = new l_2(1);
  public static final l_2 f = new l_2(2);
  public static final l_2 g = new l_2(3);
  public static final l_2 h = new l_2(4);
  public static final l_2 i = new l_2(5);
  public static final l_2 j = new l_2(6);
  public static final l_2 k = new l_2(7);
  public static final l_2 l = new l_2(8);
  public static final l_2 m = new l_2(9);
  public static final l_2 n = new l_2(10);
  public static final l_2 o = new l_2(11);
  public static final l_2 p = new l_2(12);
  public static final l_2 q = new l_2(13);
  public static final l_2 r = new l_2(14);
  public static final l_2 s = new l_2(15);
  public static final l_2 t = new l_2(16);
  public static final l_2 u = new l_2(17);
  public static final l_2 v = new l_2(18);
  public static final l_2 w = new l_2(19);
  public static final l_2 x = new l_2(20);
  public static final l_2 y = new l_2(21);
  public static final l_2 z = new l_2(22);
  public static final l_2 A = new l_2(23);
  public static final l_2 B = new l_2(24);
  public static final l_2 C = new l_2(25);
  public static final l_2 D = new l_2(26);
  public static final l_2 E = new l_2(27);
  public static final l_2 F = new l_2(28);
  public static final l_2 G = new l_2(29);
  public static final l_2 H = new l_2(30);
  public static final l_2 I = new l_2(31);
  public static final l_2 J = new l_2(32);
  public static final l_2 K = new l_2(33);
  public static final l_2 L = new l_2(34);
  public static final l_2 M = new l_2(35);
  public static final l_2 N = new l_2(36);
  public static final l_2 O = new l_2(37);
  public static final l_2 P = new l_2(38);
  public static final l_2 Q = new l_2(39);
  public static final l_2 R = new l_2(40);
  public static final l_2 S = new l_2(41);
  public static final l_2 T = new l_2(42);
  public static final l_2 U = new l_2(43);
  public static final l_2 V = new l_2(44);
  public static final l_2 W = new l_2(45);
  public static final l_2 X = new l_2(46);
  public static final l_2 Y = new l_2(47);
  /**
   * Indices 48 and 49 get no constant, so their slots stay null until a fills them.
   */
  public static final l_2 Z = new l_2(50);
  public static final l_2 a0 = new l_2(51);
  public static final l_2 b0 = new l_2(52);
  public static final l_2 c0 = new l_2(53);
  public static final l_2 d0 = new l_2(54);
  public static final l_2 e0 = new l_2(55);
  public static final l_2 f0 = new l_2(56);
  public static final l_2 g0 = new l_2(57);
  public static final l_2 h0 = new l_2(58);
  public static final l_2 i0 = new l_2(59);
  public static final l_2 j0 = new l_2(60);
  public static final l_2 k0 = new l_2(61);
  public static final l_2 l0 = new l_2(62);
  public static final l_2 m0 = new l_2(63);
  public static final l_2 n0 = new l_2(64);
  public static final l_2 o0 = new l_2(65);
  public static final l_2 p0 = new l_2(66);
  public static final l_2 q0 = new l_2(67);
  public static final l_2 r0 = new l_2(68);
  public static final l_2 s0 = new l_2(69);
  public static final l_2 t0 = new l_2(70);
  /**
   * Indices 71 to 74 are skipped and likewise left for a to fill.
   */
  public static final l_2 u0 = new l_2(75);
  public static final l_2 v0 = new l_2(76);
  public static final l_2 w0 = new l_2(77);
  public static final l_2 x0 = new l_2(78);
  public static final l_2 y0 = new l_2(79);
  public static final l_2 z0 = new l_2(80);
  public static final l_2 A0 = new l_2(81);
  public static final l_2 B0 = new l_2(82);
  public static final l_2 C0 = new l_2(83);
  /**
   * Indices 84 to 87 are skipped; 88 and 89 fill the last two slots.
   */
  public static final l_2 D0 = new l_2(88);
  public static final l_2 E0 = new l_2(89);

  

  /**
   * 获取索引值
   *
   * @return 索引值
   */
  public int b()
  {
    return a;
  }
  
  private int a;
}
