// Stands for androidx.core.view.SoftwareKeyboardControllerCompat's Impl30 insets listener: it records in
// the flag whether the IME's insets are controllable (the keyboard is up).
package app.ui.view;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p_2 implements WindowInsetsController.OnControllableInsetsChangedListener {
    private final AtomicBoolean imeVisible;

    public p_2(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
