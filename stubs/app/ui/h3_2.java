package app.ui;

/**
 * Stands for material3 SliderKt's SliderImpl(modifier, state, enabled, interactionSource, thumb,
 * track), private there: app.ui.MatSlider.sliderImpl hands on to the public Slider(state, ...) that
 * calls it with the same thumb and track.
 */
public final class h3_2 {
    private h3_2() {
    }

    public static void d(Object modifier, j3_2 state, boolean enabled,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 thumb, kotlin.jvm.functions.Function3 track,
            androidx.compose.runtime.Composer composer, int changed) {
        MatSlider.sliderImpl(modifier, state, enabled, interactionSource, thumb, track, composer, changed);
    }
}
