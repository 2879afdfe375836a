/*
 * Provides two-argument composable lambdas bound to one state holder, chosen by index. Each branch
 * uses the same skip check: when the low two bits of the second argument equal 2 and D() is true,
 * it calls Q() and emits nothing. Cases 0, 1, 2, 3, 6, 7 and the default call W with a fixed key
 * and read M(). Only when M() returned C0.l_2.a do they build an action around the state and pass
 * it to g0; they then call q(false) and hand the action to f1_2.m, or to s7_2.p in case 1. Cases
 * 4, 5 and 8 instead read state.getValue() directly each time the branch runs.
 */
package app.chat.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import I5.e6_2;
import I5.r6_2;
import I5.s7_2;

import app.ui.T0_2;
import app.ui.d4_2;
import app.ui.f1_2;

/** Composable slot lambdas bound to a state, selected by index. */
public final class ScreenSlotLambda
        implements r7.e_2 {
    /**
     * Any index outside 0 to 8 reaches the default branch, which builds a z3.g_2 with 11.
     */
    public final int index;
    /**
     * The expected content depends on the branch: a String for case 4, an InventoryUiState for
     * case 5 and a z4.v_2 for case 8. The other branches only pass the holder itself into the
     * action they build.
     */
    public final C0.e0_2 state;

    public ScreenSlotLambda(C0.e0_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Each branch uses its own key with W, for example 643003997 here and
                    // -536704948 in case 1, and pairs it with q(false) after the cast.
                    composer.W(643003997);
                    Object remembered = composer.M();
                    if (remembered == C0.l_2.a) {
                        // A new StateActionLambda is created only on the branch where M() returned
                        // C0.l_2.a; otherwise the object M() returned is used.
                        remembered = new StateActionLambda(state, 5);
                        composer.g0(remembered);
                    }
                    // The cast requires the object from M() to implement r7.a_2; any other object
                    // throws ClassCastException.
                    r7.a_2 action = (r7.a_2) remembered;
                    composer.q(false);
                    f1_2.m(action, null, false, null, null, null, null, null, null, InboxComposables.iconButtonContent, composer, 805306374, 510);
                }
                return d7.B_2.a;
            }
            case 1 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-536704948);
                    Object remembered = composer.M();
                    if (remembered == C0.l_2.a) {
                        // Cases 1, 2, 3 and 6 build u3.u_2 with the same state and a different
                        // number: 3, 10, 14 and 28.
                        remembered = new u3.u_2(state, 3);
                        composer.g0(remembered);
                    }
                    r7.a_2 action = (r7.a_2) remembered;
                    composer.q(false);
                    // Unlike the other remembering branches, this one passes the action alone to
                    // s7_2.p, with no content argument.
                    s7_2.p(action, composer, 6);
                }
                return d7.B_2.a;
            }
            case 2 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(1487713424);
                    Object remembered = composer.M();
                    if (remembered == C0.l_2.a) {
                        remembered = new u3.u_2(state, 10);
                        composer.g0(remembered);
                    }
                    r7.a_2 action = (r7.a_2) remembered;
                    composer.q(false);
                    // Cases 0, 2, 3, 6, 7 and the default share this call and differ only in the
                    // content object passed before the composer.
                    f1_2.m(action, null, false, null, null, null, null, null, null, w3.c_2.c, composer, 805306374, 510);
                }
                return d7.B_2.a;
            }
            case 3 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-1490843557);
                    Object remembered = composer.M();
                    if (remembered == C0.l_2.a) {
                        remembered = new u3.u_2(state, 14);
                        composer.g0(remembered);
                    }
                    r7.a_2 action = (r7.a_2) remembered;
                    composer.q(false);
                    f1_2.m(action, null, false, null, null, null, null, null, null, w4.c_2.e, composer, 805306374, 510);
                }
                return d7.B_2.a;
            }
            case 4 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // A non-String value in the state throws ClassCastException. The text goes
                    // through e6_2.f, and e6_2.h(11) is passed as the fourth argument.
                    d4_2.b(e6_2.f((String) state.getValue()), null, 0L, e6_2.h(11), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return d7.B_2.a;
            }
            case 5 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The state must hold an InventoryUiState; its lowStockOnly flag chooses H4.a_2.e when true and
                    // H4.a_2.r otherwise.
                    T0_2.a(WarningKt.getWarning(Icons.Filled.INSTANCE), "Apenas estoque baixo", null, ((inventory.ui.InventoryUiState) state.getValue()).getLowStockOnly() ? H4.a_2.e : H4.a_2.r,
                            composer, 48, 4);
                }
                return d7.B_2.a;
            }
            case 6 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(50579998);
                    Object remembered = composer.M();
                    if (remembered == C0.l_2.a) {
                        remembered = new u3.u_2(state, 28);
                        composer.g0(remembered);
                    }
                    r7.a_2 action = (r7.a_2) remembered;
                    composer.q(false);
                    f1_2.m(action, null, false, null, null, null, null, null, null, y4.c_2.p, composer, 805306374, 510);
                }
                return d7.B_2.a;
            }
            case 7 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-454359786);
                    Object remembered = composer.M();
                    if (remembered == C0.l_2.a) {
                        // Cases 7 and the default build z3.g_2, with 5 and 11, instead of u3.u_2.
                        remembered = new z3.g_2(state, 5);
                        composer.g0(remembered);
                    }
                    r7.a_2 action = (r7.a_2) remembered;
                    composer.q(false);
                    f1_2.m(action, null, false, null, null, null, null, null, null, z3.c_2.f, composer, 805306374, 510);
                }
                return d7.B_2.a;
            }
            case 8 -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Field e of the z4.v_2 held in the state is read each time and passed to
                    // r6_2.k together with the composer.
                    r6_2.k(((z4.v_2) state.getValue()).e, composer, 0);
                }
                return d7.B_2.a;
            }
            default -> {
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-605216703);
                    Object remembered = composer.M();
                    if (remembered == C0.l_2.a) {
                        remembered = new z3.g_2(state, 11);
                        composer.g0(remembered);
                    }
                    r7.a_2 action = (r7.a_2) remembered;
                    composer.q(false);
                    f1_2.m(action, null, false, null, null, null, null, null, null, z4.c_2.c, composer, 805306374, 510);
                }
                return d7.B_2.a;
            }
        }
    }
}
