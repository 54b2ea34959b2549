/*
 * Adapter for the camera timer options: each row shows the option's icon, drawn fully opaque when
 * checked and faded otherwise.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.CameraSettingTimerBean;

import java.util.ArrayList;

public final class CameraSettingTimerAdapter extends BaseQuickAdapter {
   public CameraSettingTimerAdapter(ArrayList dataList) {
      super(R.layout.item_camera_setting_timer, dataList);
   }

   @Override
   public final void convert(BaseViewHolder holder, Object o) {
      CameraSettingTimerBean item = (CameraSettingTimerBean) o;
      Number timerIcon = item.getTimerIcon();
      // With a null icon the image is not set, so the view keeps whatever image it already had.
      if (timerIcon != null) {
         holder.setImageResource(R.id.iv_camera_setting_timer, timerIcon.intValue());
      }

      // Alpha 255 is fully opaque, and 102 is 102/255 = 40 % opacity for unchecked options.
      if (item.getChecked()) {
         ((ImageView)holder.getView(R.id.iv_camera_setting_timer)).setImageAlpha(255);
      } else {
         ((ImageView)holder.getView(R.id.iv_camera_setting_timer)).setImageAlpha(102);
      }

   }
}
