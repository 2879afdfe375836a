/*
 * Coroutine body that reloads the detail of one captured SalesCadence through
 * viewModel.loadDetail, using the id read when the body runs. It has no suspension points, so it
 * completes on its first resume. Each invoke goes through create to get a fresh instance that
 * carries the same view model and cadence.
 */
package app.cadences.ui;

import app.albetro.feature.cadences.SalesCadence;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CadenceRemoveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SalesCadence cadence;
   public final CadenceEditorViewModel viewModel;

   public CadenceRemoveCoroutine(CadenceEditorViewModel viewModel, SalesCadence cadence, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.cadence = cadence;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CadenceRemoveCoroutine(this.viewModel, this.cadence, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CadenceRemoveCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, so loadDetail is skipped in that case.
      ResultKt.throwOnFailure(result);
      int id = this.cadence.getId();
      this.viewModel.loadDetail(id);
      return Unit.INSTANCE;
   }
}
