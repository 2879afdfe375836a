/*
 * Groups several no-argument view-model callbacks behind one class. Variants 0 and 3 write back a
 * copied list or detail state, and every other variant value calls reset.
 */
package app.cadences.jobs;

import G7.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CadenceResetAction implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final CadenceViewModel $receiver;

    public CadenceResetAction(CadenceViewModel receiver, int variant) {
        this.variant = variant;
        this.$receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // The receiver is already typed as CadenceViewModel, so the casts below cannot fail.
        switch (variant) {
            case 0: {
                Z_2 mutableStateFlow = ((CadenceViewModel) $receiver).listState;
                // The new list state is built from the value read just above and is then written
                // back through f.
                mutableStateFlow.f(null, CadenceListUiState.copy((CadenceListUiState) mutableStateFlow.getValue(), null, false, null, null, 7));
                return Unit.INSTANCE;
            }
            case 1: {
                ((CadenceViewModel) $receiver).reset();
                return Unit.INSTANCE;
            }
            case 2: {
                ((CadenceViewModel) $receiver).reset();
                return Unit.INSTANCE;
            }
            case 3: {
                // Works like variant 0, but on the detail state, with mask 111 in place of 7.
                Z_2 mutableStateFlow = ((CadenceViewModel) $receiver).detailState;
                mutableStateFlow.f(null, CadenceDetailUiState.copy((CadenceDetailUiState) mutableStateFlow.getValue(), null, null, null, null, null, 111));
                return Unit.INSTANCE;
            }
            default: {
                ((CadenceViewModel) $receiver).reset();
                return Unit.INSTANCE;
            }
        }
    }
}
