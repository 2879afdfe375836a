/*
 * Provides permission and executor helpers that pick their path by Android version. Below API 33,
 * checkPermission answers POST_NOTIFICATIONS from areNotificationsEnabled on E_2's field a; in
 * every other case it asks the context. checkPermissionWithOp first requires the plain permission,
 * then requires MODE_ALLOWED for the permission's app op. createMainExecutor picks between the
 * platform executor and a Handler.
 */
package compat;

import O1.E_2;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class PermissionCompat {
    public static final Object UNSET = null;

    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions use
        // whether notifications are enabled.
        if (Build.VERSION.SDK_INT < 33
                && TextUtils.equals(
                "android.permission.POST_NOTIFICATIONS", permission)) {

            E_2 managerCompat = new E_2(
                    context);

            return managerCompat.a.areNotificationsEnabled()
                    ? PackageManager.PERMISSION_GRANTED
                    : PackageManager.PERMISSION_DENIED;
        }

        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int checkPermissionWithOp(Context context, String permission) {
        final int pid = Process.myPid();
        final int uid = Process.myUid();
        String packageName = context.getPackageName();
        // PERMISSION_DENIED (-1) returns at once, so the app op is consulted only when the
        // permission itself is held.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String op = AppOpsManager.permissionToOp(permission);
        // A permission with no app op counts as granted once the check above has passed.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // If the context has no package name, the uid's first package is used; a uid with no
        // packages is denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }

        // Only MODE_ALLOWED maps to PERMISSION_GRANTED; for example, MODE_IGNORED or MODE_ERRORED
        // gives -2.
        int mode;
        // uid comes from Process.myUid, so only a package mismatch takes this branch, such as when
        // getPackageName returned null and packages[0] replaced it.
        if (Process.myUid() != uid || !Objects.equals(context.getPackageName(), packageName)) {
            // uid or package differs from this app's own
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            // The note form records the op use as well as returning its mode, unlike the
            // checkOpNoThrow calls in the API 29 branch.
            mode = appOpsManager.noteProxyOpNoThrow(op, packageName);
        } else if (Build.VERSION.SDK_INT >= 29) {
            // same uid and package, running on Q and higher
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            // A missing AppOpsManager counts as MODE_IGNORED. Both checks must return
            // MODE_ALLOWED: first for the calling uid, then for this uid with the value from
            // getOpPackageName.
            mode =
                    appOpsManager == null
                            ? AppOpsManager.MODE_IGNORED
                            : appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
            if (mode == AppOpsManager.MODE_ALLOWED) {
                String attributionTag = context.getOpPackageName();
                mode =
                        appOpsManager == null
                                ? AppOpsManager.MODE_IGNORED
                                : appOpsManager.checkOpNoThrow(op, uid, attributionTag);
            }
        } else {
            // same uid and package, running an older version
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            mode = appOpsManager.noteProxyOpNoThrow(op, packageName);
        }
        // -2: permission granted but denied by the app op
        return mode == AppOpsManager.MODE_ALLOWED
                ? PackageManager.PERMISSION_GRANTED
                : -2;
    }

    /**
     * Older versions post through a HandlerExecutor using a Handler on the main looper.
     */
    public static Executor createMainExecutor(Context context) {
        // Context.getMainExecutor exists from API 28, so older versions take the Handler path.
        if (Build.VERSION.SDK_INT >= 28) {
            return ExecutorCompat.mainExecutor(context);
        }
        Handler handler = new Handler(context.getMainLooper());
        return androidx.core.os.ExecutorCompat.create(handler);
    }
}
