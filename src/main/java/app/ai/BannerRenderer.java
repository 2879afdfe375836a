/*
 * Compose restart lambda that keeps every argument of ApiScopes.renderBanner. When Compose invokes
 * it with a Composer and an int, it calls renderBanner again with those same stored values. Both
 * switch branches make the same call, so the target code does not change what is drawn. The
 * instance holds only captured values and keeps no other state.
 */
package app.ai;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerRenderer implements Function2 {
    public final int target$delegate;
    public final String text;
    public final boolean isRunning;
    public final boolean canRetry;
    public final int errorText;
    public final Function1 errorCode;
    public final Function0 onRetry;
    public final Function0 onDashboard;
    public final Function0 onSettings;
    public final Function0 role;
    public final Function0 onLogout;
    /**
     * Change mask the caller passed to renderBanner. It is replayed on every restart rather than
     * taken from the invoke arguments.
     */
    public final int key$delegate;

    public BannerRenderer(String text, boolean isRunning, boolean canRetry, int errorText, Function1 errorCode, Function0 onRetry, Function0 onDashboard, Function0 onSettings, Function0 role, Function0 onLogout, int key, int target) {
        this.target$delegate = target;
        this.text = text;
        this.isRunning = isRunning;
        this.canRetry = canRetry;
        this.errorText = errorText;
        this.errorCode = errorCode;
        this.onRetry = onRetry;
        this.onDashboard = onDashboard;
        this.onSettings = onSettings;
        this.role = role;
        this.onLogout = onLogout;
        this.key$delegate = key;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.target$delegate) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // ORing in 1 sets bit 0 before updateChangedFlags. In Compose that bit forces the
                // body to run instead of skipping, so the banner is redrawn with the stored
                // arguments. For example, key 6 becomes 7 before the conversion.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.key$delegate | 1);
                ApiScopes.renderBanner(this.text, this.isRunning, this.canRetry, this.errorText, this.errorCode, this.onRetry, this.onDashboard, this.onSettings, this.role, this.onLogout, composer, flags);
                return Unit.INSTANCE;
            }
            // Any target other than 0 lands here and repeats case 0 exactly.
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.key$delegate | 1);
                ApiScopes.renderBanner(this.text, this.isRunning, this.canRetry, this.errorText, this.errorCode, this.onRetry, this.onDashboard, this.onSettings, this.role, this.onLogout, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
