/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package com.quarolia.map.gpscamera.pro;

public interface MarkerInterface {}
