/*
 * Supplies two composable bodies chosen by variant: 0 pairs a reference built on the view model
 * and "aplicar" with applyButtonLambda, and any other value pairs "cancelarAplicar" with
 * cancelButtonLambda. Each invoke gets a p_2 composer and a Number. It then either calls
 * composer.Q() alone or hands the reference, cast to Function0, and the label holder to x2_2.o
 * with the composer.
 */
package app.attributes;

import C0.p_2;

import app.warehouse.ActionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import y0.x2_2;

public final class AttributeActionBar implements Function2 {

    /**
     * Only 0 is tested in invoke; every other value takes the default branch.
     */
    public final int variant;

    public final AttributesViewModel viewModel;

    public AttributeActionBar(AttributesViewModel attributesViewModel, int i) {
        this.variant = i;
        this.viewModel = attributesViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) obj;
                // When the Number's low two bits equal 2 and composer.D() returns true, only
                // composer.Q() runs. For example 6 & 3 == 2 takes this path, while 5 & 3 == 1 goes
                // to the else branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(814637757);
                    boolean changed = composer.i(this.viewModel);
                    AttributesViewModel attributesViewModel = this.viewModel;
                    Object remembered = composer.M();
                    // Remembered reference to the view model's apply action
                    if (changed || remembered == C0.l_2.a) {
                        // A new ActionReference is built only when composer.i(viewModel) returned
                        // true or M() returned C0.l_2.a, and g0 receives each newly built one.
                        // Otherwise the object from M() is reused as it is.
                        remembered = new ActionReference(0, attributesViewModel, AttributesViewModel.class, "aplicar", "aplicar()V", 0, 7);
                        composer.g0(remembered);
                    }
                    KFunction function = (KFunction) remembered;
                    composer.q(false);
                    x2_2.o((Function0) function, null, false, null, null, null, null, null, null, AttributeComposables.applyButtonLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    composer2.W(814640517);
                    boolean changed2 = composer2.i(this.viewModel);
                    AttributesViewModel attributesViewModel2 = this.viewModel;
                    Object remembered2 = composer2.M();
                    // Same rule as variant 0, but the reference names "cancelarAplicar", and W is
                    // given a different constant from the one variant 0 passes.
                    if (changed2 || remembered2 == C0.l_2.a) {
                        remembered2 = new ActionReference(0, attributesViewModel2, AttributesViewModel.class, "cancelarAplicar", "cancelarAplicar()V", 0, 8);
                        composer2.g0(remembered2);
                    }
                    KFunction function2 = (KFunction) remembered2;
                    composer2.q(false);
                    x2_2.o((Function0) function2, null, false, null, null, null, null, null, null, AttributeComposables.cancelButtonLambda, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
