/*
 * Holds typed references to the three views of the activity_splash layout, an image, a Lottie
 * animation view and a text view, under a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind finds each child by ID and throws naming the first missing one;
 * otherwise it builds the object through the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quarolia.map.gpscamera.pro.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ImageView ivSplashLogo;

    @NonNull
    public final LottieAnimationView lavSplash;

    @NonNull
    public final TextView tvSplashDesc;

    /**
     * A ConstraintLayout here, unlike the LinearLayout roots of the other layouts; getRoot returns
     * it with this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSplashLogo, @NonNull LottieAnimationView lavSplash,
            @NonNull TextView tvSplashDesc) {
        this.rootView = rootView;
        this.ivSplashLogo = ivSplashLogo;
        this.lavSplash = lavSplash;
        this.tvSplashDesc = tvSplashDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the layout's own root; attaching, when asked for,
        // is done by the addView call below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // A null lookup breaks out to the throw with id still set to that lookup's ID; success
        // returns from inside the block.
        missingId: {
            id = R.id.ivSplashLogo;
            ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashLogo == null) {
                break missingId;
            }

            id = R.id.lav_splash;
            LottieAnimationView lavSplash = ViewBindings.findChildViewById(rootView, id);
            if (lavSplash == null) {
                break missingId;
            }

            id = R.id.tvSplashDesc;
            TextView tvSplashDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSplashDesc == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be this layout's ConstraintLayout root,
            // not one of its children.
            return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashLogo, lavSplash,
                    tvSplashDesc);
        }
        // Reports the ID by resource name; for example, the entry lav_splash is named if the
        // animation view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
