/*
 * Adapts an m listener to the platform insets callback. Incoming WindowInsets are converted to
 * g0_2, and the listener's result is converted back with b().
 */
package app.ui.view;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

import app.ui.view.G_2;
import app.ui.view.g0_2;
import app.ui.view.m;

public final class WindowInsetsListenerAdapter
    implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final m listener;
    public g0_2 lastInsets;

    public WindowInsetsListenerAdapter(View view, m listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        g0_2 compat = g0_2.c(view, insets);
        int sdk = Build.VERSION.SDK_INT;

        // Below API 30, the tag listener sees the raw insets first. Insets equal to the last ones
        // then skip both the lastInsets update and the requestApplyInsets call.
        if (sdk < 30) {
            ViewCompatUtils.dispatchTagInsetsListener(insets, this.view);
            if (compat.equals(this.lastInsets)) {
                return listener.a(view, compat).b();
            }
        }
        this.lastInsets = compat;
        g0_2 result = listener.a(view, compat);
        if (sdk >= 30) {
            return result.b();
        }
        WeakHashMap tagMap = G_2.a;
        WindowInsetsDispatcher.requestApplyInsets(view);
        return result.b();
    }
}
