/*
 * Coroutine body that calls viewModel.loadCadences() when the cadence list state is empty and not
 * loading. It never suspends: invokeSuspend runs straight through and returns Unit, so it finishes
 * on its first resume. invoke builds a fresh instance through create on every call, so the same
 * lambda can be launched repeatedly.
 */
package app.cadences.ui;

import E7.c0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CadenceEmptyCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CadenceEditorViewModel viewModel;

   public CadenceEmptyCheckCoroutine(CadenceEditorViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CadenceEmptyCheckCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CadenceEmptyCheckCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this rethrows it before any state is read or
      // any load starts.
      ResultKt.throwOnFailure(result);
      CadenceEditorViewModel viewModel = this.viewModel;
      // The state value is read twice, once per condition, so the loading check sees the value as
      // it is at that second read.
      kotlinx.coroutines.flow.StateFlow state = viewModel.getCadences();
      // Loads the list only when it is empty and no load is already running
      if(((CadencesUiState)state.getValue()).getCadences().isEmpty() && !((CadencesUiState)state.getValue()).isLoading()) {
         viewModel.loadCadences();
      }

      return Unit.INSTANCE;
   }
}
