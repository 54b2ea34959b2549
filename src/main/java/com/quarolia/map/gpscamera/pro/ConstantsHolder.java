/*
 * Declares an empty final class with no fields or methods.
 */
package com.quarolia.map.gpscamera.pro;

public final class ConstantsHolder {
}
