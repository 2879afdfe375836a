// Stands for coil.transition.CrossfadeTransition.Factory (coil 2) with its default 100 ms crossfade.
package V4;

import coil.request.ImageResult;
import coil.transition.CrossfadeTransition;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

public final class a_2 implements Transition.Factory {
    private final CrossfadeTransition.Factory real = new CrossfadeTransition.Factory();

    @Override
    public Transition create(TransitionTarget target, ImageResult result) {
        return real.create(target, result);
    }
}
