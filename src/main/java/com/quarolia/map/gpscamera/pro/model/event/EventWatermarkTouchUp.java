/*
 * Empty event type with no state, so handlers can only tell it apart by class.
 */
package com.quarolia.map.gpscamera.pro.model.event;

public final class EventWatermarkTouchUp {
}
