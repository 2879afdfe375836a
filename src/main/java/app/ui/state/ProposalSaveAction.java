/*
 * Builds a fresh ProposalItemPayload from the current text states and the numbers captured at
 * construction, then hands it to onSave. ProposalItemEditor creates and keeps this action, so the
 * text is read only at the moment the action runs.
 */
package app.ui.state;

import C0.e0_2;

import app.albetro.feature.proposals.ProposalItemPayload;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import java.util.List;

public final class ProposalSaveAction implements Function0 {
    public final Function1 onSave;

    public final ProposalItemPayload payload;

    public final double unitPrice;

    public final int quantity;

    public final double discount;

    public final e0_2 nameState;

    public final e0_2 descriptionState;

    public final e0_2 unitState;

    public ProposalSaveAction(Function1 function1, ProposalItemPayload proposalItemPayload, double d, int i, double d2, e0_2 mutableState, e0_2 mutableState2, e0_2 mutableState3) {
        this.onSave = function1;
        this.payload = proposalItemPayload;
        this.unitPrice = d;
        this.quantity = i;
        this.discount = d2;
        this.nameState = mutableState;
        this.descriptionState = mutableState2;
        this.unitState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProposalItemPayload proposalItemPayload = this.payload;
        // With no original payload, the product id is null and the sort order falls back to 0.
        Integer productId = proposalItemPayload != null ? proposalItemPayload.getProductId() : null;
        List list = ProposalItemFormKt.unitOptions;
        // The name state must hold a non-null string; it is trimmed, so " Bolt " becomes "Bolt".
        String name = StringsKt.trim((String) this.nameState.getValue()).toString();
        String str = (String) this.descriptionState.getValue();
        String string = str;
        // A blank description such as "" or "   " is stored as null, while other text is kept
        // untrimmed; the unit is passed exactly as stored.
        if (StringsKt.isBlank(string)) {
            string = null;
        }
        String str2 = (String) this.unitState.getValue();
        int sortOrder = proposalItemPayload != null ? proposalItemPayload.getSortOrder() : 0;
        double d = this.discount;
        double d2 = this.unitPrice;
        this.onSave.invoke(new ProposalItemPayload(productId, name, string, str2, d2, this.quantity, d, sortOrder));
        return Unit.INSTANCE;
    }
}
