/*
 * Grid adapter that shows album pictures as square cells sized from the screen width. Glide loads
 * each picture at the cell's pixel size, and the request is cleared when the row is recycled.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.ScreenUtils;
import com.quarolia.map.gpscamera.pro.model.AlbumShowBean;

import java.util.ArrayList;

public final class AlbumAdapter extends BaseQuickAdapter {
   public AlbumAdapter(ArrayList filePathList) {
      super(R.layout.item_album, filePathList);
   }

   @Override
   public final void convert(BaseViewHolder holder, Object o) {
      AlbumShowBean item = (AlbumShowBean) o;
      View clPicture = (ConstraintLayout)holder.getView(R.id.cl_picture);
      ViewGroup.LayoutParams layoutParams = clPicture.getLayoutParams();
      // Three equal square cells per row
      layoutParams.width = (ScreenUtils.screenWidth() - ScreenUtils.dpToPx(28.0F)) / 3;
      // Example: a 1080 px wide screen with 28 dp equal to 84 px gives (1080 − 84) / 3 = 332 px;
      // integer division drops any remainder.
      layoutParams.height = (ScreenUtils.screenWidth() - ScreenUtils.dpToPx(28.0F)) / 3;
      clPicture.setLayoutParams(layoutParams);
      ImageView ivAlbumPicture = (ImageView)holder.getView(R.id.iv_album_picture);
      // override decodes the image at the cell size rather than the full file size, which keeps
      // memory use per cell small.
      Glide.with(this.getContext()).load(item.getPicturePath()).override(layoutParams.width, layoutParams.height).into(ivAlbumPicture);
   }

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder) {
      BaseViewHolder viewHolder = (BaseViewHolder) holder;
      super.onViewRecycled(viewHolder);
      // Clearing the view's request cancels a pending load, so a recycled cell does not later show
      // the picture of its old row.
      RequestManager requestManager = Glide.with(this.getContext());
      View picture = viewHolder.getView(R.id.iv_album_picture);
      requestManager.clear(picture);
   }
}
