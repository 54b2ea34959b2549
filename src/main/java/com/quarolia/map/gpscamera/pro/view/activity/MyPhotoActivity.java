/*
 * Shows saved media as a three-column grid of folder sections and hands taps on to the preview
 * screen. initData reads the photoOrVideo extra, creates the view model and the adapter, and
 * observes myPhotos. onResume then calls loadPhotos, which scans the folders, builds one flat list
 * of header and file beans and posts it to myPhotos. The observer feeds that list to the adapter
 * and switches between the grid and the empty state. loadPhotos therefore relies on initData
 * having created viewModel first. Cell taps go through onItemClick; the back, multi-select and
 * take-photo buttons go through onClick.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate;
import com.quarolia.map.gpscamera.pro.Analytics;
import com.quarolia.map.gpscamera.pro.FileModifiedComparator;
import com.quarolia.map.gpscamera.pro.FileSizeComparator;
import com.quarolia.map.gpscamera.pro.ImageFileFilter;
import com.quarolia.map.gpscamera.pro.PermissionCallback;
import com.quarolia.map.gpscamera.pro.PermissionRequest;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.StoragePaths;
import com.quarolia.map.gpscamera.pro.SwitchRunnable;
import com.quarolia.map.gpscamera.pro.base.BaseActivity;
import com.quarolia.map.gpscamera.pro.databinding.ActivityMyPhotoBinding;
import com.quarolia.map.gpscamera.pro.model.MyPhotoBean;
import com.quarolia.map.gpscamera.pro.view.adapter.GridSectionAverageGapItemDecoration;
import com.quarolia.map.gpscamera.pro.view.adapter.MyPhotoAdapter;
import com.quarolia.map.gpscamera.pro.view.model.MyPhotoViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * "My photos" / "My videos": the saved photos (photoOrVideo 0) or videos (1) under
 * Projects/MyPhoto, one section per date folder, in the order the preview pages through them. A tap
 * opens the preview at that file; the multiple button opens the multi-select screen; with nothing
 * saved, the empty state offers to take a photo.
 */
public final class MyPhotoActivity extends BaseActivity implements OnItemClickListener, View.OnClickListener {
   /**
    * Property handle passed to the binding delegate's getValue; getBinding always uses entry 0.
    */
   public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(MyPhotoActivity.class, "binding", "getBinding()Lcom/quarolia/map/gpscamera/pro/databinding/ActivityMyPhotoBinding;", 0)};
   public final ActivityViewBindingDelegate binding = new ActivityViewBindingDelegate<>(ActivityMyPhotoBinding.class);
   public MyPhotoViewModel viewModel;
   public MyPhotoAdapter mAdapter;
   /**
    * 0 keeps only files without the .mp4 suffix, 1 keeps only .mp4 files, and any other value
    * keeps both. It is read in initData and forwarded to the preview.
    */
   public int photoOrVideo;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The content view is the binding's root, so the ad views handed to showNativeAd below are
      // the ones in this layout.
      this.setContentView(this.getBinding().getRoot());
      this.showNativeAd(this.getBinding().adsMyPhoto.tvTitleAd, this.getBinding().adsMyPhoto.tvDescribeAd,
              this.getBinding().adsMyPhoto.ivImageAd, this.getBinding().adsMyPhoto.btnAd,
              this.getBinding().adsMyPhoto.unifiedNativeAdViewAd, null);
   }

   public final ActivityMyPhotoBinding getBinding() {
      return (ActivityMyPhotoBinding) this.binding.getValue(this, bindingProperties[0]);
   }

   @Override
   public final void initData() {
      // A missing extra defaults to 0, the photo list.
      this.photoOrVideo = this.getIntent().getIntExtra("photoOrVideo", 0);
      String source = this.getIntent().getStringExtra("fromMyPhotoSource");
      // The page-show event is logged only when the caller names a source.
      if (source != null) {
         Analytics.logEvent("my_photos_page_show", source);
      }

      this.viewModel = new ViewModelProvider(this).get(MyPhotoViewModel.class);
      this.mAdapter = new MyPhotoAdapter(new ArrayList());
      this.getBinding().rvMyPhoto.setLayoutManager(new GridLayoutManager(this, 3));
      // The gap decoration counts columns within each section, so it needs this GridLayoutManager;
      // 4.0F is the gap in dp.
      this.getBinding().rvMyPhoto.addItemDecoration(new GridSectionAverageGapItemDecoration(4.0F));
      this.getBinding().rvMyPhoto.setAdapter(this.mAdapter);
      this.mAdapter.setOnItemClickListener(this);
      // Each new list replaces the adapter's data. An empty list shows the empty layout and hides
      // both the grid and the multi-select button, so that screen cannot be opened with nothing to
      // select.
      this.viewModel.myPhotos.observe(this, photos -> {
         this.mAdapter.setList(photos);
         boolean empty = photos.isEmpty();
         this.getBinding().rlMyPhotoEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
         this.getBinding().rvMyPhoto.setVisibility(empty ? View.GONE : View.VISIBLE);
         this.getBinding().ivMyPhotoMultiple.setVisibility(empty ? View.GONE : View.VISIBLE);
      });
   }

   @Override
   public final void initListeners() {
      this.getBinding().ivBackMyPhoto.setOnClickListener(this);
      this.getBinding().ivMyPhotoMultiple.setOnClickListener(this);
      this.getBinding().ivMyPhotoTakePhoto.setOnClickListener(this);
      this.getBinding().tvPreviewCamera.setOnClickListener(this);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Reloaded on every return, so photos taken, renamed or deleted elsewhere show up.
      this.loadPhotos();
   }

   /**
    * Folders beside the photo directory by FileModifiedComparator, the files in each by
    * FileSizeComparator, kept by photoOrVideo as the preview keeps them; a header per folder with
    * files.
    */
   public final void loadPhotos() {
      List<MyPhotoBean> items = new ArrayList<>();
      // Every entry of the photo directory's parent is a candidate section. If that parent cannot
      // be listed, listFiles returns null, the list ends up empty and the empty state shows.
      File[] folderFiles = new File(StoragePaths.getPhotoDir()).getParentFile().listFiles();
      List<File> folders = folderFiles != null ? new ArrayList<>(Arrays.asList(folderFiles)) : new ArrayList<>();
      // Sections are ordered by FileModifiedComparator, and the files within each section by
      // FileSizeComparator.
      folders.sort(new FileModifiedComparator());
      for (File folder : folders) {
         File[] files = folder.listFiles(new ImageFileFilter());
         // listFiles returns null for entries that are not readable directories, so plain files
         // lying beside the folders are skipped here.
         if (files == null) {
            continue;
         }
         List<File> images = new ArrayList<>(Arrays.asList(files));
         images.sort(new FileSizeComparator());
         List<MyPhotoBean> children = new ArrayList<>();
         for (File image : images) {
            // Only a case-sensitive .mp4 suffix marks a video; anything else ImageFileFilter
            // accepts counts as a photo.
            boolean video = image.getName().endsWith(".mp4");
            // With photoOrVideo 1, b.mp4 is kept and a.jpg is dropped; with 2, both are kept.
            if (this.photoOrVideo == 0 && !video || this.photoOrVideo == 1 && video || this.photoOrVideo != 0 && this.photoOrVideo != 1) {
               children.add(new MyPhotoBean(false, image.getAbsolutePath(), ""));
            }
         }
         // A folder with no matching file gets no header, so no section is ever empty.
         if (!children.isEmpty()) {
            // A header bean carries the folder name and an empty path; a file bean carries the
            // absolute path and an empty third argument. getHead tells the two apart.
            items.add(new MyPhotoBean(true, "", folder.getName()));
            items.addAll(children);
         }
      }
      // setValue needs the main thread; loadPhotos runs from onResume, so the folder scan also
      // happens on that thread.
      this.viewModel.myPhotos.setValue(items);
   }

   @Override
   public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
      // Taps on a header do nothing.
      if (((MyPhotoBean) this.mAdapter.getData().get(pos)).getHead()) {
         return;
      }
      // The preview pages through the files alone, so headers before this cell are not counted.
      int index = 0;
      // For data [header, file, file, header, file], tapping position 4 counts positions 1 and 2
      // and sends index 2, the third file.
      for (int i = 0; i < pos; ++i) {
         if (!((MyPhotoBean) this.mAdapter.getData().get(i)).getHead()) {
            ++index;
         }
      }
      Intent intent = new Intent(this, MyPhotoPreviewActivity.class);
      intent.putExtra("fromMyPhoto", true);
      // This index points at the right file only while the preview builds its list from the same
      // folders, in the same order and with the same filter.
      intent.putExtra("index", index);
      intent.putExtra("photoOrVideo", this.photoOrVideo);
      // When the preview returns, onResume reloads the list anyway, so deletions made there
      // appear.
      this.startActivityForResult(intent, REQUEST_CODE);
   }

   @Override
   public void onClick(View view) {
      int id = view.getId();
      if (id == R.id.iv_back_my_photo) {
         this.finish();
      } else if (id == R.id.iv_my_photo_multiple) {
         // The multi-select screen is started without the photoOrVideo extra.
         this.startActivityForResult(new Intent(this, MyPhotoMultipleActivity.class), REQUEST_CODE);
      } else if (id == R.id.iv_my_photo_take_photo || id == R.id.tv_preview_camera) {
         // Both take-photo buttons post a SwitchRunnable to the clicked view's queue instead of
         // acting inside the click.
         view.post(new SwitchRunnable(this, 16));
      }
   }

   /** Opens the camera once the camera permission is granted. */
   public final void openCameraWithPermission() {
      PermissionRequest request = new PermissionRequest(this);
      request.addPermission("android.permission.CAMERA");
      // The camera opens only when allGranted is true; a denial leaves this screen as it is.
      request.setCallback(new PermissionCallback() {
         @Override
         public void onPermissionsGranted(ArrayList<String> permissions, boolean allGranted) {
            if (allGranted) {
               MyPhotoActivity.this.launchActivity(CameraNewActivity.class);
            }
         }

         @Override
         public void onPermissionsDenied(ArrayList<String> permissions, boolean neverAskAgain) {
         }
      });
   }
}
