/*
 * Abstract interface with no state or logic: fifteen methods, twelve without arguments, while L, j
 * and v each take a c_2 selector; implementers supply every result.
 */
package jxl.format;

public abstract interface e_2
{
  public abstract m_2 G();

  public abstract d_2 L(c_2 selector);

  public abstract a_2 N();

  public abstract int O();

  public abstract q_2 P();

  public abstract f V();

  public abstract boolean f();

  public abstract h_2 getFormat();

  public abstract g_2 i();

  public abstract f j(c_2 selector);

  public abstract i_2 n();

  public abstract boolean o();

  public abstract boolean s();

  public abstract d_2 v(c_2 selector);

  public abstract boolean y();
}
