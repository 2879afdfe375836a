/*
 * Re-invokes SuporteComposablesKt.showImagemStatus with a captured SupportViewModel, a string and
 * a callback. It passes along the Composer it receives and the stored flags with bit 0 set through
 * C0.d_2.c0.
 */
package app.chat.media;

import androidx.compose.runtime.Composer;
import app.ticket.SuporteComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenBindingLambda implements Function2 {
    public final int $$changed;
    public final String $ids;
    public final SupportViewModel $viewModel;
    public final Function0 $viewModel$delegate;
    public final int kind;

    /**
     * The last argument selects kind, and the one before it is stored as $$changed.
     */
    public ScreenBindingLambda(SupportViewModel supportViewModel, String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.$viewModel = supportViewModel;
        this.$ids = str;
        this.$viewModel$delegate = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0, kind 1 and any other value all run the same call with the same arguments, so the
        // choice of kind has no visible effect.
        switch (i) {
            case 0:
                int updateChangedFlags = C0.d_2.c0(this.$$changed | 1);
                SuporteComposablesKt.showImagemStatus(this.$viewModel, this.$ids, this.$viewModel$delegate, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = C0.d_2.c0(this.$$changed | 1);
                SuporteComposablesKt.showImagemStatus(this.$viewModel, this.$ids, this.$viewModel$delegate, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = C0.d_2.c0(this.$$changed | 1);
                SuporteComposablesKt.showImagemStatus(this.$viewModel, this.$ids, this.$viewModel$delegate, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
