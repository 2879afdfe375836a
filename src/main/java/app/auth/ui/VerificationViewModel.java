/*
 * Holds the verification screen's state in observable holders and starts its background requests.
 * submitCode, and the resend in VerificationAction, both check and set isSubmitting before
 * launching on the given scope. onEmailVerified marks the e-mail confirmed and clears a login
 * error tied to verification.
 */
package app.auth.ui;

import C0.Y_2;
import C0.l0_2;

import E7.c0_2;

import app.albetro.auth.SessionManager;
import app.albetro.auth.SessionRestriction;

public final class VerificationViewModel {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final l0_2 code;
    public final l0_2 codeError;
    public final l0_2 emailError;
    public final l0_2 lastResult;

    public final l0_2 isEmailConfirmed;

    public final l0_2 isSubmitting;

    /**
     * A restriction is cleared only when its code is EMAIL_UNVERIFIED or its kind is
     * email_verification; any other restriction stays. refreshSessionIfNeeded runs in every case,
     * even when there is no restriction.
     */
    public static final void onEmailVerified(VerificationViewModel verificationViewModel) {
        verificationViewModel.isEmailConfirmed.setValue(Boolean.TRUE);
        SessionManager sessionManager = SessionManager.INSTANCE;
        c0_2 mutableStateFlow = SessionManager.loginError;
        SessionRestriction sessionRestriction = (SessionRestriction) mutableStateFlow.getValue();
        if (sessionRestriction != null) {
            String str = sessionRestriction.code;
            if (str.equals("EMAIL_UNVERIFIED") || sessionRestriction.kind.equals("email_verification")) {
                SessionManager.loginError.setValue(null);
            }
        }
        SessionManager.refreshSessionIfNeeded();
    }

    /**
     * All holders use policy Y_2.e0. The code starts as an empty string, both flags start as
     * false, and the error and result holders start as null.
     */
    public VerificationViewModel(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
        Y_2 policy = Y_2.e0;
        this.code = C0.d_2.P("", policy);
        this.codeError = C0.d_2.P(null, policy);
        this.emailError = C0.d_2.P(null, policy);
        Boolean initialFalse = Boolean.FALSE;
        this.isSubmitting = C0.d_2.P(initialFalse, policy);
        this.isEmailConfirmed = C0.d_2.P(initialFalse, policy);
        this.lastResult = C0.d_2.P(null, policy);
    }

    public final boolean isSubmitting() {
        return ((Boolean) this.isSubmitting.getValue()).booleanValue();
    }

    public final boolean isEmailVerified() {
        return ((Boolean) this.isEmailConfirmed.getValue()).booleanValue();
    }

    public final void submitCode() {
        kotlin.ranges.IntRange actionType = LoginFlow.codePolicy;
        String sanitized = LoginFlow.digitsOnly((String) this.code.getValue());
        // Returns without effect while isSubmitting is true, or when the result of
        // LoginFlow.digitsOnly is not exactly six characters long.
        if (isSubmitting() || sanitized.length() != 6) return;
        this.isSubmitting.setValue(Boolean.TRUE);
        this.codeError.setValue(null);
        this.emailError.setValue(null);
        // Only the sanitized string is handed to VerifyEmailAction. isSubmitting is set first, so
        // a repeated call returns early at the guard above.
        VerifyEmailAction verifyEmailAction = new VerifyEmailAction(this, sanitized, null);
        B7.H_2.v(scope, null, null, verifyEmailAction, 3);
    }
}
