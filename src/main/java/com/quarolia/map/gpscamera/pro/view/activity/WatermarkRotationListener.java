/*
 * Moves and turns the photo screen's watermark view each time onRotationSelected receives a
 * rotation action. The listener reads the activity's current fragment at call time. It hands the
 * work to the time fragment's own watermark methods, or for the photo fragment it rebuilds
 * rlWatermark's constraints with a fresh ConstraintSet and then sets pivot, translation and
 * rotation by hand. The stamp position in the fragment's watermark setting picks the corner, and
 * every offset is computed from rlCamera and rlWatermark sizes read during the call. Nothing is
 * kept between calls except the activity reference.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import androidx.constraintlayout.widget.ConstraintSet;

import com.quarolia.map.gpscamera.pro.MiscUtils;
import com.quarolia.map.gpscamera.pro.PlatformHelper;
import com.quarolia.map.gpscamera.pro.ScreenUtils;
import com.quarolia.map.gpscamera.pro.ViewBoundsHelper;
import kotlin.jvm.internal.Intrinsics;
import com.quarolia.map.gpscamera.pro.view.fragment.BaseFragment;
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment;

/**
 * Has no state beyond the activity reference, so one instance can serve repeated actions; each
 * call recomputes the layout from the current view sizes.
 */
public final class WatermarkRotationListener implements CameraNewActivity.RotationEvents.RotationListener {
    /**
     * Set once in the constructor and read on every call for currentFragment, cameraPhotoFragment
     * and timeFragment.
     */
    public final CameraNewActivity activity;

    /**
     * Each path ends after one branch: layout math for cameraPhotoFragment, a single forwarded
     * call for timeFragment, and nothing for any other current fragment.
     */
    @Override // com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity.RotationEvents.RotationListener
    public final void onRotationSelected(CameraNewActivity.RotationEvents.RotationAction rotation) {
        // Actions are matched by their position in the enum: 0 upright, 1 rotated 270, 2 rotated 180, 3 handled by the fragments.
        switch (rotation.ordinal()) {
            // Each of the two fragments turns its own watermark here; if neither is the current
            // fragment the action is dropped.
            case 3:
                // currentFragment is read when the action fires, so the branch follows whichever
                // fragment the activity holds as current at that moment.
                BaseFragment baseFragment = this.activity.currentFragment;
                // Intrinsics.areEqual is Kotlin's null-safe equality: it is true for two nulls and
                // otherwise calls equals on the first argument.
                if (Intrinsics.areEqual(baseFragment, this.activity.cameraPhotoFragment)) {
                    this.activity.cameraPhotoFragment.rotateWatermarkTo90();
                    return;
                }
                if (Intrinsics.areEqual(baseFragment, this.activity.timeFragment)) {
                    this.activity.timeFragment.rotateWatermark90();
                    return;
                }
                return;
            // Ordinal 2 turns the watermark 180 degrees. For the photo fragment the view keeps its
            // size, so the turn plus a translation across rlCamera moves the stamp to the
            // diagonally opposite corner.
            case 2:
                BaseFragment baseFragment2 = this.activity.currentFragment;
                if (Intrinsics.areEqual(baseFragment2, this.activity.cameraPhotoFragment)) {
                    CameraPhotoFragment cameraPhotoFragment2 = this.activity.cameraPhotoFragment;
                    // getContext() is null while the fragment is not attached to a host, and the
                    // binding is only used after this check, so a detached fragment turns the
                    // action into a no-op.
                    if (cameraPhotoFragment2.getContext() != null) {
                        // Clearing the touch listener and zeroing pivot and translation give every
                        // position branch below the same starting transform. MIDDLE sets no
                        // translation, so without this reset an offset from an earlier layout
                        // would carry over into it.
                        cameraPhotoFragment2.getBinding().rlWatermark.setOnTouchListener(null);
                        cameraPhotoFragment2.getBinding().rlWatermark.setPivotX(0.0f);
                        cameraPhotoFragment2.getBinding().rlWatermark.setPivotY(0.0f);
                        cameraPhotoFragment2.getBinding().rlWatermark.setTranslationX(0.0f);
                        cameraPhotoFragment2.getBinding().rlWatermark.setTranslationY(0.0f);
                        // Each position builds a new ConstraintSet through the binding chain and
                        // ties rlWatermark to one parent side and one rlCamera edge with no
                        // margin. It applies the set and then adds the inset through pivot and
                        // translation before the 180 degree turn.
                        switch (cameraPhotoFragment2.watermarkSetting.getStampPosition()) {
                            case LEFT_BOTTOM:
                                ConstraintSet constraintSet = new ConstraintSet();
                                // The nested helper calls clear rlWatermark's TOP, BOTTOM, START
                                // and END in that order, each returning the binding for the next
                                // call. This pins START to the parent's start with no margin.
                                constraintSet.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment2, constraintSet).rlWatermark, constraintSet, ConstraintSet.TOP, cameraPhotoFragment2).rlWatermark, constraintSet, ConstraintSet.BOTTOM, cameraPhotoFragment2).rlWatermark, constraintSet, ConstraintSet.START, cameraPhotoFragment2).rlWatermark, constraintSet, ConstraintSet.END, cameraPhotoFragment2).rlWatermark.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                                // Together with the START link above, this puts the unrotated box
                                // flush against the parent's start and rlCamera's bottom. The
                                // inset comes from the pivot and translation lines instead.
                                constraintSet.connect(cameraPhotoFragment2.getBinding().rlWatermark.getId(), ConstraintSet.BOTTOM, cameraPhotoFragment2.getBinding().rlCamera.getId(), ConstraintSet.BOTTOM, 0);
                                // Layout does not run inside applyTo, so getWidth, getHeight and
                                // the rlCamera sizes read below still come from the most recent
                                // completed layout pass.
                                constraintSet.applyTo(cameraPhotoFragment2.getBinding().getRoot());
                                // Worked through with rlCamera 1080 by 1500 at the parent's
                                // origin, a 400 by 200 watermark and dpToPx(4.0f) as 10. The
                                // unrotated box is x 0..400, y 1300..1500. Turning about the pivot
                                // (-10, 210) gives local x -420..-20, y 220..420, and the
                                // translation (1090, -1510) lands it at x 670..1070, y 10..210:
                                // the top-right corner, 10 from each edge.
                                cameraPhotoFragment2.getBinding().rlWatermark.setTranslationY(-(cameraPhotoFragment2.getBinding().rlCamera.getHeight() + ScreenUtils.dpToPx(4.0f)));
                                cameraPhotoFragment2.getBinding().rlWatermark.setTranslationX(cameraPhotoFragment2.getBinding().rlCamera.getWidth() + ScreenUtils.dpToPx(4.0f));
                                // The pivot sits one inset outside the bottom-left corner, and the
                                // 180 degree turn doubles that distance. The translation spans the
                                // camera plus one inset, so exactly one inset remains from the far
                                // edges.
                                cameraPhotoFragment2.getBinding().rlWatermark.setPivotX(-ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setPivotY(cameraPhotoFragment2.getBinding().rlWatermark.getHeight() + ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setRotation(180.0f);
                                return;
                            // RIGHT_BOTTOM mirrors LEFT_BOTTOM: END ties to the parent's end, the
                            // pivot is outside the bottom-right corner, and the translation goes
                            // left. With the numbers above, the box moves from x 680..1080, y
                            // 1300..1500 to x 10..410, y 10..210, the top-left corner.
                            case RIGHT_BOTTOM:
                                ConstraintSet constraintSet2 = new ConstraintSet();
                                constraintSet2.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment2, constraintSet2).rlWatermark, constraintSet2, ConstraintSet.TOP, cameraPhotoFragment2).rlWatermark, constraintSet2, ConstraintSet.BOTTOM, cameraPhotoFragment2).rlWatermark, constraintSet2, ConstraintSet.START, cameraPhotoFragment2).rlWatermark, constraintSet2, ConstraintSet.END, cameraPhotoFragment2).rlWatermark.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                                constraintSet2.connect(cameraPhotoFragment2.getBinding().rlWatermark.getId(), ConstraintSet.BOTTOM, cameraPhotoFragment2.getBinding().rlCamera.getId(), ConstraintSet.BOTTOM, 0);
                                constraintSet2.applyTo(cameraPhotoFragment2.getBinding().getRoot());
                                cameraPhotoFragment2.getBinding().rlWatermark.setTranslationX(-(cameraPhotoFragment2.getBinding().rlCamera.getWidth() + ScreenUtils.dpToPx(4.0f)));
                                cameraPhotoFragment2.getBinding().rlWatermark.setTranslationY(-(cameraPhotoFragment2.getBinding().rlCamera.getHeight() + ScreenUtils.dpToPx(4.0f)));
                                cameraPhotoFragment2.getBinding().rlWatermark.setPivotX(cameraPhotoFragment2.getBinding().rlWatermark.getWidth() + ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setPivotY(cameraPhotoFragment2.getBinding().rlWatermark.getHeight() + ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setRotation(180.0f);
                                return;
                            // RIGHT_TOP ties TOP to rlCamera's top, pivots outside the top-right
                            // corner and translates down and left. With the same numbers, the box
                            // moves from x 680..1080, y 0..200 to x 10..410, y 1290..1490, the
                            // bottom-left corner.
                            case RIGHT_TOP:
                                ConstraintSet constraintSet3 = new ConstraintSet();
                                constraintSet3.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment2, constraintSet3).rlWatermark, constraintSet3, ConstraintSet.TOP, cameraPhotoFragment2).rlWatermark, constraintSet3, ConstraintSet.BOTTOM, cameraPhotoFragment2).rlWatermark, constraintSet3, ConstraintSet.START, cameraPhotoFragment2).rlWatermark, constraintSet3, ConstraintSet.END, cameraPhotoFragment2).rlWatermark.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                                constraintSet3.connect(cameraPhotoFragment2.getBinding().rlWatermark.getId(), ConstraintSet.TOP, cameraPhotoFragment2.getBinding().rlCamera.getId(), ConstraintSet.TOP, 0);
                                constraintSet3.applyTo(cameraPhotoFragment2.getBinding().getRoot());
                                cameraPhotoFragment2.getBinding().rlWatermark.setTranslationY(cameraPhotoFragment2.getBinding().rlCamera.getHeight() + ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setTranslationX(-(cameraPhotoFragment2.getBinding().rlCamera.getWidth() + ScreenUtils.dpToPx(4.0f)));
                                cameraPhotoFragment2.getBinding().rlWatermark.setPivotX(cameraPhotoFragment2.getBinding().rlWatermark.getWidth() + ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setPivotY(-ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setRotation(180.0f);
                                return;
                            // LEFT_TOP pivots one inset outside the top-left corner and translates
                            // right and down, so x 0..400, y 0..200 becomes x 670..1070, y
                            // 1290..1490, the bottom-right corner.
                            case LEFT_TOP:
                                ConstraintSet constraintSet4 = new ConstraintSet();
                                constraintSet4.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment2, constraintSet4).rlWatermark, constraintSet4, ConstraintSet.TOP, cameraPhotoFragment2).rlWatermark, constraintSet4, ConstraintSet.BOTTOM, cameraPhotoFragment2).rlWatermark, constraintSet4, ConstraintSet.START, cameraPhotoFragment2).rlWatermark, constraintSet4, ConstraintSet.END, cameraPhotoFragment2).rlWatermark.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                                constraintSet4.connect(cameraPhotoFragment2.getBinding().rlWatermark.getId(), ConstraintSet.TOP, cameraPhotoFragment2.getBinding().rlCamera.getId(), ConstraintSet.TOP, 0);
                                constraintSet4.applyTo(cameraPhotoFragment2.getBinding().getRoot());
                                cameraPhotoFragment2.getBinding().rlWatermark.setTranslationX(cameraPhotoFragment2.getBinding().rlCamera.getWidth() + ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setTranslationY(cameraPhotoFragment2.getBinding().rlCamera.getHeight() + ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setPivotX(-ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setPivotY(-ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment2.getBinding().rlWatermark.setRotation(180.0f);
                                return;
                            // The 0 passed to centerHorizontally and centerVertically is
                            // ConstraintSet.PARENT_ID, so the view is centred on the parent.
                            // Turning about its own centre keeps its box in place, and translation
                            // keeps the zero from the reset above.
                            case MIDDLE:
                                ConstraintSet constraintSet5 = new ConstraintSet();
                                constraintSet5.centerHorizontally(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment2, constraintSet5).rlWatermark, constraintSet5, ConstraintSet.TOP, cameraPhotoFragment2).rlWatermark, constraintSet5, ConstraintSet.BOTTOM, cameraPhotoFragment2).rlWatermark, constraintSet5, ConstraintSet.START, cameraPhotoFragment2).rlWatermark, constraintSet5, ConstraintSet.END, cameraPhotoFragment2).rlWatermark.getId(), 0);
                                constraintSet5.centerVertically(cameraPhotoFragment2.getBinding().rlWatermark.getId(), 0);
                                constraintSet5.applyTo(cameraPhotoFragment2.getBinding().getRoot());
                                cameraPhotoFragment2.getBinding().rlWatermark.setPivotX(cameraPhotoFragment2.getBinding().rlWatermark.getWidth() / 2.0f);
                                cameraPhotoFragment2.getBinding().rlWatermark.setPivotY(cameraPhotoFragment2.getBinding().rlWatermark.getHeight() / 2.0f);
                                cameraPhotoFragment2.getBinding().rlWatermark.setRotation(180.0f);
                                return;
                            // A position with no case leaves the view with the cleared listener,
                            // zeroed pivot and translation, and whatever rotation it already had.
                            default:
                                return;
                        }
                    }
                    // Reached only when the photo fragment has no context; nothing is changed.
                    return;
                }
                // The time fragment does its own 180 degree layout; this listener only forwards
                // the call.
                if (Intrinsics.areEqual(baseFragment2, this.activity.timeFragment)) {
                    this.activity.timeFragment.rotateWatermark180();
                    return;
                }
                return;
            // Ordinal 1 follows the shape of ordinal 2 but turns the watermark 270 degrees, a
            // quarter turn counter-clockwise. Most of its branches put the inset into the
            // constraint margin on rlCamera rather than into translation.
            case 1:
                BaseFragment baseFragment3 = this.activity.currentFragment;
                if (Intrinsics.areEqual(baseFragment3, this.activity.cameraPhotoFragment)) {
                    CameraPhotoFragment cameraPhotoFragment3 = this.activity.cameraPhotoFragment;
                    if (cameraPhotoFragment3.getContext() != null) {
                        // The reset matters more here: LEFT_BOTTOM and MIDDLE set no translation
                        // at all, and RIGHT_BOTTOM, RIGHT_TOP and LEFT_TOP set only one axis.
                        // Without it, values from an earlier layout would stay applied.
                        cameraPhotoFragment3.getBinding().rlWatermark.setOnTouchListener(null);
                        cameraPhotoFragment3.getBinding().rlWatermark.setPivotX(0.0f);
                        cameraPhotoFragment3.getBinding().rlWatermark.setPivotY(0.0f);
                        cameraPhotoFragment3.getBinding().rlWatermark.setTranslationX(0.0f);
                        cameraPhotoFragment3.getBinding().rlWatermark.setTranslationY(0.0f);
                        switch (cameraPhotoFragment3.watermarkSetting.getStampPosition()) {
                            // START is linked to the parent's END, so the unrotated box begins
                            // just past the parent's right edge. The quarter turn about a pivot to
                            // its left swings it back inside.
                            case LEFT_BOTTOM:
                                ConstraintSet constraintSet6 = new ConstraintSet();
                                constraintSet6.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment3, constraintSet6).rlWatermark, constraintSet6, ConstraintSet.TOP, cameraPhotoFragment3).rlWatermark, constraintSet6, ConstraintSet.BOTTOM, cameraPhotoFragment3).rlWatermark, constraintSet6, ConstraintSet.START, cameraPhotoFragment3).rlWatermark, constraintSet6, ConstraintSet.END, cameraPhotoFragment3).rlWatermark.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                                constraintSet6.connect(cameraPhotoFragment3.getBinding().rlWatermark.getId(), ConstraintSet.BOTTOM, cameraPhotoFragment3.getBinding().rlCamera.getId(), ConstraintSet.BOTTOM, ScreenUtils.dpToPx(4.0f));
                                constraintSet6.applyTo(cameraPhotoFragment3.getBinding().getRoot());
                                // Worked through with rlCamera 1080 by 1500 at the parent's
                                // origin, a 400 by 200 watermark, and dpToPx giving 10 and -10.
                                // The box starts at x 1080..1480, y 1290..1490. Turning 270
                                // degrees about (-10, 200) gives local x -210..-10, y -210..190.
                                // It ends at x 870..1070, y 1080..1480: 200 wide and 400 tall, 10
                                // from the right edge and 20 above the camera bottom.
                                cameraPhotoFragment3.getBinding().rlWatermark.setPivotX(ScreenUtils.dpToPx(-4.0f));
                                cameraPhotoFragment3.getBinding().rlWatermark.setPivotY(cameraPhotoFragment3.getBinding().rlWatermark.getHeight());
                                cameraPhotoFragment3.getBinding().rlWatermark.setRotation(270.0f);
                                return;
                            // RIGHT_BOTTOM uses the same constraints, pivot and rotation as
                            // LEFT_BOTTOM; only the translationY set last tells them apart.
                            case RIGHT_BOTTOM:
                                ConstraintSet constraintSet7 = new ConstraintSet();
                                constraintSet7.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment3, constraintSet7).rlWatermark, constraintSet7, ConstraintSet.TOP, cameraPhotoFragment3).rlWatermark, constraintSet7, ConstraintSet.BOTTOM, cameraPhotoFragment3).rlWatermark, constraintSet7, ConstraintSet.START, cameraPhotoFragment3).rlWatermark, constraintSet7, ConstraintSet.END, cameraPhotoFragment3).rlWatermark.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                                constraintSet7.connect(cameraPhotoFragment3.getBinding().rlWatermark.getId(), ConstraintSet.BOTTOM, cameraPhotoFragment3.getBinding().rlCamera.getId(), ConstraintSet.BOTTOM, ScreenUtils.dpToPx(4.0f));
                                constraintSet7.applyTo(cameraPhotoFragment3.getBinding().getRoot());
                                cameraPhotoFragment3.getBinding().rlWatermark.setPivotX(ScreenUtils.dpToPx(-4.0f));
                                cameraPhotoFragment3.getBinding().rlWatermark.setPivotY(cameraPhotoFragment3.getBinding().rlWatermark.getHeight());
                                cameraPhotoFragment3.getBinding().rlWatermark.setRotation(270.0f);
                                // This is the same placement as BOTTOM_LEFT, then shifted up by
                                // the camera height minus the watermark width and four 4dp insets.
                                // After the 270 degree turn the width is the visible height. With
                                // a 1500px camera and a 300px watermark the shift is −1160px, so
                                // it ends at y 20..320, the same gap as RIGHT_TOP.
                                cameraPhotoFragment3.getBinding().rlWatermark.setTranslationY(-(cameraPhotoFragment3.getBinding().rlCamera.getHeight() - cameraPhotoFragment3.getBinding().rlWatermark.getWidth() - 4 * ScreenUtils.dpToPx(4.0f)));
                                return;
                            // RIGHT_TOP ties END to the parent's end and TOP to rlCamera's top
                            // with the inset margin. With the same numbers, the box starts at x
                            // 680..1080, y 10..210. Turning about (410, 0) gives local x 410..610,
                            // y 10..410, and translationX of -1080 puts it at x 10..210, y
                            // 20..420, along the left edge near the top.
                            case RIGHT_TOP:
                                ConstraintSet constraintSet8 = new ConstraintSet();
                                constraintSet8.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment3, constraintSet8).rlWatermark, constraintSet8, ConstraintSet.TOP, cameraPhotoFragment3).rlWatermark, constraintSet8, ConstraintSet.BOTTOM, cameraPhotoFragment3).rlWatermark, constraintSet8, ConstraintSet.START, cameraPhotoFragment3).rlWatermark, constraintSet8, ConstraintSet.END, cameraPhotoFragment3).rlWatermark.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                                constraintSet8.connect(cameraPhotoFragment3.getBinding().rlWatermark.getId(), ConstraintSet.TOP, cameraPhotoFragment3.getBinding().rlCamera.getId(), ConstraintSet.TOP, ScreenUtils.dpToPx(4.0f));
                                constraintSet8.applyTo(cameraPhotoFragment3.getBinding().getRoot());
                                // Only the X axis moves here; translationY keeps the zero set by
                                // the reset.
                                cameraPhotoFragment3.getBinding().rlWatermark.setTranslationX(-cameraPhotoFragment3.getBinding().rlCamera.getWidth());
                                cameraPhotoFragment3.getBinding().rlWatermark.setPivotX(cameraPhotoFragment3.getBinding().rlWatermark.getWidth() + ScreenUtils.dpToPx(4.0f));
                                cameraPhotoFragment3.getBinding().rlWatermark.setPivotY(0.0f);
                                cameraPhotoFragment3.getBinding().rlWatermark.setRotation(270.0f);
                                return;
                            // LEFT_TOP ties START to the parent's start and BOTTOM to rlCamera's
                            // bottom with the inset. It then shifts right by the watermark's
                            // height, which after the quarter turn is its visible width.
                            case LEFT_TOP:
                                ConstraintSet constraintSet9 = new ConstraintSet();
                                constraintSet9.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment3, constraintSet9).rlWatermark, constraintSet9, ConstraintSet.TOP, cameraPhotoFragment3).rlWatermark, constraintSet9, ConstraintSet.BOTTOM, cameraPhotoFragment3).rlWatermark, constraintSet9, ConstraintSet.START, cameraPhotoFragment3).rlWatermark, constraintSet9, ConstraintSet.END, cameraPhotoFragment3).rlWatermark.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                                constraintSet9.connect(cameraPhotoFragment3.getBinding().rlWatermark.getId(), ConstraintSet.BOTTOM, cameraPhotoFragment3.getBinding().rlCamera.getId(), ConstraintSet.BOTTOM, ScreenUtils.dpToPx(4.0f));
                                constraintSet9.applyTo(cameraPhotoFragment3.getBinding().getRoot());
                                cameraPhotoFragment3.getBinding().rlWatermark.setTranslationX(cameraPhotoFragment3.getBinding().rlWatermark.getHeight());
                                // getLeft() is the view's left from the last completed layout, not
                                // a position from the constraints just applied, so this pivot
                                // depends on where the view sat before the call.
                                cameraPhotoFragment3.getBinding().rlWatermark.setPivotX(cameraPhotoFragment3.getBinding().rlWatermark.getLeft());
                                cameraPhotoFragment3.getBinding().rlWatermark.setPivotY(cameraPhotoFragment3.getBinding().rlWatermark.getHeight());
                                cameraPhotoFragment3.getBinding().rlWatermark.setRotation(270.0f);
                                return;
                            // As in the 180 degree branch, MIDDLE centres on the parent and turns
                            // about its own centre, so the box does not move.
                            case MIDDLE:
                                ConstraintSet constraintSet10 = new ConstraintSet();
                                constraintSet10.centerHorizontally(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment3, constraintSet10).rlWatermark, constraintSet10, ConstraintSet.TOP, cameraPhotoFragment3).rlWatermark, constraintSet10, ConstraintSet.BOTTOM, cameraPhotoFragment3).rlWatermark, constraintSet10, ConstraintSet.START, cameraPhotoFragment3).rlWatermark, constraintSet10, ConstraintSet.END, cameraPhotoFragment3).rlWatermark.getId(), 0);
                                constraintSet10.centerVertically(cameraPhotoFragment3.getBinding().rlWatermark.getId(), 0);
                                constraintSet10.applyTo(cameraPhotoFragment3.getBinding().getRoot());
                                cameraPhotoFragment3.getBinding().rlWatermark.setPivotX(cameraPhotoFragment3.getBinding().rlWatermark.getWidth() / 2.0f);
                                cameraPhotoFragment3.getBinding().rlWatermark.setPivotY(cameraPhotoFragment3.getBinding().rlWatermark.getHeight() / 2.0f);
                                cameraPhotoFragment3.getBinding().rlWatermark.setRotation(270.0f);
                                return;
                            // An unmatched position keeps the reset transform and the earlier
                            // rotation.
                            default:
                                return;
                        }
                    }
                    return;
                }
                // The time fragment does its own 270 degree layout; only the call is forwarded.
                if (Intrinsics.areEqual(baseFragment3, this.activity.timeFragment)) {
                    this.activity.timeFragment.rotateWatermark270();
                    return;
                }
                return;
            // Ordinal 0 undoes the turned layouts: it places the watermark through constraint
            // margins alone and then clears pivot, translation and rotation. Unlike ordinals 1 and
            // 2, it leaves the touch listener as it is and does no reset before the switch.
            case 0:
                BaseFragment baseFragment4 = this.activity.currentFragment;
                if (Intrinsics.areEqual(baseFragment4, this.activity.cameraPhotoFragment)) {
                    CameraPhotoFragment cameraPhotoFragment4 = this.activity.cameraPhotoFragment;
                    if (cameraPhotoFragment4.getContext() != null) {
                        // Every case here breaks instead of returning, so setBounds below runs for
                        // every stamp position, including the default.
                        switch (cameraPhotoFragment4.watermarkSetting.getStampPosition()) {
                            case LEFT_BOTTOM:
                                ConstraintSet constraintSet11 = new ConstraintSet();
                                // Both links carry the dpToPx(4.0f) margin, so in the upright
                                // layout the inset comes from the constraints and no transform is
                                // needed.
                                constraintSet11.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment4, constraintSet11).rlWatermark, constraintSet11, ConstraintSet.TOP, cameraPhotoFragment4).rlWatermark, constraintSet11, ConstraintSet.BOTTOM, cameraPhotoFragment4).rlWatermark, constraintSet11, ConstraintSet.START, cameraPhotoFragment4).rlWatermark, constraintSet11, ConstraintSet.END, cameraPhotoFragment4).rlWatermark.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, ScreenUtils.dpToPx(4.0f));
                                constraintSet11.connect(cameraPhotoFragment4.getBinding().rlWatermark.getId(), ConstraintSet.BOTTOM, cameraPhotoFragment4.getBinding().rlCamera.getId(), ConstraintSet.BOTTOM, ScreenUtils.dpToPx(4.0f));
                                constraintSet11.applyTo(cameraPhotoFragment4.getBinding().getRoot());
                                // These resets come after applyTo and clear whatever pivot,
                                // translation and rotation a 180 or 270 layout left behind. The
                                // same five calls close every case of this switch.
                                cameraPhotoFragment4.getBinding().rlWatermark.setPivotX(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setPivotY(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setTranslationX(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setTranslationY(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setRotation(0.0f);
                                break;
                            // END ties to the parent's end and BOTTOM to rlCamera's bottom, each
                            // with the inset margin.
                            case RIGHT_BOTTOM:
                                ConstraintSet constraintSet12 = new ConstraintSet();
                                constraintSet12.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment4, constraintSet12).rlWatermark, constraintSet12, ConstraintSet.TOP, cameraPhotoFragment4).rlWatermark, constraintSet12, ConstraintSet.BOTTOM, cameraPhotoFragment4).rlWatermark, constraintSet12, ConstraintSet.START, cameraPhotoFragment4).rlWatermark, constraintSet12, ConstraintSet.END, cameraPhotoFragment4).rlWatermark.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, ScreenUtils.dpToPx(4.0f));
                                constraintSet12.connect(cameraPhotoFragment4.getBinding().rlWatermark.getId(), ConstraintSet.BOTTOM, cameraPhotoFragment4.getBinding().rlCamera.getId(), ConstraintSet.BOTTOM, ScreenUtils.dpToPx(4.0f));
                                constraintSet12.applyTo(cameraPhotoFragment4.getBinding().getRoot());
                                cameraPhotoFragment4.getBinding().rlWatermark.setPivotX(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setPivotY(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setTranslationX(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setTranslationY(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setRotation(0.0f);
                                break;
                            // END ties to the parent's end and TOP to rlCamera's top, each with
                            // the inset margin.
                            case RIGHT_TOP:
                                ConstraintSet constraintSet13 = new ConstraintSet();
                                constraintSet13.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment4, constraintSet13).rlWatermark, constraintSet13, ConstraintSet.TOP, cameraPhotoFragment4).rlWatermark, constraintSet13, ConstraintSet.BOTTOM, cameraPhotoFragment4).rlWatermark, constraintSet13, ConstraintSet.START, cameraPhotoFragment4).rlWatermark, constraintSet13, ConstraintSet.END, cameraPhotoFragment4).rlWatermark.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, ScreenUtils.dpToPx(4.0f));
                                constraintSet13.connect(cameraPhotoFragment4.getBinding().rlWatermark.getId(), ConstraintSet.TOP, cameraPhotoFragment4.getBinding().rlCamera.getId(), ConstraintSet.TOP, ScreenUtils.dpToPx(4.0f));
                                constraintSet13.applyTo(cameraPhotoFragment4.getBinding().getRoot());
                                cameraPhotoFragment4.getBinding().rlWatermark.setPivotX(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setPivotY(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setTranslationX(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setTranslationY(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setRotation(0.0f);
                                break;
                            // START ties to the parent's start and TOP to rlCamera's top, each
                            // with the inset margin.
                            case LEFT_TOP:
                                ConstraintSet constraintSet14 = new ConstraintSet();
                                constraintSet14.connect(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment4, constraintSet14).rlWatermark, constraintSet14, ConstraintSet.TOP, cameraPhotoFragment4).rlWatermark, constraintSet14, ConstraintSet.BOTTOM, cameraPhotoFragment4).rlWatermark, constraintSet14, ConstraintSet.START, cameraPhotoFragment4).rlWatermark, constraintSet14, ConstraintSet.END, cameraPhotoFragment4).rlWatermark.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, ScreenUtils.dpToPx(4.0f));
                                constraintSet14.connect(cameraPhotoFragment4.getBinding().rlWatermark.getId(), ConstraintSet.TOP, cameraPhotoFragment4.getBinding().rlCamera.getId(), ConstraintSet.TOP, ScreenUtils.dpToPx(4.0f));
                                constraintSet14.applyTo(cameraPhotoFragment4.getBinding().getRoot());
                                cameraPhotoFragment4.getBinding().rlWatermark.setPivotX(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setPivotY(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setTranslationX(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setTranslationY(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setRotation(0.0f);
                                break;
                            // The view is centred on the parent with no margin and then reset like
                            // the corner cases.
                            case MIDDLE:
                                ConstraintSet constraintSet15 = new ConstraintSet();
                                constraintSet15.centerHorizontally(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(MiscUtils.clearConstraintAndGetPhotoBinding(PlatformHelper.bindFragmentLayout(cameraPhotoFragment4, constraintSet15).rlWatermark, constraintSet15, ConstraintSet.TOP, cameraPhotoFragment4).rlWatermark, constraintSet15, ConstraintSet.BOTTOM, cameraPhotoFragment4).rlWatermark, constraintSet15, ConstraintSet.START, cameraPhotoFragment4).rlWatermark, constraintSet15, ConstraintSet.END, cameraPhotoFragment4).rlWatermark.getId(), 0);
                                constraintSet15.centerVertically(cameraPhotoFragment4.getBinding().rlWatermark.getId(), 0);
                                constraintSet15.applyTo(cameraPhotoFragment4.getBinding().getRoot());
                                cameraPhotoFragment4.getBinding().rlWatermark.setPivotX(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setPivotY(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setTranslationX(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setTranslationY(0.0f);
                                cameraPhotoFragment4.getBinding().rlWatermark.setRotation(0.0f);
                                break;
                            default:
                                break;
                        }
                        // rlWatermark is passed with rlCamera's left, top, right and bottom, read
                        // from the last layout pass. This call is made only for the upright action
                        // on the attached photo fragment.
                        ViewBoundsHelper.setBounds(cameraPhotoFragment4.getBinding().rlWatermark, cameraPhotoFragment4.getBinding().rlCamera.getLeft(), cameraPhotoFragment4.getBinding().rlCamera.getTop(), cameraPhotoFragment4.getBinding().rlCamera.getRight(), cameraPhotoFragment4.getBinding().rlCamera.getBottom());
                        return;
                    }
                    return;
                }
                // For the time fragment, the upright case is handled by its own layoutWatermark.
                if (Intrinsics.areEqual(baseFragment4, this.activity.timeFragment)) {
                    this.activity.timeFragment.layoutWatermark();
                    return;
                }
                return;
            // Ordinals without a case do nothing.
            default:
                return;
        }
    }

    /**
     * Every action reads fragments through this activity, so a listener built with null fails only
     * when the first action arrives.
     */
    public WatermarkRotationListener(CameraNewActivity cameraNewActivity) {
        this.activity = cameraNewActivity;
    }
}
