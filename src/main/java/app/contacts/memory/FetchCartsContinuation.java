/*
 * Holds the saved state for one suspended call to ContactDetailKt.fetchCarts and resumes that call
 * when the awaited result arrives.
 */
package app.contacts.memory;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.albetro.ui4.ContactDetailKt;

public final class FetchCartsContinuation extends ContinuationImpl {
  public Object argument;
  public Object result;
  public int label;

  public FetchCartsContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // The sign bit marks a resumed call, so the callee continues from its saved state.
    this.label |= Integer.MIN_VALUE;
    Object outcome = ContactDetailKt.fetchCarts(null, this);
    // A suspension marker is passed straight through; a finished value is boxed as a kotlin.Result
    // before it is returned.
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
  }
}
