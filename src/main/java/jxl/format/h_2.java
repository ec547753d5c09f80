/*
 * Interface declaring one method, m, which returns a String; nothing else.
 */
package jxl.format;

public interface h_2
{
  public String m();
}
