/*
 * Shows and hides the on-screen keyboard for hostView through its WindowInsetsController. When
 * there is no view or no controller, it falls back to the E6.c_2 behaviour of the same method.
 * hostView is public and may be null, and both methods check it before use.
 */
package app.ui.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.view.p_2;

public final class ImeVisibilityController extends E6.c_2 {

    public View hostView;

    public ImeVisibilityController(int textInputTypes, Object pendingVisibilityResponse) {
        super(textInputTypes, pendingVisibilityResponse);
    }

    @Override
    public final void O() {
        View view = hostView;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
        }

        // Whether or not a controller is found, showing always continues to super.O(), so the
        // inherited behaviour runs as well.
        WindowInsetsController controller =
            view != null ? view.getWindowInsetsController() : null;
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }

        super.O();
    }

    @Override
    public final void I() {
        View view = hostView;
        WindowInsetsController controller =
            view != null ? view.getWindowInsetsController() : null;

        if (controller != null) {
            // The flag starts false and is passed to the p_2 listener while it is registered. If
            // the flag is still false right after registration, the keyboard is also hidden
            // through InputMethodManager with the view's window token. Only then is the listener
            // removed and the IME hidden through the controller.
            AtomicBoolean changed = new AtomicBoolean(false);
            p_2 listener = new p_2(changed);
            controller.addOnControllableInsetsChangedListener(listener);

            if (!changed.get() && view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
        } else {
            // Without a controller, only the inherited hide runs.
            super.I();
        }
    }
}
