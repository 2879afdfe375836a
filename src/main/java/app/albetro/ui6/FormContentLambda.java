/*
 * Prepares a y0.f1_2.m call in two variants, chosen by which constructor built the instance. On
 * each invoke it either takes the skip path, or does three things. It computes an enabled flag
 * from the syncing flag and the name and price state holders. It fetches or builds a cached
 * FormSubmitLambda. It passes both, plus a label from ActionButtonRenderer, to y0.f1_2.m. The
 * cached lambda is rebuilt only when g reports navigationBridge as changed or no value was stored
 * yet.
 */
package app.albetro.ui6;

import app.approval.ActionButtonRenderer;
import app.albetro.hashing.FormSubmitLambda;
import app.format.MoneyFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormContentLambda implements Function2 {
    /**
     * 0 when built by the constructor that takes the boolean first, 1 when built by the one that
     * takes the r7.g_2 first; the constructors differ only in this.
     */
    public final int kind;
    public final r7.g_2 $navigationBridge;
    public final boolean $isSyncing;
    public final C0.e0_2 $nameState;
    public final C0.e0_2 $priceState;
    public final C0.e0_2 $descriptionState;
    public final C0.e0_2 $submitState$delegate;

    /**
     * Parameter order alone picks the variant: r7.g_2 first gives kind 1.
     */
    public FormContentLambda(r7.g_2 function2, boolean z, C0.e0_2 mutableState, C0.e0_2 mutableState2, C0.e0_2 mutableState3, C0.e0_2 mutableState4) {
        this.kind = 1;
        this.$navigationBridge = function2;
        this.$isSyncing = z;
        this.$nameState = mutableState;
        this.$priceState = mutableState2;
        this.$descriptionState = mutableState3;
        this.$submitState$delegate = mutableState4;
    }

    public FormContentLambda(boolean z, r7.g_2 function2, C0.e0_2 mutableState, C0.e0_2 mutableState2, C0.e0_2 mutableState3, C0.e0_2 mutableState4) {
        this.kind = 0;
        this.$isSyncing = z;
        this.$navigationBridge = function2;
        this.$nameState = mutableState;
        this.$priceState = mutableState2;
        this.$descriptionState = mutableState3;
        this.$submitState$delegate = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        Object objRememberedValue;
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // Skip path: when the low two bits of the int argument equal 2 and D() returns
                // true, only Q() runs. For example 6 & 3 = 2 can take it, while 7 & 3 = 3 always
                // goes on to render.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    boolean booleanValue = this.$isSyncing;
                    // Enabled only when not syncing, the name is not blank and
                    // validateDecimalInput returns null for the price. A name of three spaces
                    // keeps it false even with a valid price.
                    z = !booleanValue && !kotlin.text.StringsKt.isBlank((String) this.$nameState.getValue()) && MoneyFormatter.validateDecimalInput((String) this.$priceState.getValue()) == null;
                    composer.W(1332836887);
                    boolean zChanged = composer.g(this.$navigationBridge);
                    objRememberedValue = composer.M();
                    // The value from M() is reused unless g reports a change in navigationBridge
                    // or the value equals C0.l_2.a. Only navigationBridge is checked, so a cached
                    // FormSubmitLambda keeps the state holders it was first built with.
                    if (zChanged || objRememberedValue == C0.l_2.a) {
                        C0.e0_2 mutableState2 = this.$nameState;
                        C0.e0_2 mutableState3 = this.$descriptionState;
                        r7.g_2 function2 = this.$navigationBridge;
                        C0.e0_2 mutableState4 = this.$submitState$delegate;
                        C0.e0_2 mutableState = this.$priceState;
                        // Variant 1 of FormSubmitLambda receives the holders as name, description,
                        // submit, price. The other branch uses variant 3 with name, price,
                        // description, submit, so each order must stay matched to its variant
                        // number.
                        objRememberedValue = new FormSubmitLambda(function2, mutableState2, mutableState3, mutableState4, mutableState, 1);
                        composer.g0(objRememberedValue);
                    }
                    Function0 lambda = (Function0) objRememberedValue;
                    composer.q(false);
                    // The enabled flag is the third argument. The label from
                    // ActionButtonRenderer(isSyncing, 14) is wrapped by K0.f_2.b with its own int
                    // key.
                    y0.f1_2.m(lambda, null, z, null, null, null, null, null, null, K0.f_2.b(57303708, new ActionButtonRenderer(booleanValue, 14), composer), composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    composer2.W(1424988416);
                    boolean zChanged2 = composer2.g(this.$navigationBridge);
                    objRememberedValue = composer2.M();
                    if (zChanged2 || objRememberedValue == C0.l_2.a) {
                        C0.e0_2 mutableState5 = this.$nameState;
                        C0.e0_2 mutableState6 = this.$priceState;
                        r7.g_2 function22 = this.$navigationBridge;
                        C0.e0_2 mutableState7 = this.$descriptionState;
                        C0.e0_2 mutableState8 = this.$submitState$delegate;
                        objRememberedValue = new FormSubmitLambda(function22, mutableState5, mutableState6, mutableState7, mutableState8, 3);
                        composer2.g0(objRememberedValue);
                    }
                    Function0 lambda2 = (Function0) objRememberedValue;
                    composer2.q(false);
                    // This variant checks only the length, so a name of two spaces (length 2)
                    // counts as filled here, although the other variant rejects it as blank; the
                    // price is not checked at all.
                    z = ((String) this.$nameState.getValue()).length() > 0;
                    boolean booleanValue2 = this.$isSyncing;
                    // Enabled needs both a non-empty name and no sync in progress; the label uses
                    // ActionButtonRenderer with 28 instead of 14.
                    y0.f1_2.m(lambda2, null, z && !booleanValue2, null, null, null, null, null, null, K0.f_2.b(-909902599, new ActionButtonRenderer(booleanValue2, 28), composer2), composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}
