/*
 * Builds the exit confirmation dialog, which carries an in-app promotion for one of three packages
 * chosen at random. The chosen title, description, icon and rectangle image are placed in the ad
 * views. The package name goes into a BitmapHolder that the ad card and its button both read when
 * clicked, through ActionClickListener. Exit dismisses the dialog and finishes the activity,
 * cancel only dismisses it, and each show logs a display event.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.databinding.DialogExitAppBinding;

public final class ExitAppDialog extends BaseDialog implements View.OnClickListener {
    public Activity activity;
    public DialogExitAppBinding binding;

    public ExitAppDialog(Context context, Activity activity) {
        super(context);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // The binding is inflated from the constructor's context and becomes the content of the
        // dialog BaseDialog already created.
        DialogExitAppBinding binding = DialogExitAppBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        // The fixed 307 by 370 dp window is converted to pixels for the current screen density
        // before being applied.
        this.dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ScreenUtils.dpToPx(307.0f), ScreenUtils.dpToPx(370.0f)));
        this.binding.tvExitDialogExit.setOnClickListener(this);
        this.binding.tvExitDialogCancel.setOnClickListener(this);
        TextView tvTitleAd = this.binding.adsExitDialog.adsBaseInnerPromote.tvTitleAd;
        Intrinsics.checkNotNullExpressionValue(tvTitleAd, "tvTitleAd");
        TextView tvDescribeAd = this.binding.adsExitDialog.adsBaseInnerPromote.tvDescribeAd;
        Intrinsics.checkNotNullExpressionValue(tvDescribeAd, "tvDescribeAd");
        RoundedImageView ivImageAd = this.binding.adsExitDialog.adsBaseInnerPromote.ivImageAd;
        Intrinsics.checkNotNullExpressionValue(ivImageAd, "ivImageAd");
        Button btnAd72 = this.binding.adsExitDialog.adsBaseInnerPromote.btnAd72;
        Intrinsics.checkNotNullExpressionValue(btnAd72, "btnAd72");
        View unifiedNativeAdViewAd = this.binding.adsExitDialog.adsBaseInnerPromote.unifiedNativeAdViewAd;
        Intrinsics.checkNotNullExpressionValue(unifiedNativeAdViewAd, "unifiedNativeAdViewAd");
        RoundedImageView ivRectangleAds = this.binding.adsExitDialog.ivRectangleAds;
        // The holder is filled below before the listeners are created, and those listeners read
        // its value only when a click arrives.
        BitmapHolder bitmapHolder = new BitmapHolder();
        // Each of the three promoted apps is picked with about the same chance.
        double random = Math.random() * 100;
        int iconRes;
        // The scanner texts and package are set first as defaults; the two branches below
        // overwrite them, and the final else keeps them and sets only the scanner images.
        String title = this.context.getResources().getString(R.string.ads_title_scanner);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = this.context.getResources().getString(R.string.ads_desc_inner_promote_scanner);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        bitmapHolder.value = "pdf.scanner.pdf.reader.image.scan";
        // Math.random() gives a value in [0, 100) after scaling, so [0, 33] keeps the scanner,
        // (33, 66] picks the editor, and (66, 100) picks the last app. For example, 50.2 picks the
        // editor.
        if (random > 33.0d && random <= 66.0d) {
            iconRes = R.drawable.icon_main_inner_promote_editor;
            title = this.context.getResources().getString(R.string.ads_title_editor);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            description = this.context.getResources().getString(R.string.ads_desc_inner_promote_editor);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
            bitmapHolder.value = "pdfreader.pdfeditor.pdf.viewer";
            // Only the rectangle image is null-checked among the ad views; when it is absent, the
            // small ad card is still filled.
            if (ivRectangleAds != null) {
                ivRectangleAds.setImageResource(R.drawable.img_inner_promote_editor);
            }
        } else if (random > 66.0d) {
            iconRes = R.drawable.icon_main_inner_promote_fl;
            title = this.context.getResources().getString(R.string.ads_title_fl);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            description = this.context.getResources().getString(R.string.ads_desc_inner_promote_fl);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
            bitmapHolder.value = "pdfreader.all.document.pdf.viewer";
            if (ivRectangleAds != null) {
                ivRectangleAds.setImageResource(R.drawable.img_inner_promote_fl);
            }
        } else {
            if (ivRectangleAds != null) {
                ivRectangleAds.setImageResource(R.drawable.img_inner_promote_scanner);
            }
            iconRes = R.drawable.icon_main_inner_promote_scanner;
        }
        tvTitleAd.setText(title);
        tvDescribeAd.setText(description);
        // Icons are drawn with 3 dp rounded corners, converted to pixels.
        RequestOptions transform = new RequestOptions().transform(new RoundedCorners(ScreenUtils.dpToPx(3.0f)));
        Intrinsics.checkNotNullExpressionValue(transform, "bitmapTransform(...)");
        // Glide loads the chosen drawable resource asynchronously into the ad icon.
        Glide.with(this.context).load(iconRes).apply(transform).into(ivImageAd);
        btnAd72.setText(this.context.getResources().getString(R.string.download));
        // Kind 3 takes ActionClickListener's default branch, which opens the holder's package
        // through this dialog's activity.
        unifiedNativeAdViewAd.setOnClickListener(new ActionClickListener(3, this, bitmapHolder));
        btnAd72.setOnClickListener(new ActionClickListener(3, this, bitmapHolder));
        this.binding.adsExitDialog.adsBaseInnerPromote.btnAd72.setBackgroundResource(R.drawable.shape_bg_orange_3dp);
        this.binding.adsExitDialog.adsBaseInnerPromote.btnAd72.setTextColor(this.context.getResources().getColor(R.color.black_322e));
        // The ad card's height is forced to 83 dp; the params are set again so the new height
        // takes effect.
        ViewGroup.LayoutParams layoutParams = this.binding.adsExitDialog.adsBaseInnerPromote.unifiedNativeAdViewAd.getLayoutParams();
        layoutParams.height = ScreenUtils.dpToPx(83.0f);
        this.binding.adsExitDialog.adsBaseInnerPromote.unifiedNativeAdViewAd.setLayoutParams(layoutParams);
        this.binding.adsExitDialog.adsBaseInnerPromote.clRootShortAd.setBackgroundColor(this.context.getResources().getColor(R.color.black_322e_trans4));
        this.dialog.cancelable = false;
    }

    @Override // com.quarolia.map.gpscamera.pro.BaseDialog
    public final void show() {
        super.show();
        Analytics.logEvent("main_exit_dialog_display");
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null view gives a null id, so neither branch runs. Other ids are also ignored here,
        // since the ad views have their own listeners.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.tv_exit_dialog_cancel) {
            Analytics.logEvent("main_exit_dialog_click", "cancel");
            dismissDialog();
        } else if (valueOf != null && valueOf.intValue() == R.id.tv_exit_dialog_exit) {
            // The dialog is dismissed before the activity finishes, so its window is not left
            // attached to a finishing activity.
            dismissDialog();
            this.activity.finish();
            Analytics.logEvent("main_exit_dialog_click", "exit_app");
        }
    }
}
