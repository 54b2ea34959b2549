/*
 * Adapter for saved locations: each row shows a thumbnail, name, place and formatted coordinates,
 * with a deletable item icon. A named location starts a LocationResolveTask on a new thread. When
 * name or place is the "unknown" string, a fallback message replaces it. The place line is hidden
 * when it repeats the name. Selected rows show an overlay, and the last row hides its divider.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolia.map.gpscamera.pro.FileUtilsKt;
import com.quarolia.map.gpscamera.pro.LocationResolveTask;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ManualAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {
   public ManualAdapter(List<LocationBean> list) {
      super(R.layout.item_manual, list);
      // Register the delete icon as a clickable child view
      int[] childClickIds = new int[]{R.id.iv_delete_manual_item};
      // The loop registers each id in the array as a clickable child; here that is only the delete
      // icon.
      int index = 0;

      for(int count = childClickIds.length; index < count; ++index) {
         int id = childClickIds[index];
         addChildClickViewIds(id);
      }

   }

   @Override
   protected final void convert(BaseViewHolder holder, LocationBean item) {
      ImageView riwManual = (ImageView)holder.getView(R.id.riv_item_manual);
      Glide.with(this.getContext()).load(item.getLocationThumbnail()).into(riwManual);
      holder.setText(R.id.tv_manual_name, item.getLocationName());
      holder.setText(R.id.tv_manual_place, item.getLocationPlace());
      // The place line is shown first, so later branches can hide it and their hiding is the
      // result that stays.
      holder.setGone(R.id.tv_manual_place, false);
      holder.setText(R.id.tv_manual_lat_and_longitude,
              FileUtilsKt.formatCoordinates(item.getLocationLatitude(), item.getLocationLongitude()));
      // A non-empty name that is not the "unknown" string counts as a resolved location.
      if (item.getLocationName().length() > 0 && !Intrinsics.areEqual(item.getLocationName(), this.getContext().getString(R.string.unknown))) {
         if (Intrinsics.areEqual(item.getLocationPlace(), this.getContext().getString(R.string.unknown))) {
            holder.setText(R.id.tv_manual_place, this.getContext().getString(R.string.unable_find_location));
         }

         // A new thread is started on each bind of a named row, including rebinds while scrolling,
         // and the task gets the adapter, item and holder.
         new Thread(new LocationResolveTask(this, item, 9, holder)).start();
      } else {
         // With no usable name and an unknown place, the message moves into the name line and the
         // place line is hidden.
         if (Intrinsics.areEqual(item.getLocationPlace(), this.getContext().getString(R.string.unknown))) {
            holder.setText(R.id.tv_manual_name, this.getContext().getString(R.string.unable_find_location));
            holder.setGone(R.id.tv_manual_place, true);
         }

      }

      // Intrinsics.areEqual also treats two nulls as equal, so an item with neither name nor place
      // takes this branch too.
      if (Intrinsics.areEqual(item.getLocationName(), item.getLocationPlace())) {
         holder.setGone(R.id.tv_manual_place, true);
         TextView nameView = (TextView)holder.getView(R.id.tv_manual_name);
         nameView.setMaxLines(3);
         nameView.setSingleLine(false);
      } else {
         TextView nameView = (TextView)holder.getView(R.id.tv_manual_name);
         nameView.setSingleLine(true);
      }

      // The selection overlay follows the item's selected flag on every bind.
      if (item.getSelected()) {
         holder.setVisible(R.id.rl_manual_item_selected, true);
      } else {
         holder.setVisible(R.id.rl_manual_item_selected, false);
      }

      // Hide the divider under the last item
      int position;
      lastItemCheck: {
         if (!this.getData().isEmpty()) {
            position = this.getData().indexOf(item);
            if (position == this.getData().size() - 1) {
               break lastItemCheck;
            }
         }

         // As in the date list, −1 matches size − 1 only for an empty list, so only the last item
         // hides its line.
         position = -1;
      }

      if (position == this.getData().size() - 1) {
         holder.setVisible(R.id.view_manual_line, false);
      }

   }
}
