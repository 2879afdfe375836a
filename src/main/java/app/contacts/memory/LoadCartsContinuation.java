package app.contacts.memory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;
import app.albetro.ui4.ContactDetailKt;

/**
 * Holds the suspended state of loadCartsInto, so the call can resume where it stopped. The two
 * state fields are kept here for that resume.
 */
public final class LoadCartsContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public MutableState targetState;
  public MutableState loadingState;

  public LoadCartsContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // The sign bit marks a resumed call, so the callee continues from its saved state.
    this.label |= Integer.MIN_VALUE;
    // The null arguments are not read on a resumed call, because the callee takes its inputs from
    // this continuation.
    return ContactDetailKt.loadCartsInto(null, null, null, this);
  }
}
