/*
 * Supplies the content for one proposal item's save action. Each call builds or reuses a
 * ProposalSaveAction from the callback, the original payload, the price, quantity and discount,
 * and three text states, then passes it with the enabled flag and ComposableSingletons.lambda1 to
 * f1_2.m. When the mask's low two bits equal 2 and composer.D() is true, only composer.Q() runs.
 */
package app.ui.state;

import C0.e0_2;
import C0.l_2;
import C0.p_2;

import app.albetro.feature.proposals.ProposalItemPayload;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.f1_2;

public final class ProposalItemEditor implements Function2 {

    public final Function1 onSave;

    /**
     * May be null for a new item; ProposalSaveAction then uses a null product id and sort order 0.
     */
    public final ProposalItemPayload payload;

    public final double unitPrice;

    public final int quantity;

    public final double discount;

    public final boolean enabled;

    /**
     * The three states are read only when the action runs, so they stay out of the change check,
     * and edits reach the saved payload without a rebuild.
     */
    public final e0_2 nameState;

    public final e0_2 descriptionState;

    public final e0_2 unitState;

    public ProposalItemEditor(Function1 function1, ProposalItemPayload proposalItemPayload, double d, int i, double d2, boolean z, e0_2 mutableState, e0_2 mutableState2, e0_2 mutableState3) {
        this.onSave = function1;
        this.payload = proposalItemPayload;
        this.unitPrice = d;
        this.quantity = i;
        this.discount = d2;
        this.enabled = z;
        this.nameState = mutableState;
        this.descriptionState = mutableState2;
        this.unitState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-1332459706);
            // The save action is remembered and only rebuilt when one of its inputs changes.
            boolean changed = composer.g(this.onSave) | composer.g(this.payload) | composer.c(this.unitPrice) | composer.e(this.quantity) | composer.c(this.discount);
            Object remembered = composer.M();
            // A new action is built when an input changed or the stored value is l_2.a, and g0
            // stores it for the next call; otherwise the stored action is reused.
            if (changed || remembered == l_2.a) {
                e0_2 mutableState = this.nameState;
                Function1 function1 = this.onSave;
                ProposalItemPayload proposalItemPayload = this.payload;
                double d = this.unitPrice;
                int i2 = this.quantity;
                double d2 = this.discount;
                e0_2 mutableState2 = this.descriptionState;
                e0_2 mutableState3 = this.unitState;
                remembered = new ProposalSaveAction(function1, proposalItemPayload, d, i2, d2, mutableState, mutableState2, mutableState3);
                composer.g0(remembered);
            }
            composer.q(false);
            f1_2.m((Function0) remembered, null, this.enabled, null, null, null, null, null, null, ComposableSingletons.lambda1, composer, 805306368, 506);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
