package com.quarolia.map.gpscamera.pro.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.quarolia.map.gpscamera.pro.EventBus;
import com.quarolia.map.gpscamera.pro.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.quarolia.map.gpscamera.pro.LazyValue2;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.RecyclerViewInitializer;
import com.quarolia.map.gpscamera.pro.model.AlbumBean;
import com.quarolia.map.gpscamera.pro.model.event.EventOnAlbumSelect;
import com.quarolia.map.gpscamera.pro.view.adapter.SelectAlbumAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog select album
 */
public final class SelectAlbumPop extends PartShadowPopupView implements ItemClickListener {

    /**
     * Supplied by the caller; selection flags are changed in place on these beans.
     */
    public List<AlbumBean> albumDataList;
    public SelectAlbumAdapter albumAdapter;

    public SelectAlbumPop(Context context, ArrayList<AlbumBean> albumBeans) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(albumBeans, "albumDataList");
        this.albumDataList = albumBeans;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Assumes at most one album is selected; only the first selected one is cleared and the
        // loop stops there.
        for (int i = 0; i < albumAdapter.d.size(); i++) {
            if (((AlbumBean) albumAdapter.d.get(i)).isSelected()) {
                ((AlbumBean) albumAdapter.d.get(i)).setSelected(false);
                albumAdapter.notifyItemChanged(i);
                break;
            }
        }
        ((AlbumBean) albumAdapter.d.get(position)).setSelected(true);
        // Position must be a valid index into the adapter data, or get throws.
        albumAdapter.notifyItemChanged(position);

        EventOnAlbumSelect eventOnAlbumSelect = new EventOnAlbumSelect();
        eventOnAlbumSelect.setAlbumBean((AlbumBean) albumAdapter.d.get(position));
        // The event carries the newly selected bean, whose selected flag is already true.
        EventBus.getDefault().post(eventOnAlbumSelect);
        b();
    }

    /**
     * albumAdapter is null until this runs, so onItemClick depends on it having run first.
     */
    @Override
    public void i() {
        super.i();

        albumAdapter = new SelectAlbumAdapter(this.albumDataList);
        getRvSelectAlbum().setLayoutManager(new LinearLayoutManager(getContext()));
        getRvSelectAlbum().setAdapter(albumAdapter);
        albumAdapter.e = this;
    }

    private final RecyclerView getRvSelectAlbum() {
        // Resolved lazily on first access through rvSelectAlbumHolder.
        return (RecyclerView) this.rvSelectAlbumHolder.getValue();
    }

    public final LazyValue2 rvSelectAlbumHolder = LazyKt.lazy(new RecyclerViewInitializer(this));

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_album;
    }
}
