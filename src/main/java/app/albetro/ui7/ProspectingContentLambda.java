/*
 * Lets the runtime re-run one of six prospecting content composables with the same state and view
 * model as the first call, and $classId picks the target. invoke ignores the changed value it
 * receives and reuses the stored $$changed.
 */
package app.albetro.ui7;

/** Restart lambda that re-invokes one of the prospecting content composables. */
public final class ProspectingContentLambda implements r7.e_2 {
    // Selects which composable is re-invoked.
    public final int $classId;
    /**
     * Holds the changed bits from the first call. Each restart sets bit 0 on them and passes them
     * through C0.d_2.c0.
     */
    public final int $$changed;
    public final ProspectingUiState $state;
    public final ProspectingViewModel $viewModel;

    @Override
    public final Object invoke(Object composer, Object changed) {
        C0.p_2 composer2 = (C0.p_2) composer;
        ((Integer) changed).intValue();
        switch (this.$classId) {
            case 0:
                ProspectingContentKt.FieldCounter(this.$state, this.$viewModel, composer2, C0.d_2.c0(this.$$changed | 1));
                return d7.B_2.a;
            case 1:
                ProspectingContentKt.LoadingState(this.$state, this.$viewModel, composer2, C0.d_2.c0(this.$$changed | 1));
                return d7.B_2.a;
            case 2:
                ProspectingContentKt.CnpjCounter(this.$state, this.$viewModel, composer2, C0.d_2.c0(this.$$changed | 1));
                return d7.B_2.a;
            case 3:
                ProspectingContentKt.ErrorState(this.$state, this.$viewModel, composer2, C0.d_2.c0(this.$$changed | 1));
                return d7.B_2.a;
            case 4:
                ProspectingContentKt.ProgressState(this.$state, this.$viewModel, composer2, C0.d_2.c0(this.$$changed | 1));
                return d7.B_2.a;
            // Every id outside 0 to 4 lands here and re-runs NoResultsState.
            default:
                ProspectingContentKt.NoResultsState(this.$state, this.$viewModel, composer2, C0.d_2.c0(this.$$changed | 1));
                return d7.B_2.a;
        }
    }

    /**
     * The changed value is the third argument and the id the fourth, the reverse of the order of
     * the fields. Both are ints, so the compiler will not catch a swap.
     */
    public ProspectingContentLambda(ProspectingUiState prospectingUiState, ProspectingViewModel prospectingViewModel, int i, int i2) {
        this.$classId = i2;
        this.$state = prospectingUiState;
        this.$viewModel = prospectingViewModel;
        this.$$changed = i;
    }
}
