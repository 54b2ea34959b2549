/*
 * Adapter for a date choice list: it shows each date, marks the selected one with an icon and blue
 * text, and hides the divider under the last row.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.SelectDateBean;

import java.util.List;

public final class DateSelectAdapter extends BaseQuickAdapter<SelectDateBean, BaseViewHolder> {
   public DateSelectAdapter(List<SelectDateBean> list) {
      super(R.layout.item_select_date, list);
   }

   @Override
   protected final void convert(BaseViewHolder holder, SelectDateBean item) {
      holder.setText(R.id.tv_item_select_date, item.getDate());
      if (item.getSelected()) {
         holder.setVisible(R.id.iv_item_select_date, true);
         holder.setTextColor(R.id.tv_item_select_date, this.getContext().getResources().getColor(R.color.blue_5294));
      } else {
         holder.setVisible(R.id.iv_item_select_date, false);
         holder.setTextColor(R.id.tv_item_select_date, this.getContext().getResources().getColor(R.color.black_322e));
      }

      // Hide the divider under the last item
      int position;
      // Ends with the item's index if it is the last item, otherwise with −1.
      lastItemCheck: {
         if (!this.getData().isEmpty()) {
            position = this.getData().indexOf(item);
            if (position == this.getData().size() - 1) {
               break lastItemCheck;
            }
         }

         // −1 can equal size − 1 only for an empty list, which has no rows to bind, so non-last
         // rows keep their divider.
         position = -1;
      }

      // Example: with five dates, only the item at index 4 hides its line. indexOf finds the first
      // equal item, so a last item equal to an earlier one keeps its divider.
      if (position == this.getData().size() - 1) {
         holder.setVisible(R.id.view_date_select_line, false);
      }

   }
}
