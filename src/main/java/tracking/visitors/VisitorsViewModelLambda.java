/*
 * Function0 callback that forwards to the visitors view model: kinds 0 and 1 call refresh, and any
 * other kind calls loadNextPage. It returns Unit in every case.
 */
package tracking.visitors;

import f7.Unit;

import t7.Function0;

public final class VisitorsViewModelLambda implements Function0 {
    public final VisitorsViewModel viewModel;
    public final int kind;

    public VisitorsViewModelLambda(VisitorsViewModel visitorsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = visitorsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                break;
            case 1:
                this.viewModel.refresh();
                break;
            default:
                this.viewModel.loadNextPage();
                break;
        }
        return Unit.a;
    }
}
