/*
 * Function2 that forwards title, subtitle, content and a changed value to one of three composables
 * chosen by index: 0 goes to PaymentsComposablesKt.SwitchRow, 1 to GateScreens.SectionCard, and
 * any other value to SettingsScreenKt.ExpandableSection. The first argument is the composer. The
 * second must be an Integer, but its value is not used.
 */
package app.payments;

import app.albetro.ui4.GateScreens;
import app.albetro.ui4.PaymentsComposablesKt;

import app.albetro.ui9.SettingsScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PaymentComposableWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final K0.e_2 content;
    public final int flags;
    public final int index;

    public PaymentComposableWrapper(String title, String subtitle, K0.e_2 content, int flags, int index) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        int changed;
        switch (this.index) {
            case 0:
                C0.p_2 composer = (C0.p_2) first;
                ((Integer) second).getClass();
                // flags | 1 sets the lowest bit before C0.d_2.c0, so flags 390 becomes 391.
                changed = C0.d_2.c0(this.flags | 1);
                PaymentsComposablesKt.SwitchRow(this.title, this.subtitle, this.content, composer, changed);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) first;
                ((Integer) second).getClass();
                changed = C0.d_2.c0(this.flags | 1);
                GateScreens.SectionCard(this.title, this.subtitle, this.content, composer2, changed);
                return Unit.INSTANCE;
            // Any index other than 0 or 1, negatives included, lands here.
            default:
                C0.p_2 composer3 = (C0.p_2) first;
                ((Integer) second).getClass();
                changed = C0.d_2.c0(this.flags | 1);
                SettingsScreenKt.ExpandableSection(this.title, this.subtitle, this.content, composer3, changed);
                return Unit.INSTANCE;
        }
    }
}
