/*
 * Gives typed access to the views of the activity_main layout. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child by id, wraps the
 * ads_main child in its own nested binding, treats the root itself as mainDrawer, and passes
 * everything to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming the resource, so an instance exists only when every field
 * is set. After that the object only holds these references, and getRoot returns the root they
 * were found under.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quarolia.map.gpscamera.pro.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * All fields are final, so each reference is fixed for the life of the binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the root view that bind received, kept for getRoot. It is the same object that
   * mainDrawer holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the ads_main child rather than the raw View. Reach that
   * sub-layout's own children through this object's fields.
   */
  @NonNull
  public final LayoutAdMain64dpBinding adsMain;

  @NonNull
  public final Guideline guideLineVerticalMiddle;

  @NonNull
  public final RoundedImageView ivMainInnerPromote;

  @NonNull
  public final ImageView ivMainLocation;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final ImageView ivMainMyPhotoIcon;

  @NonNull
  public final ImageView ivMainMyVideoIcon;

  @NonNull
  public final RoundedImageView ivMainPhotoCameraBg;

  @NonNull
  public final ImageView ivMainPhotoEdit;

  @NonNull
  public final ImageView ivMainPhotoEnterIcon;

  @NonNull
  public final ImageView ivMainSetting;

  @NonNull
  public final ImageView ivMainTopBackground;

  @NonNull
  public final RoundedImageView ivMainVideoCameraBg;

  @NonNull
  public final ImageView ivMainVideoEnterIcon;

  /**
   * Not a child lookup: bind fills this with the root view cast to ConstraintLayout. It and
   * rootView always point to the same object.
   */
  @NonNull
  public final ConstraintLayout mainDrawer;

  @NonNull
  public final RelativeLayout rlBannerAdsMain;

  @NonNull
  public final RelativeLayout rlMainAds;

  @NonNull
  public final TextView tvMainEditPhoto;

  @NonNull
  public final TextView tvMainLocation;

  @NonNull
  public final TextView tvMainPhotoCamera;

  @NonNull
  public final TextView tvMainPhotoCount;

  @NonNull
  public final TextView tvMainSave;

  @NonNull
  public final TextView tvMainVideoCamera;

  @NonNull
  public final TextView tvMainVideoCount;

  @NonNull
  public final View viewMainEditPhoto;

  @NonNull
  public final View viewMainMiddleFunction;

  @NonNull
  public final View viewMainMyLocation;

  @NonNull
  public final RoundedImageView viewMainMyPhoto;

  @NonNull
  public final View viewMainMyPhotoClickArea;

  @NonNull
  public final RoundedImageView viewMainMyVideos;

  @NonNull
  public final View viewMainMyVideosClickArea;

  @NonNull
  public final View viewMainTopBar;

  /**
   * Stores the views bind has already found and checked, in the same order bind passes them. It
   * does no checks of its own and relies on bind never handing it null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAdMain64dpBinding adsMain,
      @NonNull Guideline guideLineVerticalMiddle, @NonNull RoundedImageView ivMainInnerPromote,
      @NonNull ImageView ivMainLocation, @NonNull ImageView ivMainLogo,
      @NonNull ImageView ivMainMyPhotoIcon, @NonNull ImageView ivMainMyVideoIcon,
      @NonNull RoundedImageView ivMainPhotoCameraBg, @NonNull ImageView ivMainPhotoEdit,
      @NonNull ImageView ivMainPhotoEnterIcon, @NonNull ImageView ivMainSetting,
      @NonNull ImageView ivMainTopBackground, @NonNull RoundedImageView ivMainVideoCameraBg,
      @NonNull ImageView ivMainVideoEnterIcon, @NonNull ConstraintLayout mainDrawer,
      @NonNull RelativeLayout rlBannerAdsMain, @NonNull RelativeLayout rlMainAds,
      @NonNull TextView tvMainEditPhoto, @NonNull TextView tvMainLocation,
      @NonNull TextView tvMainPhotoCamera, @NonNull TextView tvMainPhotoCount,
      @NonNull TextView tvMainSave, @NonNull TextView tvMainVideoCamera,
      @NonNull TextView tvMainVideoCount, @NonNull View viewMainEditPhoto,
      @NonNull View viewMainMiddleFunction, @NonNull View viewMainMyLocation,
      @NonNull RoundedImageView viewMainMyPhoto, @NonNull View viewMainMyPhotoClickArea,
      @NonNull RoundedImageView viewMainMyVideos, @NonNull View viewMainMyVideosClickArea,
      @NonNull View viewMainTopBar) {
    this.rootView = rootView;
    this.adsMain = adsMain;
    this.guideLineVerticalMiddle = guideLineVerticalMiddle;
    this.ivMainInnerPromote = ivMainInnerPromote;
    this.ivMainLocation = ivMainLocation;
    this.ivMainLogo = ivMainLogo;
    this.ivMainMyPhotoIcon = ivMainMyPhotoIcon;
    this.ivMainMyVideoIcon = ivMainMyVideoIcon;
    this.ivMainPhotoCameraBg = ivMainPhotoCameraBg;
    this.ivMainPhotoEdit = ivMainPhotoEdit;
    this.ivMainPhotoEnterIcon = ivMainPhotoEnterIcon;
    this.ivMainSetting = ivMainSetting;
    this.ivMainTopBackground = ivMainTopBackground;
    this.ivMainVideoCameraBg = ivMainVideoCameraBg;
    this.ivMainVideoEnterIcon = ivMainVideoEnterIcon;
    this.mainDrawer = mainDrawer;
    this.rlBannerAdsMain = rlBannerAdsMain;
    this.rlMainAds = rlMainAds;
    this.tvMainEditPhoto = tvMainEditPhoto;
    this.tvMainLocation = tvMainLocation;
    this.tvMainPhotoCamera = tvMainPhotoCamera;
    this.tvMainPhotoCount = tvMainPhotoCount;
    this.tvMainSave = tvMainSave;
    this.tvMainVideoCamera = tvMainVideoCamera;
    this.tvMainVideoCount = tvMainVideoCount;
    this.viewMainEditPhoto = viewMainEditPhoto;
    this.viewMainMiddleFunction = viewMainMiddleFunction;
    this.viewMainMyLocation = viewMainMyLocation;
    this.viewMainMyPhoto = viewMainMyPhoto;
    this.viewMainMyPhotoClickArea = viewMainMyPhotoClickArea;
    this.viewMainMyVideos = viewMainMyVideos;
    this.viewMainMyVideosClickArea = viewMainMyVideosClickArea;
    this.viewMainTopBar = viewMainTopBar;
  }

  /**
   * Returns the ConstraintLayout root. The return type is narrower than the View that ViewBinding
   * declares, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build layout params for the root
   * element. The root's layout_ attributes therefore are not applied until something adds it to a
   * parent with its own params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params for the root, and attaching is done explicitly below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent.addView is called here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * This also works on a tree inflated elsewhere, as long as the root is a ConstraintLayout
   * holding every id below. A root of another type fails with a ClassCastException at the
   * mainDrawer cast rather than with the missing-id message.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // The block ends in a return, so control only leaves it by a break, and id then holds the
    // lookup that failed. For example, if both ivMainLogo and tvMainSave are absent, ivMainLogo is
    // checked first, so its name is the one reported.
    missingId: {
      id = R.id.ads_main;
      // findChildViewById searches the views below rootView for this id. A match on rootView
      // itself is not what is being looked for here.
      View adsMain = ViewBindings.findChildViewById(rootView, id);
      if (adsMain == null) {
        break missingId;
      }
      // The found ad container is bound through its own class, so a problem inside that sub-layout
      // is reported by LayoutAdMain64dpBinding.bind rather than here.
      LayoutAdMain64dpBinding binding_adsMain = LayoutAdMain64dpBinding.bind(adsMain);

      id = R.id.guideLineVerticalMiddle;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with the right id but an unrelated type throws ClassCastException here instead of
      // breaking out.
      Guideline guideLineVerticalMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVerticalMiddle == null) {
        break missingId;
      }

      id = R.id.iv_main_inner_promote;
      RoundedImageView ivMainInnerPromote = ViewBindings.findChildViewById(rootView, id);
      if (ivMainInnerPromote == null) {
        break missingId;
      }

      id = R.id.ivMainLocation;
      ImageView ivMainLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLocation == null) {
        break missingId;
      }

      id = R.id.ivMainLogo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.ivMainMyPhotoIcon;
      ImageView ivMainMyPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMyPhotoIcon == null) {
        break missingId;
      }

      id = R.id.ivMainMyVideoIcon;
      ImageView ivMainMyVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMyVideoIcon == null) {
        break missingId;
      }

      id = R.id.ivMainPhotoCameraBg;
      RoundedImageView ivMainPhotoCameraBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPhotoCameraBg == null) {
        break missingId;
      }

      id = R.id.ivMainPhotoEdit;
      ImageView ivMainPhotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPhotoEdit == null) {
        break missingId;
      }

      id = R.id.ivMainPhotoEnterIcon;
      ImageView ivMainPhotoEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPhotoEnterIcon == null) {
        break missingId;
      }

      id = R.id.ivMainSetting;
      ImageView ivMainSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSetting == null) {
        break missingId;
      }

      id = R.id.iv_main_top_background;
      ImageView ivMainTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTopBackground == null) {
        break missingId;
      }

      id = R.id.ivMainVideoCameraBg;
      RoundedImageView ivMainVideoCameraBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainVideoCameraBg == null) {
        break missingId;
      }

      id = R.id.ivMainVideoEnterIcon;
      ImageView ivMainVideoEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainVideoEnterIcon == null) {
        break missingId;
      }

      // No lookup and no null check are needed, since rootView is non-null. Because id is not
      // updated here, a later missing view still reports its own id, not this step.
      ConstraintLayout mainDrawer = (ConstraintLayout) rootView;

      id = R.id.rl_banner_ads_main;
      RelativeLayout rlBannerAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerAdsMain == null) {
        break missingId;
      }

      id = R.id.rlMainAds;
      RelativeLayout rlMainAds = ViewBindings.findChildViewById(rootView, id);
      if (rlMainAds == null) {
        break missingId;
      }

      id = R.id.tvMainEditPhoto;
      TextView tvMainEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMainEditPhoto == null) {
        break missingId;
      }

      id = R.id.tvMainLocation;
      TextView tvMainLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLocation == null) {
        break missingId;
      }

      id = R.id.tvMainPhotoCamera;
      TextView tvMainPhotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPhotoCamera == null) {
        break missingId;
      }

      id = R.id.tvMainPhotoCount;
      TextView tvMainPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvMainSave;
      TextView tvMainSave = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSave == null) {
        break missingId;
      }

      id = R.id.tvMainVideoCamera;
      TextView tvMainVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVideoCamera == null) {
        break missingId;
      }

      id = R.id.tvMainVideoCount;
      TextView tvMainVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVideoCount == null) {
        break missingId;
      }

      id = R.id.viewMainEditPhoto;
      View viewMainEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewMainEditPhoto == null) {
        break missingId;
      }

      id = R.id.viewMainMiddleFunction;
      View viewMainMiddleFunction = ViewBindings.findChildViewById(rootView, id);
      if (viewMainMiddleFunction == null) {
        break missingId;
      }

      id = R.id.viewMainMyLocation;
      View viewMainMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewMainMyLocation == null) {
        break missingId;
      }

      id = R.id.viewMainMyPhoto;
      RoundedImageView viewMainMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewMainMyPhoto == null) {
        break missingId;
      }

      id = R.id.viewMainMyPhotoClickArea;
      View viewMainMyPhotoClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewMainMyPhotoClickArea == null) {
        break missingId;
      }

      id = R.id.viewMainMyVideos;
      RoundedImageView viewMainMyVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewMainMyVideos == null) {
        break missingId;
      }

      id = R.id.viewMainMyVideosClickArea;
      View viewMainMyVideosClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewMainMyVideosClickArea == null) {
        break missingId;
      }

      id = R.id.viewMainTopBar;
      View viewMainTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewMainTopBar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as mainDrawer, so both
      // fields share the one object.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_adsMain,
          guideLineVerticalMiddle, ivMainInnerPromote, ivMainLocation, ivMainLogo,
          ivMainMyPhotoIcon, ivMainMyVideoIcon, ivMainPhotoCameraBg, ivMainPhotoEdit,
          ivMainPhotoEnterIcon, ivMainSetting, ivMainTopBackground, ivMainVideoCameraBg,
          ivMainVideoEnterIcon, mainDrawer, rlBannerAdsMain, rlMainAds, tvMainEditPhoto,
          tvMainLocation, tvMainPhotoCamera, tvMainPhotoCount, tvMainSave, tvMainVideoCamera,
          tvMainVideoCount, viewMainEditPhoto, viewMainMiddleFunction, viewMainMyLocation,
          viewMainMyPhoto, viewMainMyPhotoClickArea, viewMainMyVideos, viewMainMyVideosClickArea,
          viewMainTopBar);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.quarolia.map.gpscamera.pro:id/ads_main", so the message names the exact
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break, so id is always one of the ids above and never left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
