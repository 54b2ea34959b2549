/*
 * Helper.release only forwards to the given helper's release, so a null helper throws
 * NullPointerException.
 */
package com.quarolia.map.gpscamera.pro;

// Something that lets go of what it holds when asked.
public interface ReleaseHelper {
    void release();

    final class Helper {
        public static void release(ReleaseHelper helper) {
            helper.release();
        }
    }
}
