/*
 * Server error codes as named integer constants, where each name only repeats its number, so what
 * a code means is settled wherever it is compared.
 */
package com.seltarel.timelogger.global;

/**
 * 服务端返回的错误码
 */
public class ErrorCodes {
    /**
     * The number is part of each name, so changing a value would leave the name showing the old
     * number.
     */
    public static final int ERROR_CODE_2003 = 2003;
    public static final int ERROR_CODE_2009 = 2009;
    public static final int ERROR_CODE_2010 = 2010;
    public static final int ERROR_CODE_2011 = 2011;
    public static final int ERROR_CODE_10001 = 10001;
    public static final int ERROR_CODE_10002 = 10002;
    public static final int ERROR_CODE_10003 = 10003;
    public static final int ERROR_CODE_10004 = 10004;
    public static final int ERROR_CODE_10005 = 10005;
    public static final int ERROR_CODE_10006 = 10006;
    public static final int ERROR_CODE_10007 = 10007;
    public static final int ERROR_CODE_10008 = 10008;
    public static final int ERROR_CODE_10009 = 10009;
    public static final int ERROR_CODE_10010 = 10010;
    public static final int ERROR_CODE_10011 = 10011;
    public static final int ERROR_CODE_10012 = 10012;

}
