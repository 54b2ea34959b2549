/*
 * Feeds a fixed list of BaseFragment pages to a ViewPager2 hosted by CameraNewActivity, one page
 * per list entry. createFragment hands back the stored instance at that position instead of
 * building a new one, so the list passed in sets both the page order and the page count.
 */
package com.quarolia.map.gpscamera.pro.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;

import java.util.ArrayList;
import java.util.List;

public final class CameraFragmentAdapter extends FragmentStateAdapter {
    public List<BaseFragment> fragments;

    public CameraFragmentAdapter(CameraNewActivity fragmentActivity, ArrayList data) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(data, "data");
        fragments = data;
    }

    @Override
    public final Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
