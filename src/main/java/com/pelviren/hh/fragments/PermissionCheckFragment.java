/*
 * Routes permission-guarded actions through the generated
 * PermissionCheckFragmentPermissionsDispatcher. startCameraWithCheck asks it to check the camera
 * permission, and once permission is granted it calls startCamera, which starts PhotoPicker. Both
 * the permission result and the picker's activity result must be forwarded from this fragment, so
 * the two overrides pass them on after calling super.
 */
package com.pelviren.hh.fragments;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.pelviren.hh.util.photo.PhotoPicker;

import permissions.dispatcher.PermissionRequest;

/**
 * 权限检查：xxxWithCheck()经PermissionCheckFragmentPermissionsDispatcher检查权限，允许后调用对应的方法
 */
public abstract class PermissionCheckFragment extends BaseFragment {

    //相机权限允许后：拍照或从相册选择，图片经onActivityResult由ON_CROP回调交出
    void startCamera() {
        PhotoPicker.start(this);
    }

    //相机权限允许后扫描
    void startScan(BaseFragment fragment) {
    }

    //存储权限允许后
    void checkStoryPermission() {
    }

    public void startCameraWithCheck() {
        PermissionCheckFragmentPermissionsDispatcher.startCameraWithPermissionCheck(this);
    }

    void onCameraRationale(PermissionRequest request) {
        // Proceeds straight away, so the permission request is repeated without showing any
        // explanation first.
        request.proceed();
    }

    void onStorageRationale(PermissionRequest request) {
        request.proceed();
    }

    void onCameraNever() {
        Toast.makeText(getContext(), "永久拒绝权限", Toast.LENGTH_LONG).show();
    }

    void onStorageNever() {
        Toast.makeText(getContext(), "永久拒绝存储权限", Toast.LENGTH_LONG).show();
    }

    void onStorageDenied() {
        Toast.makeText(getContext(), "拒绝存储权限", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the dispatcher never learns the user's answer, so the guarded
        // method never runs after the system dialog.
        PermissionCheckFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker.onActivityResult(getContext(), requestCode, resultCode, data);
    }
}
