/*
 * A callback that calls the trash view model's reload; the variant is stored, but every value
 * leads to the same call.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrashRefreshAction implements Function0 {
    public final int variant;
    public final TrashViewModel viewModel;

    public TrashRefreshAction(TrashViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                viewModel.reload();
                return Unit.INSTANCE;
            default:
                viewModel.reload();
                return Unit.INSTANCE;
        }
    }
}
