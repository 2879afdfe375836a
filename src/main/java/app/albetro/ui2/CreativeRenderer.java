/*
 * Render callback that draws one item card through PromoItemsKt.renderItemCard. It passes along
 * the title, id, subtitle, ProfileViewModel and two button actions captured at construction. The
 * second argument must be an Integer, but its value is ignored. The captured changed flags go on
 * with bit 0 set.
 */
package app.albetro.ui2;

import app.albetro.promo.PromoItemsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreativeRenderer implements Function2 {
    public final int $$changed;
    public final long $id;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;
    public final String $subtitle;
    public final String $title;
    public final ProfileViewModel $viewModel;

    public CreativeRenderer(String str, long j, String str2, ProfileViewModel profileViewModel, Function0 onPrimary, Function0 onSecondary, int i) {
        this.$title = str;
        this.$id = j;
        this.$subtitle = str2;
        this.$viewModel = profileViewModel;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        PromoItemsKt.renderItemCard(this.$title, this.$id, this.$subtitle, this.$viewModel, this.$onPrimary, this.$onSecondary, (C0.p_2) obj, C0.d_2.c0(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
