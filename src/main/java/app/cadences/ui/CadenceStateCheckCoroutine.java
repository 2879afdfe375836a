/*
 * Coroutine body that triggers one haptic tick when the detail state holds an error. It reads
 * detailState once, when it runs, and casts the value to CadenceDetailUiState; a null error means
 * nothing happens. There is no suspension point, and invoke creates a fresh copy for each launch,
 * so relaunching it after each state change repeats the check.
 */
package app.cadences.ui;

import status.HapticFeedbackHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CadenceStateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HapticFeedbackHelper feedback;
   public final C0.e0_2 detailState;

   public CadenceStateCheckCoroutine(C0.e0_2 detailState, HapticFeedbackHelper feedback, Continuation completion) {
      super(2, completion);
      this.feedback = feedback;
      this.detailState = detailState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CadenceStateCheckCoroutine(this.detailState, this.feedback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CadenceStateCheckCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A value in detailState that is not a CadenceDetailUiState throws ClassCastException here,
      // before any feedback fires.
      if(((CadenceDetailUiState)this.detailState.getValue()).getError() != null) {
         this.feedback.hapticTick();
      }

      return Unit.INSTANCE;
   }
}
