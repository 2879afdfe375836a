/*
 * Calls viewModel.refresh() when invoked. All three branches of the kind switch do the same thing,
 * so the kind does not change the behavior.
 */
package billing.settings;

public final class BillingRefreshHandler implements t7.a_2 {
    public final BillingViewModel viewModel;
    public final int kind;

    public BillingRefreshHandler(BillingViewModel billingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = billingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.refresh();
                return f7.B_2.a;
            case 1:
                this.viewModel.refresh();
                return f7.B_2.a;
            default:
                this.viewModel.refresh();
                return f7.B_2.a;
        }
    }
}
