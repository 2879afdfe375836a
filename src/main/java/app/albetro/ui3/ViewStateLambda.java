/*
 * Runs one of three actions on an AttributionViewModel, chosen by $r8$classId. Cases 0 and default
 * call syncAttribution, and case 1 resets two properties of its status state.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewStateLambda implements Function0 {
    public final int $r8$classId;
    public final AttributionViewModel arg$0;

    public ViewStateLambda(AttributionViewModel attributionViewModel, int i) {
        this.$r8$classId = i;
        this.arg$0 = attributionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.arg$0.syncAttribution();
                return Unit.INSTANCE;
            // Case 0 and the default branch both sync, so only the value 1 changes status.
            case 1:
                MutableStateFlow status = this.arg$0.status;
                // Mask 1023 is binary 1111111111, with bits 10 and 11 clear. So the eleventh
                // property becomes null and the twelfth becomes false, while all others are
                // copied.
                status.setValue(AttributionUiState.copy$default((AttributionUiState) status.getValue(), null, null, null, null, false, false, null, null, null, null, null, false, 1023));
                return Unit.INSTANCE;
            default:
                this.arg$0.syncAttribution();
                return Unit.INSTANCE;
        }
    }
}
