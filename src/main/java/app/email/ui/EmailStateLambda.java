/*
 * Redraws the whole email screen. Whatever the kind, it calls EmailScreen with the stored view
 * model, the composer from the first argument, and the stored flags with their low bit set.
 */
package app.email.ui;

public final class EmailStateLambda implements r7.e_2 {
    public final int kind;
    public final int changed;
    public final MailViewModel viewModel;

    public EmailStateLambda(MailViewModel mailViewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = mailViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = d7.B_2.a;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                EmailComposablesKt.EmailScreen(this.viewModel, composer, C0.d_2.c0(this.changed | 1), 0);
                return obj3;
            case 1:
                EmailComposablesKt.EmailScreen(this.viewModel, composer, C0.d_2.c0(this.changed | 1), 0);
                return obj3;
            default:
                EmailComposablesKt.EmailScreen(this.viewModel, composer, C0.d_2.c0(this.changed | 1), 0);
                return obj3;
        }
    }
}
