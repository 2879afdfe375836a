/*
 * Draws the SMS editor for one line. It shows a number field and a text field, each bound to its
 * own state holder, then a summary line taken from the SmsAnalysis given at construction, then a
 * row of SMS actions. Each field's change handler is created once, kept in the composer, and
 * writes the new value straight into its state. The character count reads the current text, but
 * parts and remaining come from the analysis the caller passed in, so the two agree only if that
 * analysis was made from the same text.
 */
package app.sms;

import C0.Y_2;
import C0.c1_2;
import C0.e0_2;
import app.albetro.feature.centraldesms.CentralDeSmsActivity;
import g0.S_2;
import o0.c0_2;
import y0.d6_2;
import y0.e6_2;
import y0.v3_2;
import y0.y5_2;

// Campos de número e texto, contagem de partes do SMS e ações da linha.

public final class SmsFieldsLambda implements t7.e_2 {

    public final SmsAnalysis analysis;
    public final int index;
    public final e0_2 phoneState;
    public final e0_2 textState;
    public final CentralDeSmsActivity activity;

    public SmsFieldsLambda(int index, e0_2 phoneState, e0_2 textState, CentralDeSmsActivity activity, SmsAnalysis analysis) {
        this.analysis = analysis;
        this.index = index;
        this.phoneState = phoneState;
        this.textState = textState;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            int version = CentralDeSmsActivity.stableVersion;
            e0_2 phoneState = this.phoneState;
            String value = (String) phoneState.getValue();
            c0_2 keyboardOptions = new c0_2(0, null, 4, 0, 123);
            O0.n_2 modifier = O0.n_2.Y;
            O0.q_2 modifier2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            composer.W(-1956174455);
            Object value2 = composer.M();
            Y_2 empty = C0.l_2.a;
            // The handler is built only while the slot holds the empty marker, so it keeps the
            // phoneState captured on first composition; a different state object passed in later
            // would not be written to.
            if (value2 == empty) {
                value2 = (t7.c_2<Object, Object>) v -> {
                    phoneState.setValue(v);
                    return f7.B_2.a;
                };
                composer.g0(value2);
            }
            t7.c_2 onPhoneChange = (t7.c_2) value2;
            composer.q(false);
            // A new wrapper with the same arguments as ComposableLambdas.NumberField.
            K0.e_2 numberLabel = new K0.e_2(TextLabelLambda.NumberLabel, false, 855039989);

            c1_2 phone = phoneState;
            // Besides the label, the number field differs from the text field below only in
            // passing keyboardOptions and true where the text field passes null and false, plus
            // different flag values.
            v3_2.b(value, onPhoneChange, modifier2, false, false, null, numberLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
            e0_2 textState = this.textState;
            String value3 = (String) textState.getValue();
            O0.q_2 modifier3 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            composer.W(-1956162559);
            Object value4 = composer.M();
            // Same reuse rule as the number handler: it is built once and tied to the first
            // textState seen.
            if (value4 == empty) {
                value4 = (t7.c_2<Object, Object>) v -> {
                    textState.setValue(v);
                    return f7.B_2.a;
                };
                composer.g0(value4);
            }
            t7.c_2 onTextChange = (t7.c_2) value4;
            composer.q(false);
            K0.e_2 textLabel = new K0.e_2(TextLabelLambda.TextLabel, false, -1277458530);
            v3_2.b(value3, onTextChange, modifier3, false, false, null, textLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            // String.length counts UTF-16 units, so one emoji outside the basic plane adds two to
            // the shown count.
            int length = ((String) textState.getValue()).length();
            SmsAnalysis analysis = this.analysis;
            int parts = analysis.parts;
            // A ucs2 analysis shows the 70-per-part label; otherwise the GSM 160-per-part label is
            // shown.
            String str = analysis.ucs2 ? "UCS-2 (acento: 70/parte)" : "GSM 7 bits (160/parte)";
            // For 12 characters and an analysis of 1 part, not ucs2, 148 remaining, the line reads
            // "12 caracteres · 1 parte(s) · GSM 7 bits (160/parte) · restam 148 na última".
            StringBuilder sb = new StringBuilder();
            sb.append(length);
            sb.append(" caracteres · ");
            sb.append(parts);
            sb.append(" parte(s) · ");
            sb.append(str);
            sb.append(" · restam ");
            sb.append(analysis.remaining);
            sb.append(" na última");
            String build = sb.toString();
            y5_2.b(build, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((d6_2) composer.l(e6_2.a)).l, composer, 0, 0, 65534);
            // Here the number flag also requires index >= 0, so a negative index gives false even
            // with a number typed; CallPermissionLambda checks only the number.
            boolean hasNumber = !B7.n_2.J((String) phone.getValue()) && this.index >= 0;
            g0.k_2 arrangement = g0.n_2.h(8);
            e0_2 phoneState2 = this.phoneState;
            CentralDeSmsActivity activity = this.activity;
            int index = this.index;
            // The action row receives both state holders, along with the activity, index and
            // number flag.
            S_2.a(null, arrangement, null, 0, 0, null, K0.f_2.b(-1075672950, new SmsActionsLambda(activity, index, hasNumber, phoneState2, textState), composer), composer, 1572912, 61);
        }
        return f7.B_2.a;
    }
}
