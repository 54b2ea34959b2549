/*
 * Binds search-location rows that show a place name and detail text. History entries get their own
 * icon and a visible delete button, and the adapter reports taps on that button to its child-click
 * listener.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.SearchLocationBean;

import java.util.ArrayList;

/**
 * Search Location RecyclerView Item
 */
public final class SearchLocationAdapter extends BaseQuickAdapter<SearchLocationBean, BaseViewHolder> {

    public SearchLocationAdapter(ArrayList<SearchLocationBean> arrayList) {
        super(R.layout.item_search_location, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "data");
        // child views that report clicks
        int[] viewIds = {R.id.iv_item_search_delete};
        // Registering the id makes the adapter report taps on the delete icon as child clicks
        // carrying the row position.
        for (int viewId : viewIds) {
            addChildClickViewIds(viewId);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, SearchLocationBean item) {
        SearchLocationBean searchLocationBean = item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(searchLocationBean, "item");
        // Both branches set the icon and the delete visibility because holders are reused.
        // setVisible(false) hides the delete icon but keeps its space.
        if(searchLocationBean.getHistory()) {
            holder.setImageResource(R.id.iv_item_search_icon, R.drawable.icon_search_history_item);
            holder.setVisible(R.id.iv_item_search_delete, true);
        } else {
            holder.setImageResource(R.id.iv_item_search_icon, R.drawable.icon_search_location_item);
            holder.setVisible(R.id.iv_item_search_delete, false);
        }

        holder.setText(R.id.tv_search_location_name, searchLocationBean.getLocationPlace());
        holder.setText(R.id.tv_search_location_detail, searchLocationBean.getDisplay_name());
    }
}
