/*
 * Holds one public, non-final static limit, so any caller can change it.
 */
package com.seltarel.timelogger.data.db;

public class LimitConfig {
  /**默认最大输入字符大小*/
  public static int MAX_LIMIT = 200;
}
