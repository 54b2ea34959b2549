/*
 * Holds the table's row maps by row key. A LazyMap view finds its row's map through backingMap
 * only when it needs it, so a view can exist for a row that has no map yet.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.Map;

/**
 * A table kept as a map from row key to that row's map (Guava's StandardTable, which keeps its Row view
 * package-private).
 */
public class LazyMapHolder<R, C, V> {
    public final Map<R, Map<C, V>> backingMap;

    public LazyMapHolder(Map<R, Map<C, V>> backingMap) {
        this.backingMap = backingMap;
    }

    /** The map view of one row: delegate is the row's map in backingMap, looked up again by refresh(). */
    public class LazyMap extends Maps.AbstractSnapshotMap<C, V> {
        public final R rowKey;
        /**
         * Null while the row has no map, and again after removeIfEmpty has dropped the row.
         */
        public Map<C, V> delegate;

        public LazyMap(R rowKey) {
            this.rowKey = rowKey;
        }

        // The row's map is read again when there was none, or when the one held emptied and the table has the row now.
        public void refresh() {
            // Example: a view made before its row existed holds null; once the table puts a map
            // for that key, the next refresh picks it up.
            if (delegate == null || (delegate.isEmpty() && backingMap.containsKey(rowKey))) {
                // Stays null when the row is still absent.
                delegate = backingMap.get(rowKey);
            }
        }

        // A row left empty is dropped from the table.
        public void removeIfEmpty() {
            refresh();
            if (delegate != null && delegate.isEmpty()) {
                // The key is removed before the delegate is cleared, so the next refresh reads
                // whatever map the table holds for the row by then.
                backingMap.remove(rowKey);
                delegate = null;
            }
        }
    }
}
