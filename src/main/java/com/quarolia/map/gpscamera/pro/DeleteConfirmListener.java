/*
 * Runs when the user confirms deleting the saved address at position in the manual list. It takes
 * that address out of the persisted list and rewrites the list to Paper. It then drops the row
 * from the adapter and swaps to the empty-state view when no rows remain.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.View;

import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.view.activity.LocationInThemeActivity;
import com.quarolia.map.gpscamera.pro.view.adapter.ManualAdapter;

import java.util.List;

import io.paperdb.Paper;

/**
 * Confirmed delete of a saved address in the stamp location's manual list: the address leaves the
 * list and Paper "addressList"; with none left the empty state shows.
 */
public final class DeleteConfirmListener implements ResetDialog.Listener {
    private final LocationInThemeActivity activity;
    private final int position;

    public DeleteConfirmListener(LocationInThemeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * Cancelling changes neither the list nor storage.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void clearAllHistory() {
        ManualAdapter adapter = activity.getManualAdapter();
        // The item is read before removeAt, which would shift the later rows into this position.
        LocationBean address = adapter.getData().get(position);
        List<LocationBean> addresses = AppUtils.getAddressList();
        // The first stored element equal to the row's bean is removed, and the whole list is then
        // written back under "addressList".
        addresses.remove(address);
        Paper.book().write("addressList", addresses);
        adapter.removeAt(position);
        if (adapter.getData().isEmpty()) {
            activity.getBinding().llManualNoAddress.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list's space in the layout.
            activity.getBinding().rlLocationList.setVisibility(View.INVISIBLE);
        }
    }
}
