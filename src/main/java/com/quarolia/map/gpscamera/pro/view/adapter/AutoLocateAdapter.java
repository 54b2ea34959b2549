/*
 * Adapter for the horizontal title strip used by AutoLocateHorizontalView. It binds each title
 * string and attaches a click listener that holds the adapter, holder and position. The view
 * reports selection changes back through onItemSelectedChanged, which shows the selected title in
 * orange and the others in white. Each onCreateViewHolder stores the view it inflated, and
 * getHeaderView returns it.
 */
package com.quarolia.map.gpscamera.pro.view.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.map.gpscamera.pro.BoldTypefaceLoader;
import com.quarolia.map.gpscamera.pro.TitleCenteringClickListener;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.RegularTypefaceLoader;
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity;
import com.quarolia.map.gpscamera.pro.view.widget.AutoLocateHorizontalView;

import java.util.ArrayList;
import java.util.List;

public class AutoLocateAdapter extends RecyclerView.Adapter implements AutoLocateHorizontalView.SelectableAdapter {
   /**
    * The caller's list is stored as passed, and the item count and bound text are read from it.
    */
   public List<String> titles;
   public ItemSelectListener listener;
   public Context context;
   /**
    * Overwritten by every onCreateViewHolder, so it holds the item view created most recently.
    */
   public View headerView;

   public AutoLocateAdapter(CameraActivity context, ArrayList titles) {
      this.context = context;
      this.titles = titles;
   }

   @Override
   public final void onItemSelectedChanged(boolean selected, RecyclerView.ViewHolder holder) {
      if (selected) {
         TitleViewHolder viewHolder = (TitleViewHolder) holder;
         viewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.color_orange));
         // Typefaces are swapped only on API 26 and later; on older versions only the colour
         // changes.
         if (Build.VERSION.SDK_INT >= 26) {
            viewHolder.titleView.setTypeface(BoldTypefaceLoader.load(this.context.getResources()));
         }
      } else {
         TitleViewHolder viewHolder = (TitleViewHolder) holder;
         viewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.white));
         if (Build.VERSION.SDK_INT >= 26) {
            viewHolder.titleView.setTypeface(RegularTypefaceLoader.load(this.context.getResources()));
         }
      }
   }

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      TitleViewHolder viewHolder = (TitleViewHolder) holder;
      viewHolder.titleView.setText(this.titles.get(position));
      // A new listener is made on each bind and keeps the position from that bind.
      viewHolder.itemView.setOnClickListener(new TitleCenteringClickListener(this, viewHolder, position));
   }

   @Override
   @NonNull
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      this.headerView = LayoutInflater.from(this.context).inflate(R.layout.item_title, parent, false);
      return new TitleViewHolder(this.headerView);
   }

   @Override
   public final View getHeaderView() {
      // Returns null until the first view holder has been created.
      return this.headerView;
   }

   @Override
   public final int getItemCount() {
      return this.titles.size();
   }

   /**
    * Declares no methods.
    */
   public interface ItemSelectListener {
   }

   public static final class TitleViewHolder extends RecyclerView.ViewHolder {
      public TextView titleView;

      public TitleViewHolder(View itemView) {
         super(itemView);
         // The item_title layout must contain a TextView with id tvItemPhoto, or this cast fails.
         this.titleView = (TextView) itemView.findViewById(R.id.tvItemPhoto);
      }
   }
}
