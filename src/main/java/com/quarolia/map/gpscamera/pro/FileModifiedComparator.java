/*
 * Sorts files by modification time. Equal times compare as 0, and Long.compare avoids the overflow
 * that subtracting the times could cause.
 */
package com.quarolia.map.gpscamera.pro;

import java.io.File;
import java.util.Comparator;

/** Orders files and folders by last-modified time, oldest first. */
public final class FileModifiedComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
