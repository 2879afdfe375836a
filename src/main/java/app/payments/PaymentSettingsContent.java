/*
 * Draws one of three payment settings sections from a PaymentsSettings snapshot, chosen by index.
 * 0 shows the default currency and the boleto and PIX expiry fields. 1 shows three checkboxes for
 * payment notices, failure notices and automatic refund. Any other value shows the theme row.
 * Every editable control gets a PaymentsActionHandler bound to the view model with its own action
 * number. The handler is kept in the composer between calls and rebuilt only when the view model
 * changes. Values the settings leave null are shown with fallbacks rather than left blank.
 */
package app.payments;

import C0.Y_2;

import app.albetro.ui4.PaymentsComposablesKt;

import app.albetro.feature.payments.PaymentsSettings;

import actions.ScreenSectionLambda;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentSettingsContent implements Function2 {
    public final int index;
    public final PaymentsSettings settings;
    public final PaymentsViewModel viewModel;

    public PaymentSettingsContent(PaymentsSettings settings, PaymentsViewModel viewModel, int index) {
        this.index = index;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        C0.p_2 composer = (C0.p_2) first;
        switch (index) {
            case 0:
                // If the low two bits of second are 2 (for example 6 & 3 = 2) and composer.D() is
                // true, composer.Q() runs and nothing in this section is drawn.
                if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    // settings must be non-null, since its getters are called without a check.
                    PaymentsSettings settings = this.settings;
                    String defaultCurrency = settings.getDefaultCurrency();
                    // A null currency is shown as BRL, the same currency that PaymentsDefaults
                    // uses.
                    if (defaultCurrency == null) {
                        defaultCurrency = "BRL";
                    }
                    // Each handler is remembered until the view model changes
                    composer.W(1789008146);
                    PaymentsViewModel viewModel = this.viewModel;
                    boolean changed = composer.i(viewModel);
                    Object remembered = composer.M();
                    Y_2 emptyValue = C0.l_2.a;
                    // A new handler is made when composer.i(viewModel) is true or composer.M()
                    // returns the C0.l_2.a marker, and it is then given to composer.g0. Otherwise
                    // the earlier handler is reused.
                    if (changed || remembered == emptyValue) {
                        // Action numbers: 1 is the currency, 2 the boleto days, 3 the PIX minutes,
                        // and 4 to 6 the three checkboxes in order.
                        remembered = new PaymentsActionHandler(viewModel, 1);
                        composer.g0(remembered);
                    }
                    composer.q(false);
                    PaymentsComposablesKt.CurrencyField(defaultCurrency, (Function1) remembered, composer, 3462);
                    PaymentsComposablesKt.FillSpacer(0, composer);
                    // A null day count is passed on as null. The "3" argument is a separate
                    // literal that equals the boleto days in PaymentsDefaults.
                    Integer boletoExpirationDays = settings.getBoletoExpirationDays();
                    composer.W(1789016887);
                    boolean changed2 = composer.i(viewModel);
                    Object remembered2 = composer.M();
                    if (changed2 || remembered2 == emptyValue) {
                        remembered2 = new PaymentsActionHandler(viewModel, 2);
                        composer.g0(remembered2);
                    }
                    composer.q(false);
                    PaymentsComposablesKt.LabeledField("Boleto expira em (dias)", boletoExpirationDays, "3", (Function1) remembered2, composer, 390);
                    PaymentsComposablesKt.FillSpacer(0, composer);
                    // Same pattern as the boleto field. The "30" literal equals the PIX minutes in
                    // PaymentsDefaults.
                    Integer pixExpirationMinutes = settings.getPixExpirationMinutes();
                    composer.W(1789025687);
                    boolean changed3 = composer.i(viewModel);
                    Object remembered3 = composer.M();
                    if (changed3 || remembered3 == emptyValue) {
                        remembered3 = new PaymentsActionHandler(viewModel, 3);
                        composer.g0(remembered3);
                    }
                    composer.q(false);
                    PaymentsComposablesKt.LabeledField("PIX expira em (min)", pixExpirationMinutes, "30", (Function1) remembered3, composer, 390);
                    // Each case ends in break. Without it, case 0 would run on into the checkboxes
                    // of case 1.
                    break;
                }
            case 1:
                if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    PaymentsSettings settings2 = this.settings;
                    Boolean notifyOnPayment = settings2.getNotifyOnPayment();
                    // Null notification flags show as checked, while a null autoRefundOnCancel
                    // below shows as unchecked.
                    boolean booleanValue = notifyOnPayment != null ? notifyOnPayment.booleanValue() : true;
                    composer.W(1789036262);
                    PaymentsViewModel viewModel2 = this.viewModel;
                    boolean changed4 = composer.i(viewModel2);
                    Object remembered4 = composer.M();
                    // The marker is read again because each case declares its own locals.
                    Y_2 emptyValue2 = C0.l_2.a;
                    if (changed4 || remembered4 == emptyValue2) {
                        remembered4 = new PaymentsActionHandler(viewModel2, 4);
                        composer.g0(remembered4);
                    }
                    composer.q(false);
                    PaymentsComposablesKt.CheckboxRow("Notificar ao receber pagamento", booleanValue, false, (Function1) remembered4, composer, 6, 4);
                    PaymentsComposablesKt.FillSpacer(0, composer);
                    Boolean notifyOnFailure = settings2.getNotifyOnFailure();
                    boolean booleanValue2 = notifyOnFailure != null ? notifyOnFailure.booleanValue() : true;
                    composer.W(1789042630);
                    boolean changed5 = composer.i(viewModel2);
                    Object remembered5 = composer.M();
                    if (changed5 || remembered5 == emptyValue2) {
                        remembered5 = new PaymentsActionHandler(viewModel2, 5);
                        composer.g0(remembered5);
                    }
                    composer.q(false);
                    PaymentsComposablesKt.CheckboxRow("Notificar em falha", booleanValue2, false, (Function1) remembered5, composer, 6, 4);
                    PaymentsComposablesKt.FillSpacer(0, composer);
                    Boolean autoRefundOnCancel = settings2.getAutoRefundOnCancel();
                    boolean booleanValue3 = autoRefundOnCancel != null ? autoRefundOnCancel.booleanValue() : false;
                    composer.W(1789049577);
                    boolean changed6 = composer.i(viewModel2);
                    Object remembered6 = composer.M();
                    if (changed6 || remembered6 == emptyValue2) {
                        remembered6 = new PaymentsActionHandler(viewModel2, 6);
                        composer.g0(remembered6);
                    }
                    composer.q(false);
                    PaymentsComposablesKt.CheckboxRow("Reembolso autom\u00e1tico ao cancelar", booleanValue3, false, (Function1) remembered6, composer, 6, 4);
                    break;
                }
            default:
                if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    // First preset theme whose id matches the saved theme
                    Iterator iterator = PaymentOptions.themes.iterator();
                    PaymentThemeDef match = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        String id = ((PaymentThemeDef) next).id;
                        // A null saved theme is compared as "trust", so it resolves to the third
                        // preset and shows the label Trust. getTheme() is called again on every
                        // pass.
                        String theme = this.settings.getTheme();
                        if (theme == null) {
                            theme = "trust";
                        }
                        if (id.equals(theme)) {
                            match = (PaymentThemeDef) next;
                            break;
                        }
                    }
                    String label;
                    // A saved id outside the presets, for example "neon", keeps match null, so the
                    // raw id "neon" is shown.
                    if (match != null) {
                        label = match.label;
                    } else {
                        label = this.settings.getTheme();
                        if (label == null) {
                            label = "Trust";
                        }
                    }
                    // The row's content is ScreenSectionLambda(16) holding the view model, passed
                    // through K0.f_2.b with a fixed key.
                    PaymentsComposablesKt.SwitchRow("Tema", label, K0.f_2.b(-915002292, new ScreenSectionLambda(16, this.viewModel), composer), composer, 390);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
