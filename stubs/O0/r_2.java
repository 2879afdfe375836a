// Stand-in for androidx.compose.ui.MotionDurationScale (a coroutine context element): s is
// scaleFactor; its key is MotionDurationScale.Key.
package O0;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public interface r_2 extends MotionDurationScale {
    float s();

    @Override
    default float getScaleFactor() {
        return s();
    }

    @Override
    default CoroutineContext.Key<?> getKey() {
        return MotionDurationScale.Key;
    }
}
