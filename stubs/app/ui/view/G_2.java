// Stand-in for androidx.core.view.ViewCompat: the view-to-animator map (a), the accessibility
// delegate (c get, h set), the accessibility state-change notice (e), the insets listener (j) and
// performReceiveContent (f: the remainder the view did not consume, null when it took it all).
package app.ui.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

public final class G_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private G_2() {}

    public static View.AccessibilityDelegate c(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void h(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void e(View view, int changeType) {
        if (view.isShown() && view.getWindowVisibility() == View.VISIBLE && view.isAttachedToWindow()) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeType);
            view.sendAccessibilityEventUnchecked(event);
        }
    }

    public static f_2 f(View view, f_2 payload) {
        ContentInfoCompat rest = ViewCompat.performReceiveContent(view, payload.real);
        return rest == null ? null : new f_2(rest);
    }

    public static void j(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
