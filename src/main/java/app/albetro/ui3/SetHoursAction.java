/*
 * Function0 bound to a PostsViewModel that sets a fixed delay when invoked. Kind 0 sets 1 hour,
 * kind 1 sets 3, and any other kind, negatives included, sets 24.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetHoursAction implements Function0 {
    public final int kind;
    public final PostsViewModel viewModel;

    public SetHoursAction(PostsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.setDelayHours(1L);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setDelayHours(3L);
                return Unit.INSTANCE;
            default:
                this.viewModel.setDelayHours(24L);
                return Unit.INSTANCE;
        }
    }
}
