// Stand-in for androidx.core.view.AccessibilityDelegateCompat.AccessibilityDelegateAdapter (the
// platform delegate a compat delegate is seen through; a is that compat delegate).
package app.ui.view;

import android.view.View;

public class a_2 extends View.AccessibilityDelegate {
    public final b_2 a;

    public a_2(b_2 compat) {
        this.a = compat;
    }
}
