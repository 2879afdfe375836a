/*
 * Coroutine body that starts a ScanViewModel's data loading the first time it runs for that view
 * model. It launches a CountDoorLoader coroutine and then, through launchLoad, a LoadCycleCounts
 * coroutine. Neither is awaited, so the effect returns immediately.
 */
package app.approval;

import app.albetro.bridge.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitialLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScanViewModel viewModel;

   public InitialLoadEffect(ScanViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new InitialLoadEffect(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((InitialLoadEffect)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ScanViewModel viewModel = this.viewModel;
      // Starts loading only once per view model.
      if (!viewModel.started) {
         // The flag is set before anything is launched, so a later run of this effect with the
         // same view model returns without starting duplicate loaders.
         viewModel.started = true;
         CoroutineLauncher.launch(androidx.lifecycle.S_2.i(viewModel), null, null, new CountDoorLoader(viewModel, null), 3);
         viewModel.launchLoad();
      }

      return Unit.INSTANCE;
   }
}
