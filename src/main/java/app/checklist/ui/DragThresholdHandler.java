/*
 * Receives each drag delta as a Float and applies it to the offset held in state. The threshold,
 * the haptic helper and the state are fixed at construction.
 */
package app.checklist.ui;

import kotlin.ranges.RangesKt;

import status.HapticFeedbackHelper;

public final class DragThresholdHandler implements r7.c_2 {
    public final float threshold;
    public final HapticFeedbackHelper hapticTarget;
    public final C0.h0_2 state;

    public DragThresholdHandler(float threshold, HapticFeedbackHelper hapticTarget, C0.h0_2 state) {
        this.threshold = threshold;
        this.hapticTarget = hapticTarget;
        this.state = state;
    }

    // Clamps the drag offset to [-threshold, 0] and gives haptic feedback when it crosses the midpoint.
    @Override
    public final Object invoke(Object obj) {
        float delta = (Float) obj;
        C0.h0_2 state = this.state;
        float previousOffset = state.d();
        float target = state.d() + delta;
        float min = -this.threshold;
        state.e(RangesKt.coerceIn(target, min, 0.0F));
        // Example: a threshold of 100 gives the range [-100, 0] and a half of -50. An offset of
        // -40 moved by -20 becomes -60, which crosses -50, so hapticTick runs. A negative
        // threshold makes the range empty, and coerceIn then throws.
        float half = min / 2;
        if ((previousOffset > half) != (state.d() > half)) {
            this.hapticTarget.hapticTick();
        }
        return d7.B_2.a;
    }
}
