/*
 * Runs the settings screen: it shows a native ad and a banner ad, then routes each tapped row to a
 * permission request, a share or feedback intent, a privacy-policy dialog, or closing the screen.
 * A single click listener handles every row and branches on the view id, logging an analytics
 * event for most actions. The banner lives in rlBannerSetting and follows the activity lifecycle:
 * it is loaded in initViews, then paused, resumed and released in the matching callbacks. The
 * nativeAdManager field holds a permission dialog that loadNativeAd creates once and then reuses.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.base.BaseActivity;
import com.quarolia.map.gpscamera.pro.databinding.ActivitySettingBinding;
import com.quarolia.map.gpscamera.pro.AdManager;
import com.quarolia.map.gpscamera.pro.CameraPermissionDialog;
import com.quarolia.map.gpscamera.pro.PermissionRequest;
import com.quarolia.map.gpscamera.pro.LocationPermissionCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.quarolia.map.gpscamera.pro.CameraPermissionCallback;
import com.quarolia.map.gpscamera.pro.CustomDialog;
import com.quarolia.map.gpscamera.pro.PicturePermissionCallback;
import com.quarolia.map.gpscamera.pro.MessageFormatter;
import com.quarolia.map.gpscamera.pro.VideoPermissionCallback;
import com.quarolia.map.gpscamera.pro.BannerAdListener;
import com.quarolia.map.gpscamera.pro.Analytics;
import com.quarolia.map.gpscamera.pro.WebViewOnShowListener;
import com.quarolia.map.gpscamera.pro.DismissDestroyListener;
import com.quarolia.map.gpscamera.pro.BaseDialog;
import com.quarolia.map.gpscamera.pro.BrowserWebView;

public final class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in onCreate before the superclass runs, and read later by the view, listener and
     * lifecycle methods.
     */
    public ActivitySettingBinding binding;

    /**
     * Null until loadNativeAd first runs for this activity; after that the same dialog instance is
     * reused.
     */
    public CameraPermissionDialog nativeAdManager;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // The binding is inflated and installed before super.onCreate, so any code reached from
        // there that reads binding finds it set.
        ActivitySettingBinding inflate = ActivitySettingBinding.inflate(getLayoutInflater());
        binding = inflate;
        setContentView(inflate.getRoot());
        super.onCreate(bundle);
    }

    @Override
    public final void initViews() {
        // Configure the system bars for this screen
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Makes the status bar transparent with light icons, so the screen's own background shows
        // behind it.
        immersionBar.getBarParams().statusBarColor = Color.TRANSPARENT;
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        // Hands the parts of the included native-ad layout to showNativeAd, which fills them from
        // one ad. The last argument is passed as null.
        TextView tvTitleAd = binding.adsSetting.tvTitleAd;
        TextView tvDescribeAd = binding.adsSetting.tvDescribeAd;
        RoundedImageView ivImageAd = binding.adsSetting.ivImageAd;
        Button btnAd = binding.adsSetting.btnAd;
        NativeAdView unifiedNativeAdViewAd = binding.adsSetting.unifiedNativeAdViewAd;
        showNativeAd(tvTitleAd, tvDescribeAd, ivImageAd, btnAd, unifiedNativeAdViewAd, null);
        // Loads a banner into rlBannerSetting under this placement name, with the listener bound
        // to this activity. The same container is later paused, resumed and released.
        AdManager.instance.loadAdForContext(this, binding.rlBannerSetting, "Collapsed_SettingsPage", new BannerAdListener(this));
        // Gives the native-ad card a light gray background so it stands apart from the settings
        // list.
        binding.adsSetting.clRootShortAd.setBackgroundColor(getResources().getColor(R.color.gray_f5));

    }

    @Override
    public final void initListeners() {
        // Each row and the back icon share this activity as their listener, so onClick must
        // recognise every id registered here.
        binding.llFlAdsDrawer.setOnClickListener(this);
        binding.llShareGpsCamera.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.llPrivacy.setOnClickListener(this);
        binding.ivSettingBack.setOnClickListener(this);
        binding.llSettingTakePhoto.setOnClickListener(this);
        binding.llSettingShootVideo.setOnClickListener(this);
        binding.llSettingSelectPicture.setOnClickListener(this);
        binding.llSettingLocation.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // A null view gives a null id. It fails every check below, including the privacy check,
        // which needs a non-null id, so nothing happens. Each test unboxes the Integer only after
        // the null check.
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != R.id.llSettingTakePhoto) {
            if (id == null || id != R.id.llSettingShootVideo) {
                if (id == null || id != R.id.llSettingSelectPicture) {
                    if (id == null || id != R.id.llSettingLocation) {
                        if (id == null || id != R.id.ivSettingBack) {
                            if (id == null || id != R.id.ll_share_gps_camera) {
                                if (id == null || id != R.id.ll_feedback) {
                                    if (id != null && id == R.id.ll_privacy) {
                                        // Shows the privacy policy in a web view inside a dialog
                                        // that only the close button can dismiss. The show
                                        // listener and the dismiss listener both get the same web
                                        // view.
                                        BrowserWebView webView = new BrowserWebView(this);
                                        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
                                        builder.setCustomView(webView);
                                        builder.setCloseButton(R.string.cm_close);
                                        builder.onShowListener = new WebViewOnShowListener(webView);
                                        builder.onDismissListener = new DismissDestroyListener(webView);
                                        builder.cancelable = false;
                                        builder.canceledOnTouchOutside = false;
                                        CustomDialog dialog = new CustomDialog(builder);
                                        // The title colour and the window background are set on
                                        // the built dialog before show, so the dialog first
                                        // appears in black on white.
                                        dialog.titleView.setTextColor(Color.BLACK);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                                        dialog.show();
                                        Analytics.logEvent("settings_page_click", "privacy_policy");
                                    }
                                } else {
                                    String appName = getString(R.string.app_name);
                                    // SENDTO with a bare mailto URI limits the choice to email
                                    // apps. The recipient list and the subject travel as extras.
                                    Intent intentSendto = new Intent("android.intent.action.SENDTO");
                                    intentSendto.setData(Uri.parse("mailto:"));
                                    intentSendto.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@developer.example"});
                                    StringBuilder builder2 = MessageFormatter.newBuilder("Feedback for ", appName, ", app ver is");
                                    try {
                                        // Adds the installed versionName to the subject. If the
                                        // package lookup fails, an empty string is added, so the
                                        // subject still ends with " :".
                                        builder2.append(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                        builder2.append("");
                                    }
                                    builder2.append(" :");
                                    intentSendto.putExtra("android.intent.extra.SUBJECT", builder2.toString());
                                    try {
                                        // When no app can handle the intent, a long toast reports
                                        // that no email client is available. The feedback event is
                                        // logged either way.
                                        startActivity(intentSendto);
                                    } catch (Exception e2) {
                                        Toast.makeText(this, getString(R.string.cm_no_email), Toast.LENGTH_LONG).show();
                                    }
                                    Analytics.logEvent("settings_page_click", "send_feedback");
                                }
                            } else {
                                String shareText = getString(R.string.share_content);
                                try {
                                    // Builds a plain-text share with the app name as subject and
                                    // the share text followed by this package's store listing URL.
                                    // Any failure is only printed, and the share_app event is
                                    // still logged.
                                    Intent intentSend = new Intent("android.intent.action.SEND");
                                    intentSend.setType("text/plain");
                                    intentSend.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
                                    intentSend.putExtra("android.intent.extra.TEXT", "\n" + shareText + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
                                    startActivity(Intent.createChooser(intentSend, "Share to"));
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                                Analytics.logEvent("settings_page_click", "share_app");
                            }
                        } else {
                            finish();
                        }
                    } else {
                        // Asks for both fine and coarse location. The LocationPermissionCallback
                        // receives the outcome.
                        PermissionRequest permissionRequest = new PermissionRequest(this);
                        permissionRequest.addPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                        permissionRequest.setCallback(new LocationPermissionCallback(this));
                        Analytics.logEvent("settings_page_click", "location_settings");
                    }
                } else {
                    // Android 13 and newer (TIRAMISU) ask only for READ_MEDIA_IMAGES. Older
                    // versions ask for both write and read external storage. Either array goes in
                    // as one permission group.
                    String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    PermissionRequest permissionRequest2 = new PermissionRequest(this);
                    permissionRequest2.addPermissionGroups(new String[][]{permissions});
                    // Sets checkMode to false for this request only; no other request here sets
                    // it.
                    permissionRequest2.checkMode = Boolean.FALSE;
                    permissionRequest2.setCallback(new PicturePermissionCallback(this));
                    Analytics.logEvent("settings_page_click", "select_a_picture");
                }
            } else {
                // Video capture needs both camera and microphone access. Two events are logged:
                // one for the camera page opened from settings, and one for the click.
                PermissionRequest permissionRequest3 = new PermissionRequest(this);
                permissionRequest3.addPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
                permissionRequest3.setCallback(new VideoPermissionCallback(this));
                Analytics.logEvent("gps_camera_page_display", "settings_page");
                Analytics.logEvent("settings_page_click", "shoot_a_video");
            }
        } else {
            // A photo needs only the camera permission. It logs the same page-display event as the
            // video row.
            PermissionRequest permissionRequest4 = new PermissionRequest(this);
            permissionRequest4.addPermission("android.permission.CAMERA");
            permissionRequest4.setCallback(new CameraPermissionCallback(this));
            Analytics.logEvent("gps_camera_page_display", "settings_page");
            Analytics.logEvent("settings_page_click", "take_a_photo");
        }
    }

    /**
     * Shows the permission dialog for the given activity. The dialog is created on first use with
     * the activity in both of its first two arguments, and the listener is attached through
     * showPermission before the dialog is displayed.
     */
    public static final void loadNativeAd(SettingActivity tsMapTimeActivity, CameraPermissionDialog.NativeAdListener nativeAdListener) {
        if (tsMapTimeActivity.nativeAdManager == null) {
            tsMapTimeActivity.nativeAdManager = new CameraPermissionDialog(tsMapTimeActivity, tsMapTimeActivity, null);
        }
        CameraPermissionDialog adMgr = tsMapTimeActivity.nativeAdManager;
        if (adMgr != null) {
            adMgr.showPermission(nativeAdListener);
        }
        // The same nativeAdManager is shown through its BaseDialog type, so showPermission always
        // runs before show for a given call.
        BaseDialog dialog = tsMapTimeActivity.nativeAdManager;
        if (dialog != null) {
            dialog.show();
        }
    }


    @Override
    public final void onDestroy() {
        // Releases the banner after the superclass teardown. The binding is still reachable here
        // because nothing clears it.
        super.onDestroy();
        AdManager.instance.releaseAd(binding.rlBannerSetting);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the banner alongside the activity so it does not keep refreshing while hidden.
        AdManager.instance.pauseAd(binding.rlBannerSetting);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the banner that onPause paused. On the first resume, this follows the load
        // started in initViews.
        AdManager.instance.resumeAd(binding.rlBannerSetting);
    }
}
