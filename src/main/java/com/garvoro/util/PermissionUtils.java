/*
 * Wraps Android runtime permission checks and requests behind a lazily created singleton. Each
 * permission set is built per call, often depending on the Android version. It then goes either to
 * permissionGroupResults, which only checks, or to request, which checks and, if anything is
 * missing, starts the system dialog with a request code and returns false at once. The user's
 * answer arrives later in the Activity, where checkGrant can judge the result array. Grants made
 * in system settings, such as app notifications and overlays, are reached by starting those
 * screens instead.
 */
package com.garvoro.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions. isXxx only checks; xxxPermission returns true when already granted and
 * otherwise asks, with the request code the screens' onRequestPermissionsResult handles, and
 * returns false.
 */
public class PermissionUtils {

    /**
     * Request codes handed to requestPermissions so the Activity can tell the requests apart.
     * Being private, they are visible only here, so any handler elsewhere must match them by
     * number, and they must stay distinct.
     */
    private static final int REQUEST_NOTIFICATION = 1000;
    private static final int REQUEST_INCOMING_CALL = 1001;
    private static final int REQUEST_LOCATION = 1002;
    private static final int REQUEST_CAMERA = 1003;
    private static final int REQUEST_CAMERA_QR = 10031;
    private static final int REQUEST_READ_WRITE = 1004;
    private static final int REQUEST_CONTACTS = 1006;
    private static final int REQUEST_SPORT = 1007;
    private static final int REQUEST_GROUP = 1008;

    /**
     * The lists built from this array copy its elements before adding more, so the shared array
     * itself is never changed.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static volatile PermissionUtils mPermissionUtils;

    public static PermissionUtils getInstance() {
        // Double-checked locking: volatile makes a fully constructed instance visible to other
        // threads, and the second null test inside the lock stops two threads that both saw null
        // from each creating an instance.
        if (mPermissionUtils == null) {
            synchronized (PermissionUtils.class) {
                if (mPermissionUtils == null) {
                    mPermissionUtils = new PermissionUtils();
                }
            }
        }
        return mPermissionUtils;
    }

    /**
     * Whether every result of a permission request is a grant (an empty result, a cancelled
     * request, is not).
     */
    public boolean checkGrant(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether all the permissions are granted (none asked: true).
     */
    public boolean permissionGroupResults(Context context, String[] permissions) {
        // A null array asks for nothing; an empty array also passes, since the loop has nothing to
        // fail.
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            // Stops at the first missing permission, so one denial makes the whole set fail.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean permissionGroup(Activity activity, String[] permissions) {
        return request(activity, permissions, REQUEST_GROUP);
    }

    /**
     * What scanning for and connecting to the watch needs: the Bluetooth permissions from Android
     * 12, location before; with the camera for scanning a QR code.
     */
    public String[] getBlePermissions(boolean withCamera) {
        List<String> list = new ArrayList<>();
        // Android 12 is API 31. For example, withCamera on Android 12 gives BLUETOOTH_SCAN,
        // BLUETOOTH_CONNECT and CAMERA; on Android 11 it gives fine location, coarse location and
        // CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add(Manifest.permission.BLUETOOTH_SCAN);
            list.add(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            list.addAll(Arrays.asList(LOCATION));
        }
        if (withCamera) {
            list.add(Manifest.permission.CAMERA);
        }
        return list.toArray(new String[0]);
    }

    public String[] getBlePermissions() {
        return getBlePermissions(false);
    }

    public boolean isAuthLocationPermission(Context context) {
        return permissionGroupResults(context, LOCATION);
    }

    public boolean locationPermission(Activity activity) {
        return request(activity, LOCATION, REQUEST_LOCATION);
    }

    /**
     * Location plus, from Android 10, activity recognition, for recording a workout.
     */
    public boolean isAuthSportPermissionQ(Context context) {
        return permissionGroupResults(context, sportPermissions());
    }

    public boolean requestSportAndRecognitionPermission(Activity activity) {
        return request(activity, sportPermissions(), REQUEST_SPORT);
    }

    public boolean isCameraPermission(Context context) {
        return permissionGroupResults(context, new String[]{Manifest.permission.CAMERA});
    }

    public boolean cameraPermission(Activity activity) {
        return request(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    /**
     * The camera for scanning a QR code.
     */
    public boolean cameraPermission1(Activity activity) {
        return request(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_QR);
    }

    public boolean isReadWritePermission(Context context) {
        return permissionGroupResults(context, readWritePermissions());
    }

    public boolean readWritePermission(Activity activity) {
        return request(activity, readWritePermissions(), REQUEST_READ_WRITE);
    }

    public boolean isContactsPermission(Context context) {
        return permissionGroupResults(context, new String[]{Manifest.permission.READ_CONTACTS});
    }

    public boolean contactsPermission(Activity activity) {
        return request(activity, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
    }

    public boolean isAuthIncomingCallPermission(Context context) {
        return permissionGroupResults(context, new String[]{Manifest.permission.READ_PHONE_STATE});
    }

    public boolean authAuthIncomingCallPermission(Activity activity) {
        return request(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_INCOMING_CALL);
    }

    /**
     * Posting notifications, a runtime permission from Android 13 only.
     */
    public boolean notificationPermission(Activity activity) {
        // Below Android 13 (API 33) notifications need no runtime grant, so this reports granted
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return request(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION);
    }

    /**
     * Opens this app's notification settings.
     */
    public void enableNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Needed when context is not an Activity, because starting an activity from another kind
        // of context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void openOverlayPermissionSettings(Context context) {
        // The package: URI makes the system open this app's entry directly instead of the list of
        // all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    private String[] sportPermissions() {
        List<String> list = new ArrayList<>(Arrays.asList(LOCATION));
        // Activity recognition is a runtime permission from Android 10 (API 29); older systems
        // only get the two location permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            list.add(Manifest.permission.ACTIVITY_RECOGNITION);
        }
        return list.toArray(new String[0]);
    }

    /**
     * Reading images: the media permission from Android 13, storage before.
     */
    private String[] readWritePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private boolean request(Activity activity, String[] permissions, int requestCode) {
        // Already granted: no dialog is shown, and true tells the caller to go ahead now.
        if (permissionGroupResults(activity, permissions)) {
            return true;
        }
        // The dialog runs asynchronously, and its outcome reaches the Activity's
        // onRequestPermissionsResult with requestCode. So false here means only that nothing can
        // be done yet.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return false;
    }
}
