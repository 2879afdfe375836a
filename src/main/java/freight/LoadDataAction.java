/*
 * Action with no arguments that starts loading the freight table list through the view model.
 */
package freight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadDataAction implements Function0 {
    public final int mode;
    public final AlraVioViewModel viewModel;

    public LoadDataAction(AlraVioViewModel alraVioViewModel, int mode) {
        this.mode = mode;
        this.viewModel = alraVioViewModel;
    }

    @Override
    public final Object invoke() {
        // All three branches call loadTables, so the mode value does not change the result.
        switch (this.mode) {
            case 0:
                this.viewModel.loadTables();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.loadTables();
                return Unit.INSTANCE;
            default:
                this.viewModel.loadTables();
                return Unit.INSTANCE;
        }
    }
}
