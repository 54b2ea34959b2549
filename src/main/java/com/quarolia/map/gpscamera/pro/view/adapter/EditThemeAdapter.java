/*
 * Adapter for theme choices that shows each theme's picture and an overlay on the selected one.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.EditThemeRecycleBean;

public final class EditThemeAdapter extends BaseQuickAdapter<EditThemeRecycleBean, BaseViewHolder> {
   public EditThemeAdapter() {
      // No data is given here, so rows appear only once items are supplied later.
      super(R.layout.item_edit_themes, null);
   }

   @Override
   protected final void convert(BaseViewHolder holder, EditThemeRecycleBean item) {
      // The overlay's visibility follows the item's selected flag on every bind.
      holder.setVisible(R.id.ivItemEditThemeForeground, item.getSelected());
      holder.setImageResource(R.id.ivItemEditThemePic, item.getSourceId());
   }
}
