/*
 * Checks duration formatting from seconds: 125 is 2 min 5 s and gives "02:05", while 3725 is 1 h 2
 * min 5 s, so an hours field is added.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// Runs once PermissionIntentFactory.kt is in the build (it waits for AppUtils and NumberFormatter).
public class PermissionIntentFactoryTest {

    @Test
    public void videoDurationShowsHoursOnlyFromAnHour() {
        assertEquals("02:05", PermissionIntentFactory.formatDuration(125L));
        assertEquals("01:02:05", PermissionIntentFactory.formatDuration(3725L));
    }
}
