/*
 * Acts as a no-argument callback that forwards a decision or a selection to the stored
 * two-argument onDone function. The integer variant fixed at construction chooses which pair of
 * arguments is sent. The state holder's value is read each time invoke runs, not when the object
 * is built, so every call sees the latest text or PecaSelection.
 */
package wms;

import app.albetro.feature.marketing.ContextoDaPeca;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pricing.PriceDefaults;

import state.PecaSelection;

public final class ActionInvoker implements Function0 {
    public final int $$changed;
    public final Function2 $onDone;
    public final C0.e0_2 $campo$delegate;

    public ActionInvoker(Function2 function2, C0.e0_2 mutableState, int variant) {
        this.$$changed = variant;
        this.$onDone = function2;
        this.$campo$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function2 onDone = this.$onDone;
        C0.c1_2 campo = this.$campo$delegate;
        // Variants 2 and 3 expect the holder to contain a PecaSelection, and every other variant
        // expects a String. A mismatch fails here with ClassCastException.
        switch (this.$$changed) {
            case 0:
                onDone.invoke(VarianceDecision.REJEITAR, (String) campo.getValue());
                return unit;
            case 1:
                onDone.invoke(VarianceDecision.APROVAR, (String) campo.getValue());
                return unit;
            case 2:
                onDone.invoke(((PecaSelection) campo.getValue()).getSelected(), ((PecaSelection) campo.getValue()).getText());
                return unit;
            case 3: {
                // firstOrNull gives null for an empty text list, and a missing contexto gives a
                // null prompt, so onDone must accept null in both positions.
                Object item = kotlin.collections.CollectionsKt.firstOrNull(((PecaSelection) campo.getValue()).getText());
                ContextoDaPeca contexto = ((PecaSelection) campo.getValue()).contexto;
                onDone.invoke(item, contexto != null ? contexto.getPrompt() : null);
                return unit;
            }
            default: {
                Double zero = 0.0;
                List options = PriceDefaults.options;
                onDone.invoke(zero, (String) campo.getValue());
                return unit;
            }
        }
    }
}
