/*
 * Binds album rows for the album list, each showing the album's name, item count, a check icon
 * that follows its selected flag and a cover image loaded by Glide from firstImagePath.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.AlbumBean;

import java.util.List;

public final class SelectAlbumAdapter extends BaseQuickAdapter {

    public SelectAlbumAdapter(List<AlbumBean> data) {
        super(R.layout.item_select_album, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Items must be AlbumBean instances; because the adapter type is raw, the cast is checked
        // only at runtime.
        AlbumBean albumBean = (AlbumBean) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(albumBean, "item");
        holder.setText(R.id.tv_select_album_name, albumBean.name);
        holder.setText(R.id.tv_select_album_count, String.valueOf(albumBean.count));
        // Both icons are set explicitly so a reused row never keeps another album's check state.
        if(albumBean.selected) {
            holder.setImageResource(R.id.iv_select_album_check, R.drawable.icon_check_on);
        } else {
            holder.setImageResource(R.id.iv_select_album_check, R.drawable.icon_check_off);
        }
        Glide.with(getContext()).load(albumBean.firstImagePath).into((ImageView) holder.getView(R.id.riv_select_album));
    }
}
