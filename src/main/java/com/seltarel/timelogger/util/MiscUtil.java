/*
 * Declares an empty class with no fields or methods.
 */
package com.seltarel.timelogger.util;

public class MiscUtil {
}
