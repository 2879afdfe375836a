/*
 * Returns fixed motion values: durations of 300 and 400, zero delay and a radius of 16. None of
 * them depends on state.
 */
package app.layout;

import platform.MotionSettings;

public final class MotionDefaults implements MotionSettings {
    @Override
    public final long getShortDurationMillis() { return 300L; }
    @Override
    public final long getMediumDurationMillis() { return 400L; }
    @Override
    public final long getZeroDelayMillis() { return 0L; }
    @Override
    public final float getDefaultRadius() { return 16.0f; }
}
