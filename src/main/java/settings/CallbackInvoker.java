/*
 * Wraps a ComposeActions as a t7.a_2 whose invoke calls refresh on it and returns f7.B_2.a. Every
 * switchIndex value, 0 or any other, takes that same path.
 */
package settings;

public final class CallbackInvoker implements t7.a_2 {
    public final int switchIndex;
    public final ComposeActions viewModel;

    public CallbackInvoker(ComposeActions viewModel, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0:
                viewModel.refresh();
                return f7.B_2.a;
            default:
                viewModel.refresh();
                return f7.B_2.a;
        }
    }
}
