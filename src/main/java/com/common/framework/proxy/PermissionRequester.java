/*
 * Requests Android runtime permissions for an activity or fragment while showing a dialog built by
 * the factory held in PermissionFactoryHolder. doRequest and requestStoragePermissions reduce the
 * wanted list to the permissions not yet granted. They call onGranted at once when nothing is
 * missing or the platform predates runtime permissions; otherwise they show the dialog and post
 * the system request 300 ms later on the main thread. The host must forward
 * onRequestPermissionsResult and onActivityResult here, which dismiss the dialog and report the
 * outcome to the stored callback. Only one callback and one dialog are held, so a new request
 * replaces the previous ones.
 */
package com.common.framework.proxy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {

    /**
     * Callback of the latest request; each new request overwrites it, and it is read when the host
     * forwards the permission result.
     */
    PermissionCallback callback;

    /**
     * Dialog currently tracked, if any; dismissDialog closes it and sets this back to null, so at
     * most one is held.
     */
    BaseDataBindingDialogFragment dialogFragment;


    /**
     * Shared path for activity and fragment requests; fragment may be null, and then the system
     * request goes through the activity.
     */
    private void doRequest(Activity activity, Fragment fragment, List<String> permissions,
                           int requestCode, PermissionRequester.PermissionCallback callback) {
        // Without a callback nothing is requested at all, and the previously stored callback stays
        // in place.
        if (callback == null) {
            return;
        }
        this.callback = callback;
        if (CollectionUtils.isEmpty(permissions)) {
            this.callback.onGranted();
            return;
        }
        // Below API 23 permissions are granted at install time, so no dialog or request is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.callback.onGranted();
            return;
        }

        // Only ungranted permissions go forward; for example, asking for camera and microphone
        // with camera already held requests just microphone.
        List<String> deniedPermission = new ArrayList<>();
        for (String per : permissions) {
            if (!PermissionUtils.hasPermission(activity, per)) {
                deniedPermission.add(per);
            }
        }
        if (CollectionUtils.isEmpty(deniedPermission)) {
            this.callback.onGranted();
            return;
        }

        // The dialog is shown first and the system request is posted 300 ms later, so the dialog
        // appears before the system prompt; the delayed call captures the filtered list and
        // requestCode.
        showRationaleDialog(activity, deniedPermission);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A request started from a fragment must go through that fragment so the result
                // comes back to the fragment's own callback.
                if (fragment != null) {
                    PermissionUtils.requestPermissions(fragment, deniedPermission, requestCode);
                } else {
                    PermissionUtils.requestPermissions(activity, deniedPermission, requestCode);
                }
            }
        }, 300);
    }

    public void requestPermissions(Activity activity, List<String> permissions,
                                   int requestCode, PermissionRequester.PermissionCallback callback) {
        doRequest(activity, null, permissions, requestCode, callback);
    }

    public void requestPermissionsByFragment(Fragment fragment, List<String> permissions,
                                             int requestCode, PermissionRequester.PermissionCallback callback) {
        // The fragment's activity is used for the grant checks and the dialog, while the fragment
        // itself sends the system request.
        doRequest(fragment.getActivity(), fragment, permissions, requestCode, callback);
    }


    /**
     * Does nothing when no dialog is tracked; nulling the field keeps a second call from
     * dismissing the same dialog again.
     */
    protected void dismissDialog() {
        if (dialogFragment != null) {
            dialogFragment.dismissDialog();
            dialogFragment = null;
        }
    }

    /**
     * Only closes the dialog when the host gets an activity result; the callback is not invoked
     * here.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        dismissDialog();
    }

    /**
     * Returns false when there is no stored callback; otherwise it calls onGranted or onDenied and
     * returns true only when no entry in grantResults is PERMISSION_DENIED.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                              @NonNull int[] grantResults) {
        dismissDialog();
        if (callback == null) {
            return false;
        }
        boolean isAllGranted = PermissionUtils.isAllGranted(requestCode, permissions, grantResults);
        if (isAllGranted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
        return isAllGranted;
    }

    /**
     * 请求存储权限（兼容Android13+)
     *
     * @param activity 发起者的Activity
     * @param fragment 发起者的Fragment
     */
    public void requestStoragePermissions(Activity activity, Fragment fragment, int requestCode, PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        // Picks the permissions by platform level: the three READ_MEDIA_* permissions on API 33
        // and up, legacy read and write on 23 to 32, and none below 23.
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ 请求媒体权限
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        this.callback = callback;
        // The list is empty only below API 23, so there this branch and the next one both end in
        // onGranted.
        if (CollectionUtils.isEmpty(permissions)) {
            this.callback.onGranted();
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.callback.onGranted();
            return;
        }

        List<String> deniedPermission = new ArrayList<>();
        for (String per : permissions) {
            if (!PermissionUtils.hasPermission(activity, per)) {
                deniedPermission.add(per);
            }
        }
        if (CollectionUtils.isEmpty(deniedPermission)) {
            this.callback.onGranted();
            return;
        }

        // The delayed call goes through requestStoragePermissionsCompat, which checks the grants
        // again and calls onGranted itself if they were all granted within the 300 ms.
        showRationaleDialog(activity, deniedPermission);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.requestStoragePermissionsCompat(activity, fragment, callback);
            }
        }, 300);
    }

    /**
     * Replaces any tracked dialog with a new one from the factory; the returned dialog is kept so
     * a later dismissDialog can close it.
     */
    protected void showRationaleDialog(Activity activity, List<String> permissions) {
        dismissDialog();
        dialogFragment = PermissionFactoryHolder.getFactory().createDialog(activity, permissions);
    }

    /**
     * Called synchronously from the request methods when nothing needs asking, or later from
     * onRequestPermissionsResult once the system answers.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
