/*
 * Transform-gesture callback over three state holders. The first argument multiplies the zoom, the
 * second supplies a pan offset, and the third is read and ignored. Both kind branches produce the
 * same values. kind 0 stores the result of clamp directly, while the other branch boxes it and
 * writes offsetY once at the end.
 */
package app.ai;

import app.albetro.promo.CoroutineHelper;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Pinch-zoom handler: scales the zoom within 1..5 and pans while zoomed in;
 * the pan is reset once the zoom is back at 1.
 */
public final class ZoomGestureLambda implements Function3 {
    public final C0.e0_2 zoom;
    public final int kind;

    public final C0.e0_2 offsetX;

    public final C0.e0_2 offsetY;

    public ZoomGestureLambda(C0.e0_2 zoom, C0.e0_2 offsetX, C0.e0_2 offsetY, int n2) {
    	this.kind = n2;
    	this.zoom = zoom;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        float floatValue = ((Number) obj).floatValue();
        U0.c_2 offset = (U0.c_2) obj2;
        ((Number) obj3).floatValue();
        switch (i) {
        	case 0:
        		// The new zoom is the old one times the factor, held within 1 to 5. For example, 4
        		// times 1.5 gives 6, stored as 5, and 1.5 times 0.5 gives 0.75, stored as 1.
        		this.zoom.setValue(CoroutineHelper.clamp(((Number) this.zoom.getValue()).floatValue() * floatValue, 1.0f, 5.0f));
                // The check reads the new clamped zoom, so a gesture that lands on exactly 1
                // counts as not zoomed.
                if (((Number) this.zoom.getValue()).floatValue() > 1.0f) {
                    // The pan accumulates the U0.c_2.e and U0.c_2.f components of the offset's a
                    // value only while zoomed in.
                    this.offsetX.setValue(Float.valueOf(((Number) this.offsetX.getValue()).floatValue() + U0.c_2.e(offset.a)));
                    this.offsetY.setValue(Float.valueOf(((Number) this.offsetY.getValue()).floatValue() + U0.c_2.f(offset.a)));
                } else {
                    // Back at zoom 1, both offsets return to 0, so no pan remains at base zoom.
                    this.offsetX.setValue(Float.valueOf(0.0f));
                    this.offsetY.setValue(Float.valueOf(0.0f));
                }
                return Unit.INSTANCE;
            default:
	            this.zoom.setValue(Float.valueOf(CoroutineHelper.clamp(((Number) this.zoom.getValue()).floatValue() * floatValue, 1.0f, 5.0f)));
	            float zoomValue = ((Number) this.zoom.getValue()).floatValue();
	            float f2 = 0.0f;
	            if (zoomValue > 1.0f) {
	                this.offsetX.setValue(Float.valueOf(((Number) this.offsetX.getValue()).floatValue() + U0.c_2.e(offset.a)));
	                // offsetY is computed here but written after the branch, so it receives either
	                // this sum or 0.
	                f2 = ((Number) this.offsetY.getValue()).floatValue() + U0.c_2.f(offset.a);
	            } else {
	                this.offsetX.setValue(Float.valueOf(0.0f));
	            }
	            this.offsetY.setValue(Float.valueOf(f2));
	            return Unit.INSTANCE;
        }
    }
}
