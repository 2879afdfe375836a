/*
 * Draws the call section for one line. It shows a row of call actions, then the R3 test
 * instruction. On Android 12 or later, while callAllowed is false, it also shows a button whose
 * click runs a DiagnosticActions action built with code 4. The phone number is read from its state
 * holder while composing, and that value decides the number flag given to the action row.
 */
package app.sms;

import C0.e0_2;
import android.os.Build;
import app.albetro.feature.centraldesms.CentralDeSmsActivity;
import g0.S_2;
import y0.d6_2;
import y0.e6_2;
import y0.x2_2;
import y0.y5_2;

// Ações de ligação da linha e instrução do teste R3; no Android 12+ mostra um
// botão extra enquanto callAllowed for falso.

public final class CallPermissionLambda implements t7.e_2 {

    public final boolean callAllowed;
    public final CentralDeSmsActivity activity;
    public final e0_2 phoneState;
    public final int index;

    public CallPermissionLambda(CentralDeSmsActivity activity, int index, boolean callAllowed, e0_2 phoneState) {
        this.callAllowed = callAllowed;
        this.activity = activity;
        this.phoneState = phoneState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            int version = CentralDeSmsActivity.stableVersion;
            e0_2 number = this.phoneState;
            // The flag is the negation of B7.n_2.J on the current number text; unlike
            // SmsFieldsLambda, the index is not checked here.
            boolean hasNumber2 = !B7.n_2.J((String) number.getValue());
            g0.k_2 arrangement = g0.n_2.h(8);
            int changed2 = this.index;
            CentralDeSmsActivity activity = this.activity;

            // CallActionsLambda is wrapped with the activity, index, number flag and the number
            // state holder itself, so the row can see later edits to the number.
            S_2.a(null, arrangement, null, 0, 0, null, K0.f_2.b(-1779535925, new CallActionsLambda(activity, changed2, hasNumber2, number), composer), composer, 1572912, 61);
            // The instruction text is fixed and uses the theme style read from e6_2.a, the same
            // lookup SmsFieldsLambda uses for its summary line.
            String str = "R3: toque em \"Ligar em 30 s\" e bloqueie a tela na hora. Anote se a chamada abriu sozinha.";
            y5_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((d6_2) composer.l(e6_2.a)).l, composer, 6, 0, 65534);
            if (!this.callAllowed) {
                int sdkInt = Build.VERSION.SDK_INT;
                // SDK 31 is Android 12; on older versions no extra button is drawn, even when
                // calls are not allowed.
                if (sdkInt >= 31) {
                    composer.W(-1956074493);
                    boolean activityChanged = composer.i(activity);
                    Object onClickValue = composer.M();
                    // The click action stays in the composer slot and is rebuilt only when
                    // i(activity) reports a change or the slot still holds the empty marker
                    // C0.l_2.a, so later recompositions reuse one DiagnosticActions object.
                    if (activityChanged || onClickValue == C0.l_2.a) {
                        onClickValue = new DiagnosticActions(activity, 4);
                        composer.g0(onClickValue);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) onClickValue;
                    composer.q(false);
                    // The label delegates to the shared permitirAlarmeExato content of
                    // CentralButtons, and passes through the row scope, composer and flags
                    // unchanged.
                    K0.e_2 label = K0.f_2.b(2083544803, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, labelChanged) ->
                            CentralButtons.INSTANCE.getPermitirAlarmeExato().invoke((androidx.compose.foundation.layout.RowScope) scope,
                                    (androidx.compose.runtime.Composer) c, (Integer) labelChanged), composer);
                    x2_2.l(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
            }
        }
        return f7.B_2.a;
    }
}
