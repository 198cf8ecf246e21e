/*
 * Gates three actions of a PermissionCheckFragment (starting the camera, starting a scan and a
 * storage check) behind Android runtime permissions, using PermissionsDispatcher types. Each
 * WithPermissionCheck method runs the action at once if the permission is held. Otherwise it
 * either hands the fragment a request object for a rationale or asks the system directly. The
 * fragment must forward its permission result to onRequestPermissionsResult, which matches the
 * request code and then runs the action or the denial callbacks. The scan flow keeps its pending
 * request, including the BaseFragment argument, in a static field between asking and the result,
 * and clears it after each scan result.
 */
package com.pelviren.hh.fragments;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionCheckFragmentPermissionsDispatcher {

    /**
     * Request codes 0, 1 and 2 tell the three flows apart in onRequestPermissionsResult, so they
     * must stay distinct. Camera and scan ask for the same CAMERA permission but use separate
     * codes so the result reaches the right action.
     */
    private static final int REQUEST_CHECKSTORYPERMISSION = 0;

    private static final String[] PERMISSION_CHECKSTORYPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_STARTCAMERA = 1;

    private static final String[] PERMISSION_STARTCAMERA = new String[]{"android.permission.CAMERA"};

    private static final int REQUEST_STARTSCAN = 2;

    private static final String[] PERMISSION_STARTSCAN = new String[]{"android.permission.CAMERA"};
    /**
     * Holds the scan request across the asynchronous permission dialog, because startScan needs a
     * BaseFragment that the result callback does not receive. Being static, it is shared by all
     * fragments: a second scan request overwrites the first.
     */
    private static GrantableRequest PENDING_STARTSCAN;

    private PermissionCheckFragmentPermissionsDispatcher() {
    }

    /**
     * Takes one of three paths: run now if granted, offer a rationale if the system says one
     * should be shown, else request the permission with code 1.
     */
    static void startCameraWithPermissionCheck(PermissionCheckFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCAMERA)) {
            target.startCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERA)) {
            target.onCameraRationale(new PermissionCheckFragmentStartCameraPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
        }
    }

    /**
     * Unlike the camera flow, the request object is stored before either branch, so a later grant
     * can replay startScan with the same baseFragment.
     */
    static void startScanWithPermissionCheck(PermissionCheckFragment target, BaseFragment baseFragment) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSCAN)) {
            target.startScan(baseFragment);
        } else {
            PENDING_STARTSCAN = new PermissionCheckFragmentStartScanPermissionRequest(target, baseFragment);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSCAN)) {
                target.onCameraRationale(PENDING_STARTSCAN);
            } else {
                target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
            }
        }
    }

    static void checkStoryPermissionWithPermissionCheck(PermissionCheckFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHECKSTORYPERMISSION)) {
            target.checkStoryPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKSTORYPERMISSION)) {
            target.onStorageRationale(new PermissionCheckFragmentCheckStoryPermissionPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_CHECKSTORYPERMISSION, REQUEST_CHECKSTORYPERMISSION);
        }
    }

    /**
     * verifyPermissions decides whether every entry in grantResults was granted. Example:
     * requestCode 1 with a single denied result, and no rationale to show any more, leads to
     * onCameraNever.
     */
    static void onRequestPermissionsResult(PermissionCheckFragment target, int requestCode, int[] grantResults) {
        boolean permissionGranted;
        switch (requestCode) {
            case REQUEST_CHECKSTORYPERMISSION:
                permissionGranted = PermissionUtils.verifyPermissions(grantResults);
                if (permissionGranted) {
                    target.checkStoryPermission();
                } else {
                    // After a denial, a rationale that is no longer offered is treated as a
                    // permanent refusal (onStorageNever); otherwise the user only declined this
                    // time (onStorageDenied).
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKSTORYPERMISSION)) {
                        target.onStorageNever();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case REQUEST_STARTCAMERA:
                permissionGranted = PermissionUtils.verifyPermissions(grantResults);
                if (permissionGranted) {
                    target.startCamera();
                } else {
                    // A camera denial that can still show a rationale triggers no callback.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERA)) {
                        target.onCameraNever();
                    }
                }
                break;
            case REQUEST_STARTSCAN:
                permissionGranted = PermissionUtils.verifyPermissions(grantResults);
                if (permissionGranted) {
                    // The pending field may be empty here, for example if this code arrives
                    // without a stored request, so it is checked before granting.
                    if (PENDING_STARTSCAN != null) {
                        PENDING_STARTSCAN.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSCAN)) {
                        target.onCameraNever();
                    }
                }
                // Cleared on both grant and denial, so an old request and the fragments it holds
                // are not replayed by a later result.
                PENDING_STARTSCAN = null;
                break;
            default:
                break;
        }
    }

    /**
     * Passed to the camera rationale UI. The fragment is held weakly so a waiting dialog does not
     * keep a destroyed fragment alive. proceed asks the system again and does nothing if the
     * fragment is gone.
     */
    private static final class PermissionCheckFragmentStartCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<PermissionCheckFragment> weakTarget;

        private PermissionCheckFragmentStartCameraPermissionRequest(PermissionCheckFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionCheckFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * The scan request holds the fragment weakly and baseFragment strongly. grant runs the scan
     * once permission arrives, and both proceed and grant do nothing if the fragment has been
     * collected.
     */
    private static final class PermissionCheckFragmentStartScanPermissionRequest implements GrantableRequest {
        private final WeakReference<PermissionCheckFragment> weakTarget;
        private final BaseFragment baseFragment;

        private PermissionCheckFragmentStartScanPermissionRequest(PermissionCheckFragment target,
                                                                  BaseFragment baseFragment) {
            this.weakTarget = new WeakReference<>(target);
            this.baseFragment=baseFragment;
        }

        @Override
        public void proceed() {
            PermissionCheckFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            PermissionCheckFragment target = weakTarget.get();
            if (target == null) return;
            target.startScan(baseFragment);
        }
    }

    private static final class PermissionCheckFragmentCheckStoryPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<PermissionCheckFragment> weakTarget;

        private PermissionCheckFragmentCheckStoryPermissionPermissionRequest(PermissionCheckFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionCheckFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_CHECKSTORYPERMISSION, REQUEST_CHECKSTORYPERMISSION);
        }

        @Override
        public void cancel() {
            // Unlike the camera and scan requests, cancelling the storage rationale reports a
            // denial to the fragment.
            PermissionCheckFragment target = weakTarget.get();
            if (target == null) return;
            target.onStorageDenied();
        }
    }
}
