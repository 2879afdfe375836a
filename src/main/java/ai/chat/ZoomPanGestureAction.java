/*
 * Transform-gesture handler. It multiplies the scale by the event's zoom factor and passes the
 * product to DayIndex.clamp with bounds 1.0 and 5.0. While the stored scale is above 1 it adds the
 * pan to the two offset states; otherwise it resets both offsets to 0. The two kinds reach the
 * same state by different steps.
 */
package ai.chat;

import app.albetro.ui4.DayIndex;
import C0.e0_2;
import U0.c_2;
import d7.Unit;
import r7.Function3;

public final class ZoomPanGestureAction implements Function3 {
    public final int kind;
    public final e0_2 scale;
    public final e0_2 offsetX;
    public final e0_2 offsetY;

    public ZoomPanGestureAction(e0_2 mutableState, e0_2 mutableState2, e0_2 mutableState3, int i) {
        this.kind = i;
        this.scale = mutableState;
        this.offsetX = mutableState2;
        this.offsetY = mutableState3;
    }

    @Override // r7.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is this event's zoom factor; for example, scale 2.0 and factor 1.5
        // give 3.0 before clamp. The third argument is unboxed and ignored.
        float floatValue = ((Number) obj).floatValue();
        c_2 pan = (c_2) obj2;
        ((Number) obj3).floatValue();
        e0_2 mutableState = this.scale;
        e0_2 mutableState2 = this.offsetX;
        e0_2 mutableState3 = this.offsetY;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Float.valueOf(DayIndex.clamp(((Number) mutableState.getValue()).floatValue() * floatValue, 1.0f, 5.0f)));
                // The check reads the scale that was just written, so if the bounded value is 1.0
                // the offsets are reset within the same event.
                if (((Number) mutableState.getValue()).floatValue() > 1.0f) {
                    // c_2.e and c_2.f applied to pan.a give the amounts added to offsetX and
                    // offsetY.
                    mutableState2.setValue(Float.valueOf(((Number) mutableState2.getValue()).floatValue() + c_2.e(pan.a)));
                    mutableState3.setValue(Float.valueOf(((Number) mutableState3.getValue()).floatValue() + c_2.f(pan.a)));
                    return Unit.INSTANCE;
                }
                mutableState2.setValue(Float.valueOf(0.0f));
                mutableState3.setValue(Float.valueOf(0.0f));
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Float.valueOf(DayIndex.clamp(((Number) mutableState.getValue()).floatValue() * floatValue, 1.0f, 5.0f)));
                // valueOf starts at 0 and is replaced by the moved Y offset only while zoomed, so
                // the single write below matches what case 0 does.
                Float valueOf = 0.0f;
                if (((Number) mutableState.getValue()).floatValue() > 1.0f) {
                    mutableState2.setValue(Float.valueOf(((Number) mutableState2.getValue()).floatValue() + c_2.e(pan.a)));
                    valueOf = Float.valueOf(((Number) mutableState3.getValue()).floatValue() + c_2.f(pan.a));
                } else {
                    mutableState2.setValue(Float.valueOf(0.0f));
                }
                mutableState3.setValue(valueOf);
                return Unit.INSTANCE;
        }
    }
}
