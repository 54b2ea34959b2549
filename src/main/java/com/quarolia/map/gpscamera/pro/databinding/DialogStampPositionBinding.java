/*
 * Binds the dialog_stamp_position layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up eleven child views by id and passes them, with
 * the root, to the private constructor. Whether the tree is inflated here or supplied by the
 * caller, bind either fills every view field or throws, so no child field of a built instance is
 * null. getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class DialogStampPositionBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is the very object given to bind, cast to ConstraintLayout, and is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a view found under the root by the R.id of the same name. An ImageView
   * and a RelativeLayout with matching suffixes are separate lookups with separate ids.
   */
  @NonNull
  public final ImageView ivDialogStampClose;

  @NonNull
  public final ImageView ivStampDialogLeftBottom;

  @NonNull
  public final ImageView ivStampDialogLeftTop;

  @NonNull
  public final ImageView ivStampDialogMiddle;

  @NonNull
  public final ImageView ivStampDialogRightBottom;

  @NonNull
  public final ImageView ivStampDialogRightTop;

  @NonNull
  public final RelativeLayout rlStampDialogLeftBottom;

  @NonNull
  public final RelativeLayout rlStampDialogLeftTop;

  @NonNull
  public final RelativeLayout rlStampDialogMiddle;

  @NonNull
  public final RelativeLayout rlStampDialogRightBottom;

  @NonNull
  public final RelativeLayout rlStampDialogRightTop;

  private DialogStampPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogStampClose, @NonNull ImageView ivStampDialogLeftBottom,
      @NonNull ImageView ivStampDialogLeftTop, @NonNull ImageView ivStampDialogMiddle,
      @NonNull ImageView ivStampDialogRightBottom, @NonNull ImageView ivStampDialogRightTop,
      @NonNull RelativeLayout rlStampDialogLeftBottom,
      @NonNull RelativeLayout rlStampDialogLeftTop, @NonNull RelativeLayout rlStampDialogMiddle,
      @NonNull RelativeLayout rlStampDialogRightBottom,
      @NonNull RelativeLayout rlStampDialogRightTop) {
    this.rootView = rootView;
    this.ivDialogStampClose = ivDialogStampClose;
    this.ivStampDialogLeftBottom = ivStampDialogLeftBottom;
    this.ivStampDialogLeftTop = ivStampDialogLeftTop;
    this.ivStampDialogMiddle = ivStampDialogMiddle;
    this.ivStampDialogRightBottom = ivStampDialogRightBottom;
    this.ivStampDialogRightTop = ivStampDialogRightTop;
    this.rlStampDialogLeftBottom = rlStampDialogLeftBottom;
    this.rlStampDialogLeftTop = rlStampDialogLeftTop;
    this.rlStampDialogMiddle = rlStampDialogMiddle;
    this.rlStampDialogRightBottom = rlStampDialogRightBottom;
    this.rlStampDialogRightTop = rlStampDialogRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStampPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStampPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent rather
    // than the layout root. The parent is still passed so the root's layout params are made for
    // it, and addView then attaches the root by hand. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_stamp_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStampPositionBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first missing view.
    // Example: if the first two lookups succeed and ivStampDialogLeftTop is absent, the break
    // comes with id equal to R.id.ivStampDialogLeftTop, and the message below names that entry.
    int id;
    // Any break skips the return and lands on the single throw after the block.
    missingId: {
      id = R.id.ivDialogStampClose;
      ImageView ivDialogStampClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogStampClose == null) {
        break missingId;
      }

      id = R.id.ivStampDialogLeftBottom;
      ImageView ivStampDialogLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivStampDialogLeftBottom == null) {
        break missingId;
      }

      id = R.id.ivStampDialogLeftTop;
      ImageView ivStampDialogLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStampDialogLeftTop == null) {
        break missingId;
      }

      id = R.id.ivStampDialogMiddle;
      ImageView ivStampDialogMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivStampDialogMiddle == null) {
        break missingId;
      }

      id = R.id.ivStampDialogRightBottom;
      ImageView ivStampDialogRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivStampDialogRightBottom == null) {
        break missingId;
      }

      id = R.id.ivStampDialogRightTop;
      ImageView ivStampDialogRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStampDialogRightTop == null) {
        break missingId;
      }

      id = R.id.rlStampDialogLeftBottom;
      RelativeLayout rlStampDialogLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlStampDialogLeftBottom == null) {
        break missingId;
      }

      id = R.id.rlStampDialogLeftTop;
      RelativeLayout rlStampDialogLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (rlStampDialogLeftTop == null) {
        break missingId;
      }

      id = R.id.rlStampDialogMiddle;
      RelativeLayout rlStampDialogMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlStampDialogMiddle == null) {
        break missingId;
      }

      id = R.id.rlStampDialogRightBottom;
      RelativeLayout rlStampDialogRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlStampDialogRightBottom == null) {
        break missingId;
      }

      id = R.id.rlStampDialogRightTop;
      RelativeLayout rlStampDialogRightTop = ViewBindings.findChildViewById(rootView, id);
      if (rlStampDialogRightTop == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other class throws
      // ClassCastException even if all eleven children were found.
      return new DialogStampPositionBinding((ConstraintLayout) rootView, ivDialogStampClose,
          ivStampDialogLeftBottom, ivStampDialogLeftTop, ivStampDialogMiddle,
          ivStampDialogRightBottom, ivStampDialogRightTop, rlStampDialogLeftBottom,
          rlStampDialogLeftTop, rlStampDialogMiddle, rlStampDialogRightBottom, rlStampDialogRightTop);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
