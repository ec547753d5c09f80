/*
 * Declares a final class with an empty body and no members.
 */
package com.seltarel.timelogger.ui.remind;

public final class RemindConstants {
}
