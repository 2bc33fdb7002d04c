// Stand-in for SoulPermission (com.qw.soul.permission), which is not served from Maven Central.
// Checks a permission with Android's own API and, if it is not granted, asks for it through the
// activity on top (with a headless fragment that receives the answer), then tells the listener.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

public class SoulPermission {

    private static SoulPermission instance;

    private final Application application;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    private SoulPermission(Application application) {
        this.application = application;
        // From now on the last resumed activity is the one to ask through.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(@NonNull Activity activity) { topActivity = new WeakReference<>(activity); }
            @Override public void onActivityDestroyed(@NonNull Activity activity) {
                if (topActivity.get() == activity) topActivity = new WeakReference<>(null);
            }
            @Override public void onActivityCreated(@NonNull Activity activity, Bundle state) { }
            @Override public void onActivityStarted(@NonNull Activity activity) { }
            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivityStopped(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }
        });
        topActivity = new WeakReference<>(findResumedActivity());
    }

    public static synchronized SoulPermission getInstance() {
        Application app = currentApplication();
        if (instance == null || instance.application != app) {
            instance = new SoulPermission(app);
        }
        return instance;
    }

    public void checkAndRequestPermission(String permission, CheckRequestPermissionListener listener) {
        if (ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionOk(new Permission(permission, PackageManager.PERMISSION_GRANTED));
            return;
        }
        Activity activity = topActivity.get();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            // Nothing on screen to ask through.
            listener.onPermissionDenied(new Permission(permission, PackageManager.PERMISSION_DENIED));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permission = permission;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "soul_permission_request").commitNowAllowingStateLoss();
    }

    /** Headless fragment that asks once and hands the answer to the listener. */
    public static class RequestFragment extends Fragment {
        String permission;
        CheckRequestPermissionListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated after the process was gone: nobody waits for an answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(new String[]{permission}, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            int result = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            CheckRequestPermissionListener l = listener;
            listener = null;
            if (l == null) return;
            if (result == PackageManager.PERMISSION_GRANTED) {
                l.onPermissionOk(new Permission(permission, result));
            } else {
                l.onPermissionDenied(new Permission(permission, result));
            }
        }
    }

    // getInstance() takes no Context, so the application comes from the framework's ActivityThread.
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    // On first use the activity on screen was resumed before the callbacks were registered, so it
    // is looked up among the ActivityThread's activities.
    private static Activity findResumedActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activities = threadClass.getDeclaredField("mActivities");
            activities.setAccessible(true);
            Field resumed = Activity.class.getDeclaredField("mResumed");
            resumed.setAccessible(true);
            for (Object record : ((Map<?, ?>) activities.get(thread)).values()) {
                Field field = record.getClass().getDeclaredField("activity");
                field.setAccessible(true);
                Activity activity = (Activity) field.get(record);
                if (activity != null && !activity.isFinishing() && resumed.getBoolean(activity)) {
                    return activity;
                }
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // Not available: the callbacks above take over from the next resumed activity.
        }
        return null;
    }
}
