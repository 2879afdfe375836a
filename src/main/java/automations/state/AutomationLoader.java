/*
 * A coroutine body whose only work is to call loadAutomation on the stored view model with the
 * stored automation's id and then complete with Unit. create copies the view model and automation
 * into a fresh instance for the given continuation, and invoke builds that copy and runs its
 * invokeSuspend at once.
 */
package automations.state;

import app.albetro.feature.automations.Automation;
import f7.Unit;
import k7.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import m7.SuspendLambda;
import t7.Function2;

public final class AutomationLoader extends SuspendLambda implements Function2 {
    public final Automation automation;
    public final AutomationsViewModel3 viewModel;

    public AutomationLoader(AutomationsViewModel3 automationsViewModel3, Automation automation, Continuation<? super AutomationLoader> continuation) {
        super(2, continuation);
        this.viewModel = automationsViewModel3;
        this.automation = automation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AutomationLoader(this.viewModel, this.automation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast, never read.
        AutomationLoader loader = (AutomationLoader) create((D7.D_2) scope, (Continuation) continuation);
        Unit unit = Unit.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(result);
        // The body never returns a suspension marker, so each start completes in a single call.
        this.viewModel.loadAutomation(this.automation.getId());
        return Unit.a;
    }
}
