/*
 * Compose restart lambda over a list of CTAs and a deep-link callback. Target 0 redraws through
 * ApiScopes.renderScreen, and any other target through ExportActions.renderActions. Both get the
 * same two arguments and the stored change mask with its lowest bit set.
 */
package app.ai;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.albetro.promo.ExportActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ScreenRenderer implements Function2 {
    public final int target$delegate;
    public final List ctas;
    public final Function1 onDeepLinkRequest;
    /**
     * Change mask from the first call. It is only read after 1 is ORed in, so 0 becomes 1, which
     * makes the composable run rather than skip.
     */
    public final int $$changed;

    public ScreenRenderer(List ctas, Function1 onDeepLinkRequest, int changed, int target) {
        this.target$delegate = target;
        this.ctas = ctas;
        this.onDeepLinkRequest = onDeepLinkRequest;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.target$delegate) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ApiScopes.renderScreen(this.ctas, this.onDeepLinkRequest, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ExportActions.renderActions(this.ctas, this.onDeepLinkRequest, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
