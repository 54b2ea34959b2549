/*
 * A single mutable static int shared app-wide; it starts at 0.
 */
package com.quarolia.map.gpscamera.pro;

/** The app-wide ad state: 4 once a full-screen ad has shown over the main screen. */
public final class AdConstants {
    public static int adStatus;
}
