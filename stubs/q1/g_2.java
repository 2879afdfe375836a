// Stands for androidx.core.view.ViewCompat's content-capture part: a is setImportantForContentCapture.
package q1;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class g_2 {
    private g_2() {
    }

    public static void a(View view, int mode) {
        ViewCompat.setImportantForContentCapture(view, mode);
    }
}
