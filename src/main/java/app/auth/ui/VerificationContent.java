/*
 * Produces the e-mail verification screen's content in three variants chosen by mode. Mode 0 is
 * the main button, mode 1 is a secondary button shown only while the e-mail is unconfirmed, and
 * mode 2 or any other value is the status text. Each variant reads isEmailVerified on every call,
 * so it follows the view model's current state. Each variant first checks the flags, and when the
 * low two bits equal 2 and composer.D() is true, only composer.Q() runs.
 */
package app.auth.ui;

import C0.Y_2;

import app.albetro.ui6.IconProvider;
import app.albetro.hashing.ComposeSupport;

import app.ui.d4_2;
import app.ui.f1_2;

public final class VerificationContent implements r7.e_2 {
    public final VerificationViewModel viewModel;
    public final int mode;

    public VerificationContent(VerificationViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                C0.p_2 composer = (C0.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    VerificationViewModel model = this.viewModel;
                    boolean confirmed = model.isEmailVerified();
                    Y_2 empty = C0.l_2.a;
                    if (confirmed) {
                        // After confirmation the button gets an IconProvider(3) action, kept in
                        // the slot returned by rememberedInGroups and created only when that slot
                        // holds C0.l_2.a. It also gets codeStyle and false as its third argument.
                        Object onClick = ComposeSupport.rememberedInGroups(1040845288, -382065170, composer);
                        if (onClick == empty) {
                            onClick = new IconProvider(3);
                            composer.g0(onClick);
                        }
                        r7.a_2 action = (r7.a_2) onClick;
                        composer.q(false);
                        f1_2.m(action, null, false, null, null, null, null, null, null, OptionStyles.codeStyle, composer, 805306374, 510);
                        composer.q(false);
                    } else {
                        composer.W(1040943124);
                        composer.W(-382061481);
                        // The submit action is rebuilt when composer.i(model) returns true or when
                        // the slot holds C0.l_2.a. VerificationAction mode 2 calls submitCode.
                        boolean changed = composer.i(model);
                        Object onClick = composer.M();
                        if (changed || onClick == empty) {
                            onClick = new VerificationAction(model, 2);
                            composer.g0(onClick);
                        }
                        r7.a_2 action = (r7.a_2) onClick;
                        composer.q(false);
                        // The third argument is true only while nothing is submitting and the raw
                        // code is exactly six characters long: "12345" gives false and "123456"
                        // gives true. submitCode checks the digits-only form again, so a
                        // six-character value containing other characters can pass here and still
                        // be ignored there.
                        f1_2.m(action, null, !model.isSubmitting() && ((String) model.code.getValue()).length() == 6, null, null, null,
                                null, null, null, OptionStyles.emailStyle, composer, 805306368, 506);
                        composer.q(false);
                    }
                }
                break;
            case 1:
                C0.p_2 composer2 = (C0.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else if (!this.viewModel.isEmailVerified()) {
                    composer2.W(-382052946);
                    Object onClick = composer2.M();
                    if (onClick == C0.l_2.a) {
                        // IconProvider(4) is created once and reused from the slot afterwards.
                        onClick = new IconProvider(4);
                        composer2.g0(onClick);
                    }
                    r7.a_2 action = (r7.a_2) onClick;
                    composer2.q(false);
                    f1_2.m(action, null, false, null, null, null, null, null, null, OptionStyles.phoneStyle, composer2, 805306374, 510);
                }
                break;
            default:
                C0.p_2 composer3 = (C0.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // The text switches between the confirmed message and the prompt to confirm
                    // the e-mail.
                    d4_2.b(this.viewModel.isEmailVerified() ? "E-mail confirmado" : "Confirme seu e-mail para continuar", null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                break;
        }
        return d7.B_2.a;
    }
}
