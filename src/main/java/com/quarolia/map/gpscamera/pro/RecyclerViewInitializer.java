/*
 * A zero-argument Kotlin function object; super(0) records that arity. invoke looks up
 * rv_select_album in the popup and casts it to RecyclerView, and it returns null when no such view
 * is found.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.map.gpscamera.pro.view.dialog.SelectAlbumPop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Looks up the album popup's list, once its layout is inflated (SelectAlbumPop's lazy rvSelectAlbum). */
public final class RecyclerViewInitializer extends Lambda<RecyclerView> implements Function0<RecyclerView> {
    public final SelectAlbumPop popup;

    public RecyclerViewInitializer(SelectAlbumPop popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public final RecyclerView invoke() {
        return (RecyclerView) popup.findViewById(R.id.rv_select_album);
    }
}
