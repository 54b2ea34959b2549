/*
 * Shows saved photos in a three-column grid where the user picks several at once, then deletes or
 * shares them. initData scans every folder beside the photo directory and builds one list for
 * MyPhotoAdapter: a header item per folder that has images, followed by that folder's photos. Item
 * clicks and the select-all toggle flip each bean's selected flag and keep selectedPhotos in step,
 * and updateButtons then refreshes the delete and share buttons and the count label. Delete opens
 * a DeleteDialog whose callback onDelete removes the files and rows, while share sends the
 * selected files through a chooser. Every exit path sets result code 8193.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarolia.map.gpscamera.pro.Analytics;
import com.quarolia.map.gpscamera.pro.BaseDialog;
import com.quarolia.map.gpscamera.pro.ClickThrottle;
import com.quarolia.map.gpscamera.pro.DeleteDialog;
import com.quarolia.map.gpscamera.pro.FileUtilsKt;
import com.quarolia.map.gpscamera.pro.ImageFileFilter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarolia.map.gpscamera.pro.FileModifiedComparator;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.collections.ArraysKt;
import com.quarolia.map.gpscamera.pro.NumberFormatter;
import kotlin.reflect.KProperty;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.StoragePaths;
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate;
import com.quarolia.map.gpscamera.pro.base.BaseActivity;
import com.quarolia.map.gpscamera.pro.databinding.ActivityMyPhotoMultipleBinding;
import com.quarolia.map.gpscamera.pro.model.MyPhotoBean;
import com.quarolia.map.gpscamera.pro.view.adapter.GridSectionAverageGapItemDecoration;
import com.quarolia.map.gpscamera.pro.view.adapter.MyPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MyPhotoMultipleActivity extends BaseActivity implements OnItemClickListener, View.OnClickListener, DeleteDialog.DeleteCallback {
   /**
    * Holds the property reference that getBinding passes to the binding delegate, always read at
    * index 0.
    */
   public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(MyPhotoMultipleActivity.class, "binding", "getBinding()Lcom/quarolia/map/gpscamera/pro/databinding/ActivityMyPhotoMultipleBinding;", 0)};
   public final ActivityViewBindingDelegate binding = new ActivityViewBindingDelegate<>(ActivityMyPhotoMultipleBinding.class);
   public MyPhotoAdapter mAdapter;
   /**
    * Header and photo beans in display order, handed to MyPhotoAdapter in initData.
    */
   public ArrayList photoItems = new ArrayList();
   /**
    * Only non-header photo beans; its size is the total that selectedPhotos is compared against to
    * decide whether everything is selected.
    */
   public ArrayList allPhotos = new ArrayList();
   /**
    * Beans currently checked; delete and share return early while it is empty.
    */
   public ArrayList selectedPhotos = new ArrayList();
   /**
    * Whether the select-all toggle is on; drives its icon and what the next select-all click does.
    */
   public boolean allSelected;
   public DeleteDialog deleteDialog;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().getRoot());
   }

   @Override
   public final void initListeners() {
      this.getBinding().tvMyPhotoSelectAll.setOnClickListener(this);
      this.getBinding().ivBackMyPhotoMultiple.setOnClickListener(this);
      this.getBinding().llDeleteMyPhoto.setOnClickListener(this);
      this.getBinding().llShareMyPhoto.setOnClickListener(this);
   }

   @Override
   public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
      // Header rows cannot be selected, so clicks on them are ignored.
      if (((MyPhotoBean) this.mAdapter.getData().get(pos)).getHead()) {
         return;
      }

      ((MyPhotoBean) this.mAdapter.getData().get(pos)).setSelected(((MyPhotoBean) this.mAdapter.getData().get(pos)).getSelected() ^ true);
      this.mAdapter.notifyItemChanged(pos);
      // Keeps selectedPhotos matching the bean's flag after the toggle, adding on select and
      // removing on deselect.
      if (((MyPhotoBean) this.mAdapter.getData().get(pos)).getSelected()) {
         this.selectedPhotos.add(this.mAdapter.getData().get(pos));
      } else {
         this.selectedPhotos.remove(this.mAdapter.getData().get(pos));
      }

      boolean allChecked;
      // For example, with 5 photos in allPhotos, checking the fifth one makes the sizes equal, so
      // the select-all icon switches on; unchecking any one turns it off.
      if (this.selectedPhotos.size() == this.allPhotos.size()) {
         allChecked = true;
      } else {
         allChecked = false;
      }

      this.allSelected = allChecked;
      Drawable drawable;
      if (this.allSelected) {
         drawable = this.getDrawable(R.drawable.icon_check_on);
      } else {
         drawable = this.getDrawable(R.drawable.icon_select_all_disable);
      }

      if (drawable != null) {
         // setCompoundDrawables draws using the drawable's own bounds, so without setting them the
         // icon would have zero size.
         drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      }

      this.getBinding().tvMyPhotoSelectAll.setCompoundDrawables(null, null, drawable, null);
      this.updateButtons();
   }

   public final ActivityMyPhotoMultipleBinding getBinding() {
      // Reads the view binding from the delegate, keyed by the stored property reference.
      return (ActivityMyPhotoMultipleBinding) this.binding.getValue(this, properties[0]);
   }

   @Override
   public final void initData() {
      this.photoItems.clear();
      this.allPhotos.clear();
      File photoDir = new File(StoragePaths.getPhotoDir());
      // Lists the parent of the photo directory, so each sibling folder becomes one section; a
      // null listing is treated as no folders.
      File[] folderFiles = photoDir.getParentFile().listFiles();
      List folders = new ArrayList();

      for (File folderFile : folderFiles != null ? folderFiles : new File[0]) {
         folders.add(folderFile);
      }

      // Sorting by FileModifiedComparator and then reversing sets the section order; images inside
      // each folder are ordered the same way below.
      synchronized (NumberFormatter.class) {
         Collections.sort(folders, new FileModifiedComparator());
      }
      Collections.reverse(folders);
      int i = 0;

      for (int folderCount = folders.size(); i < folderCount; ++i) {
         ArrayList chlildItems = new ArrayList();
         File folder = (File) folders.get(i);
         File[] files = folder.listFiles(new ImageFileFilter());
         // listFiles returns null when the entry is not a readable directory, so plain files and
         // unreadable folders are skipped.
         if (files == null) {
            continue;
         }

         List images = ArraysKt.asList(Arrays.copyOf(files, files.length));
         Collections.sort(images, new FileModifiedComparator());
         Collections.reverse(images);
         // A header is added only when the folder has images, so empty folders add nothing to
         // either list.
         if (!images.isEmpty()) {
            // Header beans carry an empty path and the folder name as their title.
            this.photoItems.add(new MyPhotoBean(true, "", folder.getName()));
            int j = 0;

            for (int imageCount = images.size(); j < imageCount; ++j) {
               String imagePath = ((File) images.get(j)).getAbsolutePath();
               chlildItems.add(new MyPhotoBean(false, imagePath, ""));
            }

            this.allPhotos.addAll(chlildItems);
         }

         this.photoItems.addAll(chlildItems);
      }

      // The adapter starts in select mode, and this activity handles its item clicks.
      this.mAdapter = new MyPhotoAdapter(this.photoItems);
      this.mAdapter.setSelectMode(true);
      // Three columns with a 4.0 gap decoration. initData adds a new decoration each time it
      // runs.
      this.getBinding().rvMyPhoto.setLayoutManager(new GridLayoutManager(this, 3));
      this.getBinding().rvMyPhoto.addItemDecoration(new GridSectionAverageGapItemDecoration(4.0F));
      this.getBinding().rvMyPhoto.setAdapter(this.mAdapter);
      this.mAdapter.setOnItemClickListener(this);
      // Sets the buttons and the count label from the current selection.
      this.updateButtons();
   }

   @Override
   public final void onBackPressed() {
      // Returns the same result code as the back button and the finish paths in onDelete.
      this.setResult(8193);
      super.onBackPressed();
   }

   @Override
   public void onClick(View view) {
      // A null view gives a null id, so none of the branches run.
      Integer id = view != null ? view.getId() : null;
      if (id != null && id == R.id.iv_back_my_photo_multiple) {
         this.setResult(8193);
         this.finish();
      } else {
         if (id != null && id == R.id.tv_my_photo_select_all) {
            this.allSelected = !this.allSelected;
            if (this.allSelected) {
               Analytics.logEvent("my_photos_select_page_click", "select_all");
            } else {
               Analytics.logEvent("my_photos_select_page_click", "deselect_all");
            }

            Drawable drawable;
            if (this.allSelected) {
               drawable = this.getDrawable(R.drawable.icon_check_on);
            } else {
               drawable = this.getDrawable(R.drawable.icon_select_all_disable);
            }

            if (drawable != null) {
               drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }

            this.getBinding().tvMyPhotoSelectAll.setCompoundDrawables(null, null, drawable, null);
            int i = 0;

            // When selecting, only unselected non-header rows are added, so selectedPhotos gets no
            // duplicates. When deselecting, the list is cleared and each checked row is reset and
            // redrawn.
            for (int count = this.mAdapter.getData().size(); i < count; ++i) {
               if (this.allSelected) {
                  if (!((MyPhotoBean) this.mAdapter.getData().get(i)).getSelected() && !((MyPhotoBean) this.mAdapter.getData().get(i)).getHead()) {
                     ((MyPhotoBean) this.mAdapter.getData().get(i)).setSelected(true);
                     this.mAdapter.notifyItemChanged(i);
                     this.selectedPhotos.add(this.mAdapter.getData().get(i));
                  }
               } else {
                  this.selectedPhotos.clear();
                  if (((MyPhotoBean) this.mAdapter.getData().get(i)).getSelected()) {
                     ((MyPhotoBean) this.mAdapter.getData().get(i)).setSelected(false);
                     this.mAdapter.notifyItemChanged(i);
                  }
               }
            }

            this.updateButtons();
         } else if (id != null && id == R.id.ll_delete_my_photo) {
            Analytics.logEvent("my_photos_select_page_click", "delete");
            // With nothing selected, the tap is only logged.
            if (this.selectedPhotos.isEmpty()) {
               return;
            }

            // The dialog is created on first use and reused after that, with its text and callback
            // reapplied before each show.
            if (this.deleteDialog == null) {
               this.deleteDialog = new DeleteDialog(this);
            }

            DeleteDialog dialog = this.deleteDialog;
            if (dialog != null) {
               String contentText = this.getString(R.string.your_photo);
               dialog.binding.tvDeletePhotoContent.setText(contentText);
            }

            dialog = this.deleteDialog;
            if (dialog != null) {
               dialog.setCallback(this);
            }

            if (dialog != null) {
               dialog.show();
            }
         } else if (id != null && id == R.id.ll_share_my_photo) {
            // The throttle is checked before the click is recorded, so a rejected tap does not
            // reset its timer.
            if (!ClickThrottle.canClick()) {
               return;
            }

            ClickThrottle.recordClick();
            if (this.selectedPhotos.isEmpty()) {
               return;
            }

            Analytics.logEvent("my_photos_select_page_click", "share");
            ArrayList files = new ArrayList();
            int i = 0;

            // Files are gathered from the beans' selected flags in display order, not from
            // selectedPhotos.
            for (int count = this.mAdapter.getData().size(); i < count; ++i) {
               if (((MyPhotoBean) this.mAdapter.getData().get(i)).getSelected()) {
                  files.add(new File(((MyPhotoBean) this.mAdapter.getData().get(i)).getPhotoPath()));
               }
            }

            // Two or more files go through ACTION_SEND_MULTIPLE, and exactly one goes through
            // FileUtilsKt.sharePdf by path.
            if (files.size() > 1) {
               Intent shareIntent = new Intent();
               ArrayList uris = new ArrayList();
               // On Android N and later, file URIs cannot be exposed to other apps, so
               // FileProvider content URIs under this authority are used; older versions use plain
               // file URIs.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  for (File imageFile : (ArrayList<File>) files) {
                     Uri uri;
                     if (imageFile != null) {
                        uri = FileProvider.getUriForFile(this, "com.quarolia.map.gpscamera.pro.provider", imageFile);
                     } else {
                        uri = null;
                     }

                     if (uri != null) {
                        uris.add(uri);
                     }
                  }
               } else {
                  for (File imageFile : (ArrayList<File>) files) {
                     uris.add(Uri.fromFile(imageFile));
                  }
               }

               shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
               shareIntent.setType("image/*");
               // The grant flags let the receiving app open the content URIs.
               shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
               shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
               this.startActivity(Intent.createChooser(shareIntent, "Share"));
            } else if (files.size() == 1) {
               FileUtilsKt.sharePdf(this, ((File) files.get(0)).getAbsolutePath());
            }
         }
      }

   }

   @Override
   public final void onDelete() {
      Analytics.logEvent("my_photos_select_page_click", "delete_done");
      ArrayList delete = new ArrayList();
      int i = 0;

      // Deletes the file behind each selected row; the boolean returned by delete is not checked,
      // so the row is removed even if the file stays.
      for (int count = this.mAdapter.getData().size(); i < count; ++i) {
         if (((MyPhotoBean) this.mAdapter.getData().get(i)).getSelected()) {
            delete.add(this.mAdapter.getData().get(i));
            File photoFile = new File(((MyPhotoBean) this.mAdapter.getData().get(i)).getPhotoPath());
            photoFile.delete();
         }
      }

      i = 0;

      // Rows are removed after the scan so that indexes do not shift while the data is being
      // walked.
      for (int deleteCount = delete.size(); i < deleteCount; ++i) {
         this.mAdapter.getData().remove(delete.get(i));
         this.allPhotos.remove(delete.get(i));
      }

      if (!this.mAdapter.getData().isEmpty()) {
         // Drop section headers that no longer have any photos below them.
         ArrayList list = new ArrayList();
         List data = this.mAdapter.getData();
         i = 0;

         // A header is left empty when it is the last item or the next item is also a header. For
         // example, in [H1, H2, p1, H3], H1 and H3 are collected and H2 stays.
         for (int dataCount = data.size(); i < dataCount; ++i) {
            MyPhotoBean item = (MyPhotoBean) data.get(i);
            if (i == data.size() - 1 && item.getHead()) {
               list.add(item);
               break;
            }

            if (item.getHead() && ((MyPhotoBean) data.get(i + 1)).getHead()) {
               list.add(item);
            }
         }

         i = 0;

         for (int emptyCount = list.size(); i < emptyCount; ++i) {
            this.mAdapter.getData().remove(list.get(i));
         }

         // If only empty headers remained, the list is now empty and the screen closes with result
         // 8193.
         if (this.mAdapter.getData().isEmpty()) {
            this.setResult(8193);
            this.finish();
         } else {
            // A full refresh is needed because the rows were removed without per-item
            // notifications.
            this.mAdapter.notifyDataSetChanged();
         }
      } else {
         this.setResult(8193);
         this.finish();
      }

      BaseDialog dialog = this.deleteDialog;
      if (dialog != null) {
         dialog.dismissDialog();
      }

      // After a delete nothing is selected, so the select-all toggle and its icon go back to off.
      this.allSelected = false;
      Drawable drawable = this.getDrawable(R.drawable.icon_select_all_disable);
      if (drawable != null) {
         drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      }

      this.getBinding().tvMyPhotoSelectAll.setCompoundDrawables(null, null, drawable, null);
      delete.clear();
      this.selectedPhotos.clear();
      this.updateButtons();
   }

   /**
    * With no selection, the delete and share controls are dimmed to 0.5 alpha with white text;
    * otherwise they are fully opaque with orange text. The label shows the count followed by the
    * select string, for example "3 " plus that string.
    */
   public final void updateButtons() {
      if (this.selectedPhotos.isEmpty()) {
         this.getBinding().ivDeleteMyPhotoMultiple.setAlpha(0.5F);
         this.getBinding().tvDeleteMyPhotoMultiple.setAlpha(0.5F);
         this.getBinding().tvDeleteMyPhotoMultiple.setTextColor(this.getResources().getColor(R.color.white));
         this.getBinding().ivShareMyPhoto.setAlpha(0.5F);
         this.getBinding().tvShareMyPhoto.setAlpha(0.5F);
         this.getBinding().tvShareMyPhoto.setTextColor(this.getResources().getColor(R.color.white));
      } else {
         this.getBinding().ivDeleteMyPhotoMultiple.setAlpha(1.0F);
         this.getBinding().tvDeleteMyPhotoMultiple.setAlpha(1.0F);
         this.getBinding().tvDeleteMyPhotoMultiple.setTextColor(this.getResources().getColor(R.color.color_orange));
         this.getBinding().ivShareMyPhoto.setAlpha(1.0F);
         this.getBinding().tvShareMyPhoto.setAlpha(1.0F);
         this.getBinding().tvShareMyPhoto.setTextColor(this.getResources().getColor(R.color.color_orange));
      }

      this.getBinding().tvMyPhotoContent.setText(this.selectedPhotos.size() + " " + this.getString(R.string.select));
   }
}
