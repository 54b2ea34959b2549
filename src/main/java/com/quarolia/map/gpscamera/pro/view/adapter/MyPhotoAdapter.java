/*
 * Binds a sectioned photo grid where header rows get a title and each photo or video row gets a
 * square cell a third of the screen wide, a rounded thumbnail from Glide, a check icon and, for
 * .mp4 paths, a duration label read from the file. Every bind reads the public selectMode flag to
 * decide whether the check icon shows, so a change affects only rows bound afterwards.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolia.map.gpscamera.pro.PermissionIntentFactory;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.ScreenUtils;
import com.quarolia.map.gpscamera.pro.model.MyPhotoBean;

import java.io.File;
import java.util.ArrayList;

public class MyPhotoAdapter extends BaseSectionQuickAdapter {

    public boolean selectMode = false;

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public MyPhotoAdapter(ArrayList arrayList) {
        super(R.layout.item_my_photo_head, arrayList);
        // layout of the photo (non-header) items
        setNormalLayout(R.layout.item_my_photo);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        MyPhotoBean myPhotoBean = (MyPhotoBean) obj;
        baseViewHolder.setVisible(R.id.iv_my_photo_select, this.selectMode);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_my_photo);
        ConstraintLayout photoCell = (ConstraintLayout) baseViewHolder.getView(R.id.cl_my_photo);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoCell.getLayoutParams();
        // Three cells share the width left after subtracting dpToPx(28.0F): if screenWidth() is
        // 1080 and that call returns 84, each side is (1080 - 84) / 3 = 332, and the height uses
        // the same value so cells are square.
        layoutParams.width = (ScreenUtils.screenWidth() - ScreenUtils.dpToPx(28.0F)) / 3;
        layoutParams.height = (ScreenUtils.screenWidth() - ScreenUtils.dpToPx(28.0F)) / 3;
        photoCell.setLayoutParams(layoutParams);
        RequestOptions transform = new RequestOptions().transform(new RoundedCorners(ScreenUtils.dpToPx(3.0F)));
        // The same path goes to Glide for both photos and .mp4 files, with corners rounded by
        // dpToPx(3.0F).
        Glide.with(getContext()).load(myPhotoBean.getPhotoPath()).apply(transform).into(imageView);

        // The match is case-sensitive, so only a lowercase .mp4 ending shows the video group and
        // duration.
        if(myPhotoBean.getPhotoPath().endsWith(".mp4")) {
            baseViewHolder.setVisible(R.id.groupAlbumVideo, true);

            File file = new File(myPhotoBean.getPhotoPath());
            // Stays -1 when the file has no duration entry or reading fails; integer division then
            // turns -1 / 1000 into 0.
            long duration = -1;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (durationStr != null) {
                    duration = Long.parseLong(durationStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Throwable thrown) {
                    // release() may declare a checked IOException; pass it on unchanged
                    throw sneakyThrow(thrown);
                }
            }
            // Milliseconds are cut to whole seconds before formatting, so "12345" becomes 12.
            baseViewHolder.setText(R.id.tvAlbumVideoTime, PermissionIntentFactory.formatDuration(duration/1000));

        } else {
            baseViewHolder.setVisible(R.id.groupAlbumVideo, false);
        }

        // Both branches set the icon because rows are reused and would otherwise keep another
        // item's check state.
        if (myPhotoBean.getSelected()) {
            baseViewHolder.setImageResource(R.id.iv_my_photo_select, R.drawable.icon_check_on);
        } else {
            baseViewHolder.setImageResource(R.id.iv_my_photo_select, R.drawable.icon_check_off);
        }
    }

    @Override
    public final void convertHeader(BaseViewHolder helper, SectionEntity item) {
        // Header items must be MyPhotoBean instances, and the title is written only when getHead()
        // is true.
        MyPhotoBean myPhotoBean = (MyPhotoBean) item;
        if(myPhotoBean.getHead()) {
            helper.setText(R.id.tv_my_photo_head, myPhotoBean.getHeadName());
        }
    }

    /**
     * Throws the given Throwable itself through an unchecked cast, so a checked exception escapes
     * without being wrapped or declared; the RuntimeException return type only lets callers write
     * throw and is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
