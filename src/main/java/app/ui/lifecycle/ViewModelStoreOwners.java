/*
 * Finds the view model store owner for the current composition. It reads localViewModelStoreOwner
 * first, and when that gives null it falls back to T_2.f on the current Android View.
 */
package app.ui.lifecycle;

import C0.A_2;
import C0.Y_2;
import C0.p_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.T_2;
import androidx.lifecycle.d0_2;

public abstract class ViewModelStoreOwners {
    public static final A_2 localViewModelStoreOwner = new A_2(Y_2.e0, ArmazenarApi.INSTANCE);

    public static d0_2 currentViewModelStoreOwner(p_2 composer) {
        // Each composer.X call is matched by one composer.q(false), with the inner pair only on
        // the fallback path; keep them paired when editing.
        composer.X(-584162872);
        d0_2 owner = (d0_2) composer.l(localViewModelStoreOwner);
        if (owner == null) {
            composer.X(1382572291);
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            owner = T_2.f(view);
            composer.q(false);
        }
        composer.q(false);
        return owner;
    }
}
