// Stand-in for androidx.core.view.AccessibilityDelegateCompat (empty, or wrapping a platform
// delegate).
package app.ui.view;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

public class b_2 extends AccessibilityDelegateCompat {
    public b_2() {
        super();
    }

    @SuppressWarnings("RestrictedApi")
    public b_2(View.AccessibilityDelegate original) {
        super(original);
    }
}
