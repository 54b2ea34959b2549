/*
 * Shows a part-shadow popup listing albums. A tap makes the tapped album the only selected one,
 * posts it on the default EventBus as an EventOnAlbumSelect, then calls b(). i() builds a
 * SelectAlbumAdapter over the list given to the constructor and registers the popup as its item
 * click listener, so albumAdapter stays null until i() has run.
 */
package com.quarolia.map.gpscamera.pro.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.RecyclerViewInitializer;
import com.quarolia.map.gpscamera.pro.model.AlbumBean;
import com.quarolia.map.gpscamera.pro.model.event.EventOnAlbumSelect;
import com.quarolia.map.gpscamera.pro.view.adapter.SelectAlbumAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog select album
 */
public final class SelectAlbumPop extends PartShadowPopupView implements OnItemClickListener {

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
        // The loop stops at the first selected album, so it clears only one flag. Clearing comes
        // before marking the tapped row, so a tap on the album already selected still leaves it
        // selected. With album 0 selected, tapping album 2 refreshes rows 0 and 2.
        for (int i = 0; i < albumAdapter.getData().size(); i++) {
            if (((AlbumBean) albumAdapter.getData().get(i)).isSelected()) {
                ((AlbumBean) albumAdapter.getData().get(i)).setSelected(false);
                albumAdapter.notifyItemChanged(i);
                break;
            }
        }
        ((AlbumBean) albumAdapter.getData().get(position)).setSelected(true);
        albumAdapter.notifyItemChanged(position);

        EventOnAlbumSelect eventOnAlbumSelect = new EventOnAlbumSelect();
        eventOnAlbumSelect.setAlbumBean((AlbumBean) albumAdapter.getData().get(position));
        // The event carries the bean from the adapter's data, whose selected flag is already true.
        EventBus.getDefault().post(eventOnAlbumSelect);
        b();
    }

    @Override
    public void i() {
        super.i();

        albumAdapter = new SelectAlbumAdapter(this.albumDataList);
        getRvSelectAlbum().setLayoutManager(new LinearLayoutManager(getContext()));
        getRvSelectAlbum().setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }

    private final RecyclerView getRvSelectAlbum() {
        return (RecyclerView) this.rvSelectAlbumHolder.getValue();
    }

    /**
     * LazyKt.lazy runs the initializer on the first getValue and returns the same RecyclerView on
     * every later call.
     */
    public final Lazy rvSelectAlbumHolder = LazyKt.lazy(new RecyclerViewInitializer(this));

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_album;
    }
}
