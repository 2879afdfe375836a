/*
 * Composable content for two collection-editor buttons, picked by index. Index 0 gives O0_2.a a
 * CollectionEditorActions(viewModel, 3) callback, AppColors.fabContainer and
 * newCollectionTitleComposable; any other index gives f1_2.m a CollectionEditorActions(viewModel,
 * 10) callback and buttonLabelComposable. Each branch keeps one callback object in the composer
 * and builds a new one only when needed.
 */
package app.storefront.collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import app.ui.O0_2;
import app.ui.f1_2;

public final class ActionButtonContent implements Function2<C0.p_2, Integer, Unit> {
    public final CollectionEditorViewModel viewModel;

    public ActionButtonContent(CollectionEditorViewModel collectionEditorViewModel, int index) {
        this.index = index;
        this.viewModel = collectionEditorViewModel;
    }
    // Selects which button this instance draws.
    public final int index;
    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(C0.p_2 composer, Integer num) {
        switch (index) {
            case 0:
                C0.p_2 composer2 = composer;
                // Nothing is drawn when the low two bits of num equal 2 and composer2.D() returns
                // true; for num 6, 6 & 3 is 2 so D() decides, while for num 7 the else branch
                // always runs.
                if ((num.intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    composer2.W(-30182528);
                    boolean changed = composer2.i(this.viewModel);
                    Object rememberedValue = composer2.M();
                    // A new CollectionEditorActions is made and passed to g0 only if composer2.i
                    // reports the view model as changed or the value from M() is C0.l_2.a;
                    // otherwise the earlier object is reused as the callback.
                    if (changed || rememberedValue == C0.l_2.a) {
                        rememberedValue = new CollectionEditorActions(this.viewModel, 3);
                        composer2.g0(rememberedValue);
                    }
                    composer2.q(false);
                    O0_2.a((Function0) rememberedValue, null, null, AppColors.fabContainer, 0L, null, null, DispatchComposables.newCollectionTitleComposable, composer2, 12585984);
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer3 = composer;
                if ((num.intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    composer3.W(-188318210);
                    boolean changed2 = composer3.i(this.viewModel);
                    Object rememberedValue2 = composer3.M();
                    if (changed2 || rememberedValue2 == C0.l_2.a) {
                        rememberedValue2 = new CollectionEditorActions(this.viewModel, 10);
                        composer3.g0(rememberedValue2);
                    }
                    composer3.q(false);
                    f1_2.m((Function0) rememberedValue2, null, false, null, null, null, null, null, null, DispatchComposables.buttonLabelComposable, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
