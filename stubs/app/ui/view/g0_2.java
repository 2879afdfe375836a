// Stand-in for androidx.core.view.WindowInsetsCompat (real is the real insets): c is
// toWindowInsetsCompat(insets, view), b toWindowInsets.
package app.ui.view;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public final class g0_2 {
    public final WindowInsetsCompat real;

    public g0_2(WindowInsetsCompat real) {
        this.real = real;
    }

    public static g0_2 c(View view, WindowInsets insets) {
        return new g0_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public WindowInsets b() {
        return real.toWindowInsets();
    }

    @Override public boolean equals(Object other) { return other instanceof g0_2 && ((g0_2) other).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
