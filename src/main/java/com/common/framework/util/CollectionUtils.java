/*
 * Every check treats null the same as empty, so callers can skip a separate null test. The List,
 * Map and Object-array aliases forward to the overloaded isEmpty. int arrays need their own method
 * because an int[] is not an Object[].
 */
package com.common.framework.util;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-or-empty checks for collections, maps and arrays.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isListEmpty(List<?> list) {
        return isEmpty(list);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return isEmpty(map);
    }

    public static boolean isArrayEmpty(Object[] array) {
        return isEmpty(array);
    }

    public static boolean isEmptyArray(int[] array) {
        return array == null || array.length == 0;
    }
}
