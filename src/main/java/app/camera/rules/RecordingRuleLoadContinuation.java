/*
 * Runs as a coroutine body that starts the first rule load of a RecordingRuleViewModel. create
 * builds a fresh instance bound to the same view model for each launch, and invoke creates one and
 * runs invokeSuspend straight away. The body never suspends: it checks and sets the view model's
 * loaded flag and then calls loadRules.
 */
package app.camera.rules;

import B7.E_2;

import J5.W3_2;

import d7.B_2;

public final class RecordingRuleLoadContinuation extends k7.i_2 implements r7.e_2 {
    public final RecordingRuleViewModel viewModel;

    public RecordingRuleLoadContinuation(RecordingRuleViewModel recordingRuleViewModel, i7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recordingRuleViewModel;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new RecordingRuleLoadContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecordingRuleLoadContinuation load = (RecordingRuleLoadContinuation) create((E_2) obj, (i7.d_2) obj2);
        B_2 unit = B_2.a;
        // The result of invokeSuspend is not used; invoke returns the value it passed in.
        load.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        RecordingRuleViewModel recordingRuleViewModel = this.viewModel;
        // Load the rules only on the first run for this view model.
        if (!recordingRuleViewModel.loaded) {
            recordingRuleViewModel.loaded = true;
            recordingRuleViewModel.loadRules();
        }
        return B_2.a;
    }
}
