/*
 * Shows the device's images in a grid, lets the user switch album from a popup, and opens a tapped
 * picture in PhotoEditActivity under the "selectPhotoPath" extra. Each onStart checks the read
 * permission for the Android version and, when it is granted, asks AlbumLoader to load all images.
 * Results come back as EventBus events handled on the main thread. EventGetAlbum replaces
 * allAlbums and starts a worker thread, EventCalculatorSuccess orders albumItems and prepends an
 * all-images entry, and EventOnAlbumSelect lists one folder or reloads everything. A native ad and
 * a banner share the page, and leaving it goes through an interstitial.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate;
import com.quarolia.map.gpscamera.pro.BannerListener;
import com.quarolia.map.gpscamera.pro.AdError2;
import com.quarolia.map.gpscamera.pro.AdManager;
import com.quarolia.map.gpscamera.pro.InterstitialAdManager;
import com.quarolia.map.gpscamera.pro.AlbumLoader;
import com.quarolia.map.gpscamera.pro.Analytics;
import com.quarolia.map.gpscamera.pro.BackToHomeCallback;
import com.quarolia.map.gpscamera.pro.ClickThrottle;
import com.quarolia.map.gpscamera.pro.ImageFileFilter;
import com.quarolia.map.gpscamera.pro.IndexedRunnable;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import com.quarolia.map.gpscamera.pro.NameBuilder;
import com.quarolia.map.gpscamera.pro.BannerAd;
import com.quarolia.map.gpscamera.pro.PermissionRequest;
import com.quarolia.map.gpscamera.pro.PlatformHelper;
import kotlin.jvm.internal.PropertyReference1Impl;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.ScreenUtils;
import com.quarolia.map.gpscamera.pro.SortComparator;
import kotlin.text.StringsKt;
import com.quarolia.map.gpscamera.pro.base.BaseActivity;
import com.quarolia.map.gpscamera.pro.databinding.ActivityAlbumBinding;
import com.lxj.xpopup.core.PopupInfo;
import com.quarolia.map.gpscamera.pro.model.AlbumBean;
import com.quarolia.map.gpscamera.pro.model.AlbumShowBean;
import com.quarolia.map.gpscamera.pro.model.event.EventCalculatorSuccess;
import com.quarolia.map.gpscamera.pro.model.event.EventGetAlbum;
import com.quarolia.map.gpscamera.pro.model.event.EventOnAlbumSelect;
import com.quarolia.map.gpscamera.pro.view.adapter.AlbumAdapter;
import com.quarolia.map.gpscamera.pro.view.adapter.AlbumItemDecoration;
import com.quarolia.map.gpscamera.pro.view.adapter.MyAlbumGridLayoutManager;
import com.quarolia.map.gpscamera.pro.view.dialog.SelectAlbumPop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AlbumActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {
    /**
     * Holds one property reference, filled in the static block, which getBinding2 passes to the
     * delegate as index 0.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Number of grid items at the last EventCalculatorSuccess, which becomes the count of the
     * all-images entry. Choosing a single folder does not update it.
     */
    public           int                             imageCount  = 0;
    /**
     * Supplies the ActivityAlbumBinding; every view access in this class goes through getBinding2.
     */
    public final     ActivityViewBindingDelegate binding       = new ActivityViewBindingDelegate<>(ActivityAlbumBinding.class);
    /**
     * Created in initViews. The event handlers and item clicks throw an uninitialized-property
     * error for "mAdapter" if it is still null when they run.
     */
    public           AlbumAdapter                    adapter;
    /**
     * Built on the first album-name tap and reused on every later tap.
     */
    public           SelectAlbumPop                  albumPopup;
    /**
     * Grid items as AlbumShowBean objects. The adapter is constructed over this list, and each
     * handler clears it and notifies the adapter before refilling it.
     */
    public           ArrayList                       albumItems  = new ArrayList<>();
    /**
     * Albums offered in the popup: filled from EventGetAlbum, with the all-images entry inserted
     * at index 0 by onCalculatorSuccess.
     */
    public           ArrayList                       allAlbums   = new ArrayList<>();

    public final ActivityAlbumBinding getBinding2() {
        return (ActivityAlbumBinding) binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void initListeners() {
        getBinding2().tvAlbumName.setOnClickListener(this);
        getBinding2().ivBackAlbum.setOnClickListener(this);
    }

    @Override
    public final void initViews() {
        adapter = new AlbumAdapter(this.albumItems);
        getBinding2().rvAlbum.setLayoutManager(new MyAlbumGridLayoutManager(this));
        // Both decoration arguments are 8 dp converted to pixels, so spacing scales with screen
        // density.
        getBinding2().rvAlbum.addItemDecoration(new AlbumItemDecoration(ScreenUtils.dpToPx(8F),
                ScreenUtils.dpToPx(8F)));
        getBinding2().rvAlbum.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // System back does not call super; leaving is handed to BackToHomeCallback through the
        // interstitial manager, the same path the back arrow takes.
        InterstitialAdManager.getInstance().showInterstitial(this, "Inter_BackToHome", new BackToHomeCallback(this));
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, which matches neither branch, so the tap is ignored.
        Integer num = v != null ? v.getId() : null;
        if (num == null || num != R.id.iv_back_album) {
            if (num != null && num == R.id.tv_album_name) {
                // The popup is built once over allAlbums, and its config is attached before the
                // first show.
                if (this.albumPopup == null) {
                    PopupInfo popupConfig = new PopupInfo();
                    popupConfig.f = getBinding2().llTop;
                    popupConfig.b = Boolean.TRUE;
                    popupConfig.m = ScreenUtils.dpToPx(15.0F);
                    popupConfig.d = Boolean.FALSE;
                    popupConfig.n = true;
                    this.albumPopup = new SelectAlbumPop(this, this.allAlbums);
                    SelectAlbumPop pop = this.albumPopup;
                    if (pop != null) {
                        pop.a = popupConfig;
                    }
                }
                BasePopupView popup = this.albumPopup;
                if (popup != null) {
                    popup.p();
                }
                // Logged on every album-name tap, including taps that reuse an existing popup.
                Analytics.logEvent("select_picture_page_click", "change_album");
            }
        } else {
            InterstitialAdManager.getInstance().showInterstitial(this, "Inter_BackToHome", new BackToHomeCallback(this));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding2().getRoot());
        // Registering here and unregistering in onDestroy keeps the three @Subscribe handlers
        // receiving events for the whole activity lifetime, including while the activity is
        // stopped.
        EventBus.getDefault().register(this);
        TextView tvTitleAd = getBinding2().adsAlbum.tvTitleAd;
        TextView tvDescribeAd = getBinding2().adsAlbum.tvDescribeAd;
        RoundedImageView ivImageAd = getBinding2().adsAlbum.ivImageAd;
        Button btnAd = getBinding2().adsAlbum.btnAd;
        NativeAdView unifiedNativeAdViewAd = getBinding2().adsAlbum.unifiedNativeAdViewAd;
        // The native ad is shown first; the banner listener below hides it only after a banner
        // loads.
        showNativeAd(tvTitleAd, tvDescribeAd, ivImageAd, btnAd, unifiedNativeAdViewAd, null);
        AdManager.instance.loadAdForActivity(this, getBinding2().rlBannerAdsAlbum, "Adaptive_SelectPicture", new BannerListener() {
            @Override
            public final void onAdFailed(AdError2 error) {
                // Failure and click are ignored, so when the banner fails the native ad stays
                // visible and the banner container is not shown.
                Intrinsics.checkNotNullParameter(error, "error");
            }

            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdLoaded(BannerAd nativeAd) {
                AlbumActivity.this.getBinding2().adsAlbum.unifiedNativeAdViewAd.setVisibility(View.GONE);
                AlbumActivity.this.getBinding2().rlBannerAdsAlbum.setVisibility(View.VISIBLE);
            }
        });
        Analytics.logEvent("select_picture_page_display");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AdManager.instance.releaseAd(getBinding2().rlBannerAdsAlbum);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Rapid repeat taps are rejected by ClickThrottle, and recordClick runs only for taps that
        // are accepted.
        if (ClickThrottle.canClick() != false) {
            ClickThrottle.recordClick();
            Intent intent = new Intent(this, PhotoEditActivity.class);
            if (this.adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            } else if (this.adapter.getData().size() > position && position >= 0) {
                AlbumAdapter adapter1 = this.adapter;
                if (adapter1 != null) {
                    intent.putExtra("selectPhotoPath", ((AlbumShowBean) adapter1.getData().get(position)).getPicturePath());
                    startActivity(intent);
                    Analytics.logEvent("select_picture_page_click", "click_picture");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner is paused here, resumed in onResume and released in onDestroy, following the
        // activity lifecycle.
        AdManager.instance.pauseAd(getBinding2().rlBannerAdsAlbum);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.instance.resumeAd(getBinding2().rlBannerAdsAlbum);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // API 33 and above needs READ_MEDIA_IMAGES, while older versions need both
        // external-storage permissions before loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionRequest.hasPermissions(this, "android.permission.READ_MEDIA_IMAGES") != false) {
                AlbumLoader.loadAllImages();
            } else {
                // Without the permission, no load is requested here. A PermissionRequest is
                // configured with a PlatformHelper callback instead, and checkMode is set only on
                // this API 33 path.
                PermissionRequest request = new PermissionRequest(this);
                request.checkMode = Boolean.FALSE;
                request.addPermission("android.permission.READ_MEDIA_IMAGES");
                request.setCallback(new PlatformHelper());
            }
        } else {
            if (PermissionRequest.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE") != false)
                AlbumLoader.loadAllImages();
            else {
                PermissionRequest request = new PermissionRequest(this);
                request.addPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                request.setCallback(new PlatformHelper());
            }
        }
        // Because this runs on every onStart, returning to the page reloads all images and resets
        // the title to all_image even if a folder had been chosen.
        getBinding2().tvAlbumName.setText(getString(R.string.all_image));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAlbumSelect(EventOnAlbumSelect event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A missing bean or a null dir means the all-images choice, which reloads through
        // AlbumLoader. Otherwise only that folder is listed.
        if ((event.getAlbumBean() != null ? event.getAlbumBean().dir : null) == null) {
            getBinding2().tvAlbumName.setText(getString(R.string.all_image));
            AlbumLoader.loadAllImages();
        } else {
            AlbumBean albumBean = event.getAlbumBean();
            if (albumBean != null) {
                String dir = albumBean.dir;
                if (dir != null) {
                    TextView textView = getBinding2().tvAlbumName;
                    AlbumBean albumBean2 = event.getAlbumBean();
                    textView.setText(albumBean2 != null ? albumBean2.name : null);
                    // The grid is cleared and notified before the folder is listed on the main
                    // thread, then notified again with the folder's items. allAlbums and
                    // imageCount stay as they were.
                    this.albumItems.clear();
                    AlbumAdapter adapter = this.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        // Items keep the order listFiles returned; the sort in onCalculatorSuccess
                        // is not applied on this path.
                        loadAlbumImages(dir);
                        AlbumAdapter adapter1 = this.adapter;
                        if (adapter1 != null) {
                            adapter1.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAllImageSuccess(EventGetAlbum event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Clearing and notifying first empties the grid while the new image set is prepared.
        this.albumItems.clear();
        AlbumAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            this.allAlbums.clear();
            // allAlbums is replaced by the event's albums. The all-images entry is added later by
            // onCalculatorSuccess.
            this.allAlbums.addAll(event.getAlbumBeans());
            // Further work on the event runs on a separate thread, which is given the event and
            // this activity.
            new Thread(new IndexedRunnable(4, event, this)).start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCalculatorSuccess(EventCalculatorSuccess event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ArrayList items = this.albumItems;
        // Sorting with SortComparator(4) and then reversing leaves albumItems in the reverse of
        // the comparator's order.
        Collections.sort(items, new SortComparator(4));
        Collections.reverse(items);
        // imageCount records the full set; for example, 120 items give an all-images entry with
        // count 120.
        this.imageCount = albumItems.size();
        AlbumAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            AlbumBean bean = new AlbumBean();
            AlbumAdapter adapter1 = this.adapter;
            if (adapter1 != null) {
                // With an empty grid, firstImagePath keeps AlbumBean's default value; otherwise it
                // is the path of the first item after sorting.
                if (adapter1.getData().size() > 0) {
                    AlbumAdapter adapter2 = this.adapter;
                    if (adapter2 != null) {
                        bean.firstImagePath = ((AlbumShowBean) adapter2.getData().get(0)).getPicturePath();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
                bean.setSelected(true);
                bean.name = getString(R.string.all_image);
                bean.count = this.imageCount;
                // Inserted at index 0 so it comes before the folder albums: three albums from
                // EventGetAlbum become four, with this entry first. Each call inserts another
                // entry, and only onAllImageSuccess clears the list.
                allAlbums.add(0, bean);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    public final void loadAlbumImages(String dir) {
        // listFiles returns null when dir is not a readable directory. In that case nothing is
        // added, and the grid stays empty after onAlbumSelect's clear.
        File[] files = new File(dir).listFiles(new ImageFileFilter());
        if (files == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(files, "listFiles(...)");
        List list = CollectionsKt.listOf(Arrays.copyOf(files, files.length));
        int length = list.size();
        for (int i = 0; i < length; ++i) {
            AlbumShowBean bean = new AlbumShowBean();
            // The .mp4 test below is case-sensitive, so a name ending in .MP4 is still added.
            String path = ((File) list.get(i)).getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            // Videos are left out of the album grid.
            if (!StringsKt.endsWith(path, ".mp4", false)) {
                bean.setPicturePath(((File) list.get(i)).getPath());
                // The id is the decimal string of the path's hashCode, so it can be negative, and
                // two different paths can share it.
                bean.setId(String.valueOf(bean.getPicturePath().hashCode()));
                bean.setLastModifyTime(((File) list.get(i)).lastModified());
                bean.setSelected(false);
                this.albumItems.add(bean);
            }
        }
    }

    // Property metadata used by the binding delegate.
    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(AlbumActivity.class, "binding",
                "getBinding()Lcom/quarolia/map/gpscamera/pro/databinding/ActivityAlbumBinding;", 0);
        bindingProperties = properties;
    }
}
