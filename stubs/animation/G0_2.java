// Stand-in for androidx.compose.foundation.gestures.ScrollableState: the real interface, whose
// members a project state implements under their short names: a isScrollInProgress, b scroll,
// c canScrollForward, d canScrollBackward, e dispatchRawDelta.
package animation;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface G0_2 extends ScrollableState {
    boolean a();

    Object b(MutatePriority priority, Function2 block, Continuation continuation);

    boolean c();

    boolean d();

    float e(float delta);

    @Override
    default boolean isScrollInProgress() {
        return a();
    }

    @Override
    default Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return b(priority, block, continuation);
    }

    @Override
    default boolean getCanScrollForward() {
        return c();
    }

    @Override
    default boolean getCanScrollBackward() {
        return d();
    }

    @Override
    default float dispatchRawDelta(float delta) {
        return e(delta);
    }
}
