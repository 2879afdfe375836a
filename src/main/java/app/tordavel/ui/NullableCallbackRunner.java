/*
 * Coroutine body that plays reject haptic feedback through the captured helper when the captured
 * string is non-null, and does nothing otherwise. create makes a fresh copy bound to the given
 * continuation. invoke builds that copy, runs its body straight away and returns Unit without
 * suspending.
 */
package app.tordavel.ui;

import components.ResultUtils;

import app.haptics.HapticFeedbackHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NullableCallbackRunner extends SuspendLambda implements Function2 {
   public final String value;
   public final HapticFeedbackHelper feedbackHelper;

   public NullableCallbackRunner(String value, HapticFeedbackHelper feedbackHelper, Continuation completion) {
      super(2, completion);
      this.value = value;
      this.feedbackHelper = feedbackHelper;
   }

   @Override
   public final Continuation create(Object input, Continuation completion) {
      // The input argument is ignored; only value, feedbackHelper and the new continuation reach
      // the copy.
      return new NullableCallbackRunner(this.value, this.feedbackHelper, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NullableCallbackRunner runner = (NullableCallbackRunner)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      runner.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      // Only null skips the feedback; the string's content is never read.
      if (this.value != null) {
         this.feedbackHelper.performRejectFeedback();
      }

      return Unit.INSTANCE;
   }
}
