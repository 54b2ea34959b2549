/*
 * A dialog pinned to the bottom of the screen that slides its content up when shown and down when
 * dismissed. Each setContentView variant records the view in contentView, which show and dismiss
 * then animate. onCreate runs on the first show: it sets the window's size and gravity and applies
 * the two cancel flags. dismiss hands the closing step to BottomDialogDismissListener, while
 * superDismiss closes the window at once.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class BottomDialog extends Dialog {

   public View contentView;
   public boolean dismissing = false;
   /**
    * These two flags are read only in onCreate, which runs on the first show, so they must be set
    * before then; changing them later does not reach the dialog.
    */
   public boolean cancelable = true;
   public boolean canceledOnOutsideTouch = true;

   public BottomDialog(Context context) {
      super(context, R.style.Dialog_BottomDialog);
   }

   @Override
   public final void setContentView(@NonNull View view) {
      this.contentView = view;
      super.setContentView(view);
   }

   @Override
   public final void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
      this.contentView = view;
      super.setContentView(view, params);
   }

   @Override
   public final void setContentView(int layoutResID) {
      // No parent is passed, so the root's XML layout params are not applied and the window
      // settings from onCreate decide the size.
      View view = LayoutInflater.from(this.getContext()).inflate(layoutResID, null);
      this.contentView = view;
      super.setContentView(view);
   }

   @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      // Clearing the decor padding lets the content reach the screen edges and the bottom.
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
      int screenWidth = ScreenUtils.screenWidth();
      int screenHeight = ScreenUtils.screenHeight();
      // Width is the shorter screen side: a 1080 x 2340 screen gives 1080 in portrait and still
      // 1080 in landscape, so the sheet never spans a wide landscape screen.
      lp.width = screenWidth < screenHeight ?
              screenWidth : screenHeight;
      window.setAttributes(lp);
      this.setCancelable(this.cancelable);
      this.setCanceledOnTouchOutside(this.canceledOnOutsideTouch);
   }

   @Override
   public final void show() {
      super.show();
      if (contentView != null) {
         // The content starts one full own height below its resting place (Y delta 1 relative to
         // itself) and moves up to 0, while alpha rises from 0.6 to 1, over 200 ms with
         // deceleration.
         TranslateAnimation translateAnimation = new TranslateAnimation(
                 Animation.RELATIVE_TO_SELF,
                 0f,
                 Animation.RELATIVE_TO_SELF,
                 0f,
                 Animation.RELATIVE_TO_SELF,
                 1f,
                 Animation.RELATIVE_TO_SELF,
                 0f);
         AlphaAnimation alphaAnimation = new AlphaAnimation(0.6f, 1f);
         AnimationSet set = new AnimationSet(true);
         set.addAnimation(translateAnimation);
         set.addAnimation(alphaAnimation);
         set.setInterpolator(new DecelerateInterpolator());
         set.setDuration(200L);
         set.setFillAfter(true);
         contentView.startAnimation(set);
      }
   }

   @Override
   public final void dismiss() {
      // While dismissing is true, calls are ignored; with no contentView nothing happens here, and
      // superDismiss closes the dialog without the animation.
      if (!dismissing) {
         if (contentView != null) {
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    1f);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.6f);
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(translateAnimation);
            set.addAnimation(alphaAnimation);
            set.setInterpolator(new DecelerateInterpolator());
            set.setDuration(200L);
            // Fill-after holds the content at its lowered end position instead of letting it snap
            // back into view before the listener acts.
            set.setFillAfter(true);
            // The window is not closed in this method; that step is left to the listener.
            set.setAnimationListener(new BottomDialogDismissListener(this));
            contentView.startAnimation(set);
         }
      }
   }

   // Closes the dialog without the exit animation.
   public static void superDismiss(BottomDialog dialog) {
      dialog.dismissImmediately();
   }

   /**
    * Gives the static helper a route to Dialog.dismiss that goes around the animated override.
    */
   private void dismissImmediately() {
      super.dismiss();
   }
}
