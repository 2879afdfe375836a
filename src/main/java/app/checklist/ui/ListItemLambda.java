/*
 * Renders one of three per-item composable bodies selected by caseIndex, each driven by an index
 * and an untyped source. The source's expected type depends on the case: a List for the down-arrow
 * icon, a ProspectingUiState for a place card, and a C0.e0_2 holding a String for a text field.
 * invoke() runs the body unless the low two bits of its int argument equal 2 and composer.D() is
 * true, in which case it calls composer.Q(). Every branch returns d7.B_2.a.
 */
package app.checklist.ui;

import app.albetro.feature.prospecting.Place;

import app.albetro.theme.AppColors;

import app.albetro.ui4.ListConfig;

import app.albetro.ui7.ProspectingComponents;

import app.albetro.ui7.ProspectingUiState;

import app.albetro.ui9.SettingValueSetter;

import java.util.List;

import app.ui.T0_2;

import app.ui.b2_2;

public final class ListItemLambda implements r7.e_2 {

    // Selects which composable body invoke() runs.
    public final int caseIndex;
    public final int index;
    public final Object source;

    /**
     * Always selects case 1; the argument order here is source then index, unlike the other
     * constructor.
     */
    public ListItemLambda(ProspectingUiState source, int index) {
        this.caseIndex = 1;
        this.source = source;
        this.index = index;
    }

    public ListItemLambda(int index, Object source, int type) {
        this.caseIndex = type;
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        int i2 = this.index;
        Object obj3 = this.source;
        switch (i) {
            case 0: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The tint is primary only when a later item exists: with 3 items, index 1
                    // gives primary and index 2 gives muted, and an empty list makes every index
                    // muted.
                    T0_2.a(ListConfig.getArrowDownIcon(), "Mover pra baixo", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18), i2 < ((List) obj3).size() - 1 ? AppColors.primary : AppColors.muted, composer, 432, 0);
                } else {
                    composer.Q();
                }
                return d7.B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    ProspectingComponents.PlaceCard((Place) ((ProspectingUiState) obj3).places.get(i2), composer, 0);
                } else {
                    composer.Q();
                }
                return d7.B_2.a;
            }
            default: {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // A source of another type throws ClassCastException here, just as a
                    // mismatched source does in the other cases.
                    C0.e0_2 mutableState = (C0.e0_2) obj3;
                    String str = (String) mutableState.getValue();
                    O0.q_2 modifier = androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0F);
                    // The item index is passed through as the third argument of o0.c0_2.
                    o0.c0_2 textFieldOptions = new o0.c0_2(0, null, i2, 0, 123);
                    composer.W(1181841033);
                    // If M() returns the C0.l_2.a marker, a SettingValueSetter over the same state
                    // is built and passed to g0; otherwise the returned object is used as the
                    // change handler as is. The W and q(false) calls bracket this lookup.
                    Object value = composer.M();
                    if (value == C0.l_2.a) {
                        value = new SettingValueSetter(mutableState, 4);
                        composer.g0(value);
                    }
                    r7.c_2 onValueChange = (r7.c_2) value;
                    composer.q(false);
                    b2_2.a(str, onValueChange, modifier, false, false, null, null, null, null, null, null, null, null, false, null, textFieldOptions, null, true, 0, 0, null, null, null, composer, 432, 12582912, 0, 8224760);
                } else {
                    composer.Q();
                }
                return d7.B_2.a;
            }
        }
    }
}
