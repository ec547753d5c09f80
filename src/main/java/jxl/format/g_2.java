/*
 * Interface of eight argument-free getters, getName among them, with no logic of its own.
 */
package jxl.format;

public interface g_2
{
  public int F();

  public boolean H();

  public int Q();

  public o_2 R();

  public p_2 S();

  public f U();

  public String getName();

  public boolean x();
}
