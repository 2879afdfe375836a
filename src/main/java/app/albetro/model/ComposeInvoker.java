/*
 * A two-argument callback that re-runs AjusteOk.showPriceDialog with the product id, title, cost
 * price, channel, ArmazenarApi value, dismiss and confirm callbacks and PriceViewModel captured at
 * construction, passing on the composer it receives.
 */
package app.albetro.model;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final ArmazenarApi $price;
    public final String $productTitle;
    public final t7.c_2 $onConfirm;
    public final /* synthetic */ int $$changed;
    public final Function0 $onDismiss;
    public final PriceViewModel $state;
    public final /* synthetic */ long $productId;
    public final /* synthetic */ Double $costPrice;
    public final /* synthetic */ String $channel;

    /**
     * Arguments arrive in the order showPriceDialog takes them, with the change flags last.
     */
    public ComposeInvoker(long j, String str, Double d, String str2, ArmazenarApi ArmazenarApi, Function0 clickHandler, t7.c_2 callback1, PriceViewModel priceViewModel, int i) {
        this.$productId = j;
        this.$productTitle = str;
        this.$costPrice = d;
        this.$channel = str2;
        this.$price = ArmazenarApi;
        this.$onDismiss = clickHandler;
        this.$onConfirm = callback1;
        this.$state = priceViewModel;
        this.$$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).getClass();
        // The second argument's value is ignored, but it must be a non-null Integer or the cast
        // and getClass call throw; the saved flags get bit 0 set and go through Compose's
        // updateChangedFlags before the call.
        AjusteOk.showPriceDialog(this.$productId, this.$productTitle, this.$costPrice, this.$channel, this.$price, this.$onDismiss, this.$onConfirm, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
