/*
 * Runs a deferred step on a screen, picked by caseId. Case 4 highlights and scrolls to the current
 * theme's stamp card. Case 5 moves from the splash screen to MainActivity. Any other case does
 * nothing.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarolia.map.gpscamera.pro.databinding.ActivityWatermarkStampBinding;
import com.quarolia.map.gpscamera.pro.model.WaterMarkType;
import com.quarolia.map.gpscamera.pro.view.activity.WatermarkStampActivity;

import com.quarolia.map.gpscamera.pro.view.activity.MainActivity;

// Leaves a screen for the next one, selected by caseId.
public final class ExitAction implements Runnable {
    public final int caseId;
    /**
     * A WatermarkStampActivity for case 4, any Activity for case 5.
     */
    public final Object target;

    public ExitAction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 4: {
                // Stamp gallery, once the cards are laid out: the current theme's card is
                // highlighted and scrolled into view (cards in WaterMarkType order).
                WatermarkStampActivity activity = (WatermarkStampActivity) this.target;
                WaterMarkType type = activity.getWatermarkSetting().getWatermarkType();
                if (type == null) {
                    // With no theme set, no card is highlighted and the view is not scrolled.
                    return;
                }
                ActivityWatermarkStampBinding binding = activity.getBinding();
                // One entry per card, in the same order as cards below and as the WaterMarkType
                // constants.
                int[] shown = {View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE};
                // For example, ordinal 2 makes only the third argument VISIBLE, marking the
                // engineering card as selected.
                shown[type.ordinal()] = View.VISIBLE;
                activity.setWatermarkSelection(shown[0], shown[1], shown[2], shown[3], shown[4],
                        shown[5], shown[6], shown[7]);
                View[] cards = {binding.rlWatermarkDefault, binding.rlWatermarkWork,
                        binding.rlWatermarkEngineering, binding.rlWatermarkChristmas,
                        binding.rlWatermarkBirthday, binding.rlWatermarkSport,
                        binding.rlWatermarkFoods, binding.rlWatermarkEmotion};
                // getTop is relative to the card's parent, so the chosen card is scrolled to the
                // top of svWatermark, for example rlWatermarkEngineering for ordinal 2.
                binding.svWatermark.scrollTo(0, cards[type.ordinal()].getTop());
                return;
            }
            case 5: {
                // Splash: on to the main screen, and the splash screen closes.
                Activity activity = (Activity) this.target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // finish comes after startActivity so that Back from the main screen does not
                // return to the splash screen.
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
