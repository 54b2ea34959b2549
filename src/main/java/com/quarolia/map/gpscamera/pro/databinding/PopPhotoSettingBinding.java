/*
 * Gives typed access to the pop_photo_setting layout: a LinearLayout root holding a RecyclerView,
 * two SwitchButtonView toggles and a TextView. inflate creates the tree and bind resolves the four
 * ids in order, so a returned binding has every field set. If a child is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.quarolia.map.gpscamera.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.view.widget.SwitchButtonView;

public final class PopPhotoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSettingTimer;

  @NonNull
  public final SwitchButtonView sbGridLine;

  @NonNull
  public final SwitchButtonView sbSound;

  @NonNull
  public final TextView tvGridLine;

  private PopPhotoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSettingTimer, @NonNull SwitchButtonView sbGridLine,
      @NonNull SwitchButtonView sbSound, @NonNull TextView tvGridLine) {
    this.rootView = rootView;
    this.rvSettingTimer = rvSettingTimer;
    this.sbGridLine = sbGridLine;
    this.sbSound = sbSound;
    this.tvGridLine = tvGridLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPhotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams here; attaching is decided just
    // below.
    View root = inflater.inflate(R.layout.pop_photo_setting, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhotoSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; for example, if only sb_sound is missing, both earlier lookups
    // succeed, the break leaves id equal to R.id.sb_sound, and tv_grid_line is never searched for.
    missingId: {
      id = R.id.rv_setting_timer;
      RecyclerView rvSettingTimer = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingTimer == null) {
        break missingId;
      }

      id = R.id.sb_grid_line;
      SwitchButtonView sbGridLine = ViewBindings.findChildViewById(rootView, id);
      if (sbGridLine == null) {
        break missingId;
      }

      id = R.id.sb_sound;
      SwitchButtonView sbSound = ViewBindings.findChildViewById(rootView, id);
      if (sbSound == null) {
        break missingId;
      }

      id = R.id.tv_grid_line;
      TextView tvGridLine = ViewBindings.findChildViewById(rootView, id);
      if (tvGridLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here instead of the exception below.
      return new PopPhotoSettingBinding((LinearLayout) rootView, rvSettingTimer, sbGridLine,
          sbSound, tvGridLine);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
