// Stands for two androidx.core classes the minifier merged, picked by kind: InputContentInfoCompat
// (Z_3 its impl) and SoftwareKeyboardControllerCompat.Impl20 (Z_3 the view; O show, I hide), which
// the API 30 controller extends.
package E6;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class c_2 {
    public final int kind;
    public final Object Z_3;

    public c_2(int kind, Object value) {
        this.kind = kind;
        this.Z_3 = value;
    }

    public void O() {
        if (!(Z_3 instanceof View)) {
            return;
        }
        View host = (View) Z_3;
        View view = host;
        if (host.isInEditMode() || host.onCheckIsTextEditor()) {
            host.requestFocus();
        } else {
            view = host.getRootView().findFocus();
        }
        if (view == null) {
            view = host.getRootView().findViewById(android.R.id.content);
        }
        if (view != null && view.hasWindowFocus()) {
            View target = view;
            target.post(() -> ((InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(target, 0));
        }
    }

    public void I() {
        if (Z_3 instanceof View) {
            View view = (View) Z_3;
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
