/*
 * Shows five position tiles in the base dialog's window. Tapping a tile ticks it alone, closes the
 * dialog and passes that position to the listener, while the close icon only dismisses. setChecked
 * can also be called from outside, for example to tick the current position when the popup opens.
 * select reuses it, so exactly one tick shows after a choice.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quarolia.map.gpscamera.pro.databinding.DialogStampPositionBinding;
import com.quarolia.map.gpscamera.pro.model.StampPosition;

/**
 * Picks where the stamp sits on the photo: one of five positions, the current one ticked.
 */
public final class StampPositionPopup extends BaseDialog {

    public interface StampPositionListener {
        void onStampPositionSelected(StampPosition stampPosition);
    }

    public final DialogStampPositionBinding binding;
    /**
     * Called without a null check, so the listener passed to the constructor must not be null.
     */
    public final StampPositionListener listener;

    public StampPositionPopup(Context context, StampPositionListener listener) {
        super(context);
        this.listener = listener;
        binding = DialogStampPositionBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Closing by the icon leaves the ticks and the stamp's position as they were.
        binding.ivDialogStampClose.setOnClickListener(v -> dismissDialog());
        binding.rlStampDialogLeftTop.setOnClickListener(v -> select(StampPosition.LEFT_TOP));
        binding.rlStampDialogRightTop.setOnClickListener(v -> select(StampPosition.RIGHT_TOP));
        binding.rlStampDialogMiddle.setOnClickListener(v -> select(StampPosition.MIDDLE));
        binding.rlStampDialogLeftBottom.setOnClickListener(v -> select(StampPosition.LEFT_BOTTOM));
        binding.rlStampDialogRightBottom.setOnClickListener(v -> select(StampPosition.RIGHT_BOTTOM));
    }

    /** Ticks the positions in the order left top, right top, middle, left bottom, right bottom. */
    public void setChecked(boolean leftTop, boolean rightTop, boolean middle, boolean leftBottom, boolean rightBottom) {
        // INVISIBLE rather than GONE keeps each tick's space, so the rows keep the same layout
        // whichever position is ticked.
        binding.ivStampDialogLeftTop.setVisibility(leftTop ? View.VISIBLE : View.INVISIBLE);
        binding.ivStampDialogRightTop.setVisibility(rightTop ? View.VISIBLE : View.INVISIBLE);
        binding.ivStampDialogMiddle.setVisibility(middle ? View.VISIBLE : View.INVISIBLE);
        binding.ivStampDialogLeftBottom.setVisibility(leftBottom ? View.VISIBLE : View.INVISIBLE);
        binding.ivStampDialogRightBottom.setVisibility(rightBottom ? View.VISIBLE : View.INVISIBLE);
    }

    private void select(StampPosition position) {
        // Exactly one argument is true: choosing MIDDLE gives false, false, true, false, false, so
        // only the middle tick shows.
        setChecked(position == StampPosition.LEFT_TOP, position == StampPosition.RIGHT_TOP,
                position == StampPosition.MIDDLE, position == StampPosition.LEFT_BOTTOM,
                position == StampPosition.RIGHT_BOTTOM);
        // The popup is dismissed before the listener runs, so the listener acts with it already
        // closed.
        dismissDialog();
        listener.onStampPositionSelected(position);
    }
}
