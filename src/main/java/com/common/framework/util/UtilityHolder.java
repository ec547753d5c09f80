/*
 * Final class that declares no members and has no behavior.
 */
package com.common.framework.util;

public final class UtilityHolder {
}
