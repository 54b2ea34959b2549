/*
 * Fixes a GridLayoutManager at three columns in the default vertical orientation, so callers only
 * need to pass a context.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** The album grid's layout: three columns, as AlbumItemDecoration and AlbumAdapter's cells assume. */
public final class MyAlbumGridLayoutManager extends GridLayoutManager {
    public MyAlbumGridLayoutManager(Context context) {
        super(context, 3);
    }
}
