// Stands for androidx.core.view.ViewCompat: h is setOnApplyWindowInsetsListener.
package a2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class z_2 {
    private z_2() {
    }

    public static void h(View view, Object listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (OnApplyWindowInsetsListener) listener);
    }
}
