/*
 * Writes one fixed update, chosen by kind, into a single captured state holder. Most kinds store
 * TRUE, FALSE or null, and four store a login state or an AtributosApi value. Three kinds compute
 * the new value from the current one: one toggles a Boolean and two add one to a number. Many
 * kinds write the same value, so changing one case affects only callers built with that exact
 * number.
 */
package app.albetro.ui6;

import app.auth.ui.LoginFlow;
import app.auth.ui.LoginScreen;
import app.auth.ui.LoginState;
import profile.ProfileComposablesKt;
import app.ui.state.ProposalItemFormKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    /**
     * Mapping: null for 0, 6, 7 and 17; TRUE for 1, 5, 12, 13, 14, 16, 18, 22, 25, 27 and any
     * unlisted value, negative ones included; FALSE for 2, 11, 15, 19, 20, 21, 23 and 28.
     */
    public final int kind;
    public final C0.e0_2 $state$delegate;

    /**
     * The state holder comes first and kind second.
     */
    public StateSetter(C0.e0_2 mutableState, int i) {
        this.kind = i;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        C0.e0_2 mutableState = this.$state$delegate;
        switch (this.kind) {
            case 0:
                mutableState.setValue(null);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // Kinds 3 and 4 store AtributosApi.AJUSTAR and AtributosApi.HISTORICO
                // respectively.
                mutableState.setValue(AtributosApi.AJUSTAR);
                return unit;
            case 4:
                mutableState.setValue(AtributosApi.HISTORICO);
                return unit;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(null);
                return unit;
            case 8:
                // Kinds 8 and 10 both store the result of LoginFlow.emptyState().
                mutableState.setValue(LoginFlow.emptyState());
                return unit;
            case 9:
                int i = LoginScreen.zero;
                // Flips the stored Boolean; the holder must contain a non-null Boolean, or the
                // cast or unboxing throws.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 10:
                LoginState loginStateEmptyState = LoginFlow.emptyState();
                int i2 = LoginScreen.zero;
                mutableState.setValue(loginStateEmptyState);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                androidx.compose.foundation.shape.RoundedCornerShape cornerShape = ProfileComposablesKt.roundedShape;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                androidx.compose.foundation.shape.RoundedCornerShape cornerShape2 = ProfileComposablesKt.roundedShape;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                androidx.compose.foundation.shape.RoundedCornerShape cornerShape3 = ProfileComposablesKt.roundedShape;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                androidx.compose.foundation.shape.RoundedCornerShape cornerShape4 = ProfileComposablesKt.roundedShape;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                List list = ProposalItemFormKt.unitOptions;
                // Kinds 24 and 26 add one to the stored number as an int: 3 becomes 4, and
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE. A null value throws
                // NullPointerException.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 25:
                List list2 = ProposalItemFormKt.unitOptions;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 26:
                List list3 = ProposalItemFormKt.unitOptions;
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 27:
                List list4 = ProposalItemFormKt.unitOptions;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                List list5 = ProposalItemFormKt.unitOptions;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Catches every kind not listed above, such as 29 or -1, and stores TRUE.
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
