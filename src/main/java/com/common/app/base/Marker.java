package com.common.app.base;

/**
 * 标记接口
 */
public interface Marker {
}
