/*
 * A no-argument action bound to a VerificationViewModel. Mode 1 starts ResendConfirmationAction;
 * mode 0, mode 2 and any other value submit the entered code through submitCode.
 */
package app.auth.ui;

public final class VerificationAction implements r7.a_2 {

    public final VerificationViewModel viewModel;
    public final int mode;

    public VerificationAction(VerificationViewModel verificationViewModel, int mode) {
        this.mode = mode;
        this.viewModel = verificationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.submitCode();
                return d7.B_2.a;
            case 1:
                VerificationViewModel verificationViewModel = this.viewModel;
                // The isSubmitting flag is shared with submitCode, so a resend is ignored while
                // the flag is true. The flag is set before launching, so a second tap in the
                // meantime sees it.
                if (!verificationViewModel.isSubmitting()) {
                    Boolean busy = true;
                    verificationViewModel.isSubmitting.setValue(busy);
                    verificationViewModel.codeError.setValue(null);
                    verificationViewModel.emailError.setValue(null);
                    ResendConfirmationAction resendConfirmationAction = new ResendConfirmationAction(verificationViewModel, null);
                    // The action runs through B7.H_2.v on the view model's scope. Both error
                    // holders are cleared first, so old messages are not left beside the new
                    // request.
                    B7.H_2.v(verificationViewModel.scope, null, null, resendConfirmationAction, 3);
                }
                return d7.B_2.a;
            default:
                this.viewModel.submitCode();
                return d7.B_2.a;
        }
    }
}
