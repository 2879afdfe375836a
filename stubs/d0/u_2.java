// Stands for androidx.compose.foundation.gestures.DefaultScrollableState (built by
// ScrollableState(consumeScrollDelta)): holds the real state and is one; a isScrollInProgress,
// b scroll, e dispatchRawDelta.
package d0;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class u_2 implements ScrollableState {
    public final ScrollableState real;

    public u_2(Function1 consumeScrollDelta) {
        this.real = ScrollableStateKt.ScrollableState(consumeScrollDelta);
    }

    public boolean a() {
        return real.isScrollInProgress();
    }

    public Object b(Object priority, Function2 block, Continuation continuation) {
        return real.scroll((MutatePriority) priority, block, continuation);
    }

    public float e(float delta) {
        return real.dispatchRawDelta(delta);
    }

    @Override
    public Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return real.scroll(priority, block, continuation);
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return real.dispatchRawDelta(delta);
    }

    @Override
    public boolean isScrollInProgress() {
        return real.isScrollInProgress();
    }

    @Override
    public boolean getCanScrollForward() {
        return real.getCanScrollForward();
    }

    @Override
    public boolean getCanScrollBackward() {
        return real.getCanScrollBackward();
    }
}
