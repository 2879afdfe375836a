/*
 * Moves one cadence step by a single place. It reads the current step list from the detail state
 * and asks CadenceStepActions.moveStep for a list with the step at position moved to the
 * neighbouring index. The view model's updateSteps then receives that list. Steps are read when
 * the action runs, so earlier moves are already reflected.
 */
package app.cadences.jobs;

import androidx.compose.runtime.MutableState;

import app.albetro.support2.CadenceStepActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoveStepAction implements Function0 {
    // Selects which of the merged callbacks runs: 0 moves the step up, otherwise down.
    public final int variant;
    public final CadenceViewModel viewModel;
    public final int position;
    public final MutableState stepsState;

    public MoveStepAction(CadenceViewModel viewModel, int position, MutableState stepsState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.position = position;
        this.stepsState = stepsState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                List src = ((CadenceDetailUiState) stepsState.getValue()).steps;
                int pos = position;
                // Moving up targets pos - 1, so position 3 asks moveStep to place the step at
                // index 2.
                List moved = CadenceStepActions.moveStep(src, pos, pos - 1);
                viewModel.updateSteps(moved);
                return Unit.INSTANCE;
            }
            default: {
                CadenceViewModel viewModel = this.viewModel;
                MutableState mutableState = stepsState;
                CadenceDetailUiState state = (CadenceDetailUiState) mutableState.getValue();
                List steps = state.steps;
                int pos = position;
                // Moving down from position 3 targets index 4. Whether that target is in range is
                // left to moveStep.
                int newIndex = pos + 1;
                List result = CadenceStepActions.moveStep(steps, pos, newIndex);
                viewModel.updateSteps(result);
                return Unit.INSTANCE;
            }
        }
    }
}
