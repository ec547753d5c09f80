/*
 * Declares an empty final class with no fields or methods.
 */
package com.common.minipay;

public final class PayPlaceholder {

}
