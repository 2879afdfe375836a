/*
 * A composable callback that redraws one email pane. kind selects which EmailComposables function
 * is called, and the call receives the stored ui state and view model plus the composer from the
 * first argument. Kinds 1 and 2 both call EmailListContent, and any kind above 5 or below 0 falls
 * to SearchResults.
 */
package app.email.ui;

public final class EmailPaneLambda implements r7.e_2 {
    public final int kind;
    /**
     * Change flags captured from the caller and reused unchanged on every redraw.
     */
    public final int changed;
    public final EmailUiState uiState;
    public final MailViewModel viewModel;

    public EmailPaneLambda(EmailUiState emailUiState, MailViewModel mailViewModel, int i, int i2) {
        this.kind = i2;
        this.uiState = emailUiState;
        this.viewModel = mailViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The low bit is forced on before C0.d_2.c0 is applied, so stored flags of 0 are
                // passed as 1 and flags of 4 as 5. The second invoke argument is never read.
                EmailComposables.AccountList(this.uiState, this.viewModel, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return d7.B_2.a;
            case 1:
                EmailComposables.EmailListContent(this.uiState, this.viewModel, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return d7.B_2.a;
            case 2:
                EmailComposables.EmailListContent(this.uiState, this.viewModel, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return d7.B_2.a;
            case 3:
                EmailComposables.FolderList(this.uiState, this.viewModel, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return d7.B_2.a;
            case 4:
                EmailComposables.EmailListPane(this.uiState, this.viewModel, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return d7.B_2.a;
            case 5:
                EmailComposables.MailboxBody(this.uiState, this.viewModel, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return d7.B_2.a;
            default:
                EmailComposables.SearchResults(this.uiState, this.viewModel, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return d7.B_2.a;
        }
    }
}
