// Stands for androidx.core.view.ContentInfoCompat (final in androidx.core): it holds the real one.
package app.ui.view;

import androidx.core.view.ContentInfoCompat;

public final class f_2 {
    public final ContentInfoCompat real;

    public f_2(ContentInfoCompat real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
