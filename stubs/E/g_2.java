// Stands for androidx.core.content.ContextCompat's API 34 part: g(context) = getDeviceId(),
// a(context, id) = createDeviceContext(id).
package E;

import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    public static int g(Context context) {
        return context.getDeviceId();
    }

    public static Context a(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }
}
