/*
 * Holds the result codes the server can send back, each as a String constant named after its own
 * value. Being strings, they have to be matched with equals rather than as numbers, and no
 * constant here carries any behaviour of its own.
 */
package com.seltarel.timelogger.data.network;

/**
 * Result codes returned by the server.
 */
public class ApiCodes {
    /**
     * Every value in this class is the text of its own constant name after CODE_, so the name and
     * the wire value stay in step as long as both are edited together.
     */
    public static final String CODE_3304 = "3304";
    public static final String CODE_3306 = "3306";

    public static final String CODE_3307 = "3307";

    public static final String CODE_3312 = "3312";
    public static final String CODE_3313 = "3313";
    public static final String CODE_3320 = "3320";

    public static final String CODE_3323 = "3323";

    public static final String CODE_3324 = "3324";
    public static final String CODE_3328 = "3328";
    public static final String CODE_3329 = "3329";

    public static final String CODE_3330 = "3330";
    public static final String CODE_3331 = "3331";
    public static final String CODE_3332 = "3332";

    public static final String CODE_3333 = "3333";
    public static final String CODE_3334 = "3334";
    public static final String CODE_3335 = "3335";

    public static final String CODE_3336 = "3336";
    public static final String CODE_3337 = "3337";
    public static final String CODE_3338 = "3338";


    public static final String CODE_3339 = "3339";

    public static final String CODE_3340 = "3340";

    public static final String CODE_2460 = "2460";

    /**
     * Unlike the rest, this value starts with a letter, so treating result codes as integers would
     * fail on it; keep comparisons on the string.
     */
    public static final String CODE_E2622 = "E2622";


    /**
     * The leading zeros are part of the value: "001" and "1" are different strings, so trimming
     * the value or converting it to a number would stop this constant from matching.
     */
    public static final String CODE_001 = "001";
    public static final String CODE_111 = "111";
    public static final String CODE_2212 = "2212";


    public static final String CODE_2218 = "2218";


    public static final String CODE_2119 = "2119";


    public static final String CODE_2123 = "2123";

    public static final String CODE_2122 = "2122";

    public static final String CODE_2263 = "2263";


    public static final String CODE_2406 = "2406";

    public static final String CODE_2416 = "2416";

    public static final String CODE_2422 = "2422";


    public static final String CODE_2428 = "2428";

    public static final String CODE_2430 = "2430";
    public static final String CODE_2443 = "2443";


    public static final String CODE_2446 = "2446";
    public static final String CODE_2448 = "2448";
    public static final String CODE_2449 = "2449";
    public static final String CODE_2451 = "2451";
    public static final String CODE_2452 = "2452";
    public static final String CODE_2457 = "2457";
    public static final String CODE_2459 = "2459";
    public static final String CODE_2606 = "2606";
    public static final String CODE_2607 = "2607";
    public static final String CODE_2614 = "2614";

    public static final String CODE_3300 = "3300";

    public static final String CODE_3303 = "3303";
}
