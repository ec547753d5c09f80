package com.common.app;

/**
 * Written by the data-binding compiler: the ids of the binding variables. The values are the
 * app-wide ones the com.seltarel.timelogger bindings compare against (3 clickListener, 5 text,
 * 6 selected; 1, 2 and 8 are their timeRecord, category and nickname).
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 3;

  public static final int emptyTip = 7;

  public static final int info = 9;

  public static final int isChosed = 4;

  public static final int selected = 6;

  public static final int text = 5;

  public static final int title = 10;
}
