// Stand-in for the fastandrutils library (cn.hotapk.fastandrutils): runtime permission requests.
// Permissions the manifest does not declare are reported at once; the rest are asked for through a
// headless fragment, whose result is handed to the listener.
package cn.hotapk.fastandrutils.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FPermissionUtils {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied(String[] deniedPermissions);

        void manifestUnPermission(String[] unPermissions);
    }

    private final Activity activity;

    public FPermissionUtils(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> declared = declaredPermissions();
        List<String> undeclared = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!declared.contains(permission)) {
                undeclared.add(permission);
            } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!undeclared.isEmpty()) {
            listener.manifestUnPermission(undeclared.toArray(new String[0]));
            return;
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            listener.onPermissionDenied(missing.toArray(new String[0]));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.requestCode = requestCode;
        fragment.permissions = missing.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "FPermissionUtils" + requestCode).commitNowAllowingStateLoss();
    }

    private List<String> declaredPermissions() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? new ArrayList<>() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }

    public static class RequestFragment extends Fragment {
        OnPermissionListener listener;
        int requestCode;
        String[] permissions;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                requestPermissions(permissions, requestCode);
                permissions = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] asked, @NonNull int[] results) {
            if (code != requestCode || listener == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < asked.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(asked[i]);
                }
            }
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied.toArray(new String[0]));
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
