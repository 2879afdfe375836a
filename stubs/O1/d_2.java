package O1;

import android.content.Context;

/** Stands for androidx.core.app.AppOpsManagerCompat's API 29 part: a(context) is getOpPackageName(). */
public final class d_2 {
    private d_2() {
    }

    public static String a(Context context) {
        return context.getOpPackageName();
    }
}
