/*
 * Supplies ViewPager pages for a list of file paths. instantiateItem inflates one page per
 * position, showing a video player for .mp4 paths and a Glide-loaded image otherwise, and returns
 * the page view itself as the page key. Players are kept in playerMap under the position as a
 * string, so getPlayer can reach them and destroyItem can release them when the page leaves. Taps
 * on an image or a player both go to imageClickListener, passing the image view or null.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.quarolia.map.gpscamera.pro.PlayerView;
import com.quarolia.map.gpscamera.pro.R;
import kotlin.text.StringsKt;
import com.quarolia.map.gpscamera.pro.view.widget.CustomGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Preview Viewpager适配器
 */
public final class PreviewPageAdapter extends PagerAdapter implements View.OnClickListener, CustomGSYVideoPlayer.PlayerViewClickListener {

    /**
     * Keys are positions as strings, so page 2 is "2"; destroyed pages keep their key with a null
     * value, and lookups return null in both cases.
     */
    public final HashMap<String, CustomGSYVideoPlayer> playerMap;
    public Context context;
    public List<String> pathList;

    public PreviewPageAdapter(Context context, ArrayList<String> pathList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pathList, "pathList");
        this.pathList = pathList;
        this.context = context;
        this.playerMap = new HashMap<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        View view = (View) object;
        // The player is released before its view is removed, so it is let go together with the
        // page; image pages have no entry and skip this.
        CustomGSYVideoPlayer player = playerMap.get(String.valueOf(position));
        if(player != null) {
            player.release();
        }
        playerMap.put(String.valueOf(position), null);
        container.removeView(view);
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // Gives the object's index in pathList when the list holds it, otherwise POSITION_NONE,
        // which makes ViewPager remove and recreate that page on notifyDataSetChanged.
        return CollectionsKt.contains(pathList, object) ? pathList.indexOf(object) : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return pathList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // Identity works because instantiateItem returns the inflated view as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");

        View view = View.inflate(this.context, R.layout.item_screen_shot, null);
        ImageView imageView = view.findViewById(R.id.iv_image);
        ConstraintLayout clVideoPlayer = view.findViewById(R.id.clVideoPlayer);
        CustomGSYVideoPlayer playerView = view.findViewById(R.id.playerView);

        // ignoreCase is false, so an uppercase .MP4 path takes the image branch.
        if (StringsKt.endsWith(pathList.get(position), ".mp4", false)) {
            clVideoPlayer.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            // Only video pages get an entry, under the same position key that getPlayer and
            // destroyItem look up.
            playerMap.put(String.valueOf(position), playerView);


            playerView.setPlayerViewClickListener(this);
        } else {
            clVideoPlayer.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            // Images use Glide's automatic disk cache strategy and appear without a fade-in
            // animation.
            Glide.with(this.context)
                    .load(pathList.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .into(imageView);

            // 设置点击事件吃方法
            imageView.setOnClickListener(this);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (imageClickListener != null) {
            imageClickListener.onImageClick(v);
        }
    }

    @Override
    public void onPlayerViewClick() {
        if (imageClickListener != null) {
            // Player taps carry no view, so listeners must accept null.
            imageClickListener.onImageClick(null);
        }
    }

    public PlayerView getPlayer(int position) {
        // Returns null for image pages and for positions whose page was destroyed.
        return playerMap.get(String.valueOf(position));
    }

    public interface OnImageClickListener {
        void onImageClick(View view);
    }

    // ViewPager里面ImageView点击事件监听
    public OnImageClickListener imageClickListener;
}
