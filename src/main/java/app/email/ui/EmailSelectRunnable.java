/*
 * A no-argument callback that selects the stored message on the view model. Both kinds call
 * selectMessage with the same item, so kind does not change the outcome.
 */
package app.email.ui;

public final class EmailSelectRunnable implements r7.a_2 {
    public final int kind;
    public final EmailMessage item;
    public final MailViewModel viewModel;

    public EmailSelectRunnable(MailViewModel mailViewModel, EmailMessage emailMessage, int kind) {
        this.kind = kind;
        this.viewModel = mailViewModel;
        this.item = emailMessage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.selectMessage(this.item);
                return d7.B_2.a;
            default:
                this.viewModel.selectMessage(this.item);
                return d7.B_2.a;
        }
    }
}
