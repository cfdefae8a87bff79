/*
 * Checks runtime permissions and, for the camera-and-storage and location groups, asks the system
 * for any that are missing. The check-and-request methods return false when they start a request.
 * The answer then reaches the host activity's onRequestPermissionsResult under the matching
 * Constants request code. There, isAllPermissionsGranted and
 * shouldShowAnyRequestPermissionRationale can read the results and decide whether to explain the
 * need.
 */
package com.taldatra.generalHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class GrantPermission {

    public static String[] PERMISSIONS=new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };


    public static int PERMISSION_ALL = 1;


    public static String[] mPermissionArrayCameraGallery =new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static String[] mPermissionArrayLocation =new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };



    /**
     * Only checks and never requests. It returns true when every named permission is granted, and
     * also below Android M or when context or permissions is null, because the loop is then
     * skipped; an empty list also gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Requests only the missing permissions among write storage, camera and read storage, so
     * granted ones are not asked again. False means a system dialog was started and the result
     * arrives later. The context must be an Activity, or the cast throws ClassCastException once
     * anything is missing.
     */
    public static boolean hasCameraAndStoragePermissions(Context context){
        int camera= ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int storge= ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStorge= ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storge != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if(readStorge!= PackageManager.PERMISSION_GRANTED){
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) context,listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),Constants.REQUEST_CODE_CAMERA_AND_STORAGE_PREMISSION);
            return false;
        }
        return true;
    }

    /**
     *
     * @param grantResults
     * the permissions granted results
     * @return true if all permissions granted
     */
    public static boolean isAllPermissionsGranted(@NonNull int[] grantResults) {
        // Starts true, so an empty result array counts as all granted; the first entry that is not
        // granted ends the loop.
        boolean allGranted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    /**
     *
     * @param activity
     * to get the request permission rationale
     * @param permissions
     * the permissions names
     * @return true if shouldShowRequestPermissionRationale returns true for at least one permission
     */
    public static boolean shouldShowAnyRequestPermissionRationale(@NonNull Activity activity, @NonNull String[] permissions) {
        // Returns at the first permission for which the system says a rationale should be shown;
        // an empty array gives false.
        for (String perm : permissions) {
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, perm);
            if (showRationale) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasLocationPermissions( Context context){

        // Loops over mPermissionArrayLocation, so changing that array changes both what is checked
        // and what is requested.
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission : mPermissionArrayLocation) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(permission);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            // Same contract as the camera method: the context is cast to Activity, and false means
            // the request is pending.
            ActivityCompat.requestPermissions((Activity) context,listPermissionsNeeded.toArray(new String[0]),Constants.REQUEST_CODE_LOCATION_PREMISSION);
            return false;
        }
        return true;
    }
}
