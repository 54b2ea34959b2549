/*
 * Builds a BaseDialog around the permission layout. The constructor wires both buttons to onClick
 * and, when given a type, fills the texts at once; otherwise showPermission must run before the
 * dialog is shown. The stored type drives both the texts and the permission names handed to
 * SettingsIntents, so the two stay in step. Going to settings dismisses the dialog first, then
 * tries a chain of intents until one launches.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.quarolia.map.gpscamera.pro.databinding.DialogPermissionBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shown after a permission was denied for good: says which permission (location, camera, camera
 * and microphone for video, photos) the feature needs and how to allow it, and opens the system
 * settings for it (request code 1025, which the screens check on return).
 */
public final class CameraPermissionDialog extends BaseDialog implements View.OnClickListener {

    /** Which permission the dialog asks for. */
    public enum NativeAdListener {
        PERMISSION_LOCATION, PERMISSION_CAMERA, PERMISSION_VIDEO, PERMISSION_STORAGE
    }

    public static final int REQUEST_CODE_SETTINGS = 1025;

    public Activity activity;
    public DialogPermissionBinding binding;
    /**
     * Null until showPermission runs; a null type falls into the location branch both in
     * showPermission and in permissions().
     */
    public NativeAdListener type;

    public CameraPermissionDialog(Context context, Activity activity, NativeAdListener type) {
        super(context);
        this.activity = activity;
        this.binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        this.dialog.setContentView(binding.getRoot());
        binding.ivPermissionClose.setOnClickListener(this);
        binding.tvGoToSetting.setOnClickListener(this);
        if (type != null) {
            showPermission(type);
        }
    }

    /** Fills the dialog for the given permission; show() then displays it. */
    public final void showPermission(NativeAdListener type) {
        this.type = type;
        // Camera and video share the camera icon and differ only in their three texts.
        if (type == NativeAdListener.PERMISSION_CAMERA) {
            binding.ivPermissionDialogPermission.setImageResource(R.drawable.icon_permission_camera);
            binding.tvPermissionRequireType.setText(R.string.permission_camera_require);
            binding.tvPermissionDesc.setText(R.string.permission_camera_desc);
            binding.tvPermissionStep.setText(R.string.permission_camera_step);
        } else if (type == NativeAdListener.PERMISSION_VIDEO) {
            binding.ivPermissionDialogPermission.setImageResource(R.drawable.icon_permission_camera);
            binding.tvPermissionRequireType.setText(R.string.permission_video_require);
            binding.tvPermissionDesc.setText(R.string.permission_video_desc);
            binding.tvPermissionStep.setText(R.string.permission_video_step);
        } else if (type == NativeAdListener.PERMISSION_STORAGE) {
            binding.ivPermissionDialogPermission.setImageResource(R.drawable.icon_permission_storage);
            binding.tvPermissionRequireType.setText(R.string.permission_storage_require);
            binding.tvPermissionDesc.setText(R.string.permission_storage_desc);
            binding.tvPermissionStep.setText(R.string.permission_storage_step);
        } else {
            // Location is the fallback for PERMISSION_LOCATION and for null alike.
            binding.ivPermissionDialogPermission.setImageResource(R.drawable.icon_permission_location);
            binding.tvPermissionRequireType.setText(R.string.permission_location_require);
            binding.tvPermissionDesc.setText(R.string.permission_location_desc);
            binding.tvPermissionStep.setText(R.string.permission_location_step);
        }
    }

    /**
     * Builds a new mutable list of the framework's permission strings on every call, for the
     * settings intent chain.
     */
    private ArrayList<String> permissions() {
        if (type == NativeAdListener.PERMISSION_CAMERA) {
            return new ArrayList<>(Arrays.asList("android.permission.CAMERA"));
        } else if (type == NativeAdListener.PERMISSION_VIDEO) {
            return new ArrayList<>(Arrays.asList("android.permission.CAMERA", "android.permission.RECORD_AUDIO"));
        } else if (type == NativeAdListener.PERMISSION_STORAGE) {
            // From API 33 the broad storage read permission gives no access to media, so
            // READ_MEDIA_IMAGES is asked for there; older devices get the write and read external
            // storage pair.
            return new ArrayList<>(Build.VERSION.SDK_INT >= 33 ? Arrays.asList("android.permission.READ_MEDIA_IMAGES")
                    : Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"));
        }
        return new ArrayList<>(Arrays.asList("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"));
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_permission_close) {
            dismissDialog();
        } else if (id == R.id.tv_go_to_setting) {
            // Dismissed before launching, so the dialog is gone on return from settings even if no
            // intent starts.
            dismissDialog();
            // Each intent in the chain is tried until one starts.
            Intent intent = SettingsIntents.appSettingsIntent(context, permissions());
            // When nextIntent yields null the loop ends and nothing is launched; no error is
            // shown.
            while (intent != null) {
                try {
                    activity.startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                    return;
                } catch (Exception e) {
                    // Any exception, not only a missing activity, moves on to the next intent in
                    // the chain.
                    intent = IntentUtils.nextIntent(intent);
                }
            }
        }
    }
}
