/*
 * Sorts by length, where equal sizes compare as 0 and a missing file reads as length 0.
 */
package com.quarolia.map.gpscamera.pro;

import java.io.File;
import java.util.Comparator;

/** Orders files by size in bytes, smallest first. */
public final class FileSizeComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        return Long.compare(a.length(), b.length());
    }
}
