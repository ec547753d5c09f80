/*
 * Declares an empty final class with no members.
 */
package com.common.framework.util;

public final class FrameworkUtils {

}
