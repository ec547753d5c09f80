package com.common.framework.util;

/**
 * 空Holder类Y
 */
public final class EmptyHolderY {
}
