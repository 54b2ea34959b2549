/*
 * Gives typed access to the children of the item_select_date layout: an ImageView, a TextView and
 * a plain View under a ConstraintLayout root. Both inflate overloads inflate that layout and pass
 * the root to bind, which finds each required child and builds the holder through the private
 * constructor. bind can also be applied to a view inflated elsewhere. Since bind either returns a
 * fully populated holder or throws, every field of a returned instance refers to a real view.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;

public final class ItemSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSelectDate;

  @NonNull
  public final TextView tvItemSelectDate;

  @NonNull
  public final View viewDateSelectLine;

  private ItemSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSelectDate, @NonNull TextView tvItemSelectDate,
      @NonNull View viewDateSelectLine) {
    this.rootView = rootView;
    this.ivItemSelectDate = ivItemSelectDate;
    this.tvItemSelectDate = tvItemSelectDate;
    this.viewDateSelectLine = viewDateSelectLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies layout parameters. Attaching
    // happens through addView, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the first missing child in
      // this order. With both the text and the plain view absent, only tv_item_select_date is
      // reported.
      id = R.id.iv_item_select_date;
      ImageView ivItemSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_item_select_date;
      TextView tvItemSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectDate == null) {
        break missingId;
      }

      id = R.id.view_date_select_line;
      View viewDateSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDateSelectLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ItemSelectDateBinding((ConstraintLayout) rootView, ivItemSelectDate,
          tvItemSelectDate, viewDateSelectLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
