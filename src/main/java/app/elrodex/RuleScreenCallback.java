/*
 * No-argument callback for the rule screen: arity 0 reloads through the view model's loadRules,
 * and 1 or any other value replaces the state with InboxApi.copy of the current value, given null,
 * false, null and 3.
 */
package app.elrodex;

import G7.Z_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RuleScreenCallback implements Function0 {
    public final RecordingRuleViewModel viewModel;
    public final int arity;

    public RuleScreenCallback(RecordingRuleViewModel recordingRuleViewModel, int i) {
        this.arity = i;
        this.viewModel = recordingRuleViewModel;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0:
                this.viewModel.loadRules();
                return Unit.INSTANCE;
            case 1: {
                Z_2 state = this.viewModel.state;
                // Passes null and the copy to state.f; case 1 and default are identical.
                state.f(null, InboxApi.copy((InboxApi) state.getValue(), null, false, null, 3));
                return Unit.INSTANCE;
            }
            default: {
                Z_2 state = this.viewModel.state;
                state.f(null, InboxApi.copy((InboxApi) state.getValue(), null, false, null, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
