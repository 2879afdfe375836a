// Stands for androidx.core.content.ContextCompat's API 30 part: c(context) = getAttributionTag(),
// a(context, tag) = createAttributionContext(tag).
package G;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static String c(Context context) {
        return context.getAttributionTag();
    }

    public static Context a(Context context, String tag) {
        return context.createAttributionContext(tag);
    }
}
