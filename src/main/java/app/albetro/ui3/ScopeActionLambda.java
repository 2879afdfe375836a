/*
 * Runs one of three actions on a MarketingViewModel2, chosen by $r8$classId. Case 0 launches
 * PauseCampaignsAction, and every other value reloads data with loadData.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class ScopeActionLambda implements Function0 {
    public final int $r8$classId;
    /**
     * The view model that each branch acts on.
     */
    public final MarketingViewModel2 arg$0;

    public ScopeActionLambda(MarketingViewModel2 marketingViewModel, int i) {
        this.$r8$classId = i;
        this.arg$0 = marketingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // This runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
                // It keeps the default context and start.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.arg$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new PauseCampaignsAction(this.arg$0).invoke(c));
                return Unit.INSTANCE;
            // Case 1 and the default branch behave the same, so any classId other than 0 just
            // calls loadData.
            case 1:
                this.arg$0.loadData();
                return Unit.INSTANCE;
            default:
                this.arg$0.loadData();
                return Unit.INSTANCE;
        }
    }
}
