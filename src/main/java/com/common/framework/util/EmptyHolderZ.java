package com.common.framework.util;

/**
 * 空Holder类Z
 */
public final class EmptyHolderZ {
}
