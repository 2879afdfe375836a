/*
 * Draws the header of the incoming-call activity as a two-argument composable body. Variant 0
 * shows CallStatusScreen with the title, and any other variant shows IncomingCallScreen with it.
 */
package app.calls;

import app.albetro.feature.internalcalls.IncomingCallActivity;

import C0.p_2;

import d7.B_2;

import r7.e_2;

public final class CallHeaderContent implements e_2 {
    public final IncomingCallActivity activity;
    public final int variant;
    /**
     * Passed unchanged to whichever screen the variant picks.
     */
    public final String title;

    public CallHeaderContent(IncomingCallActivity incomingCallActivity, String str, int i) {
        this.variant = i;
        this.activity = incomingCallActivity;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B_2 unit = B_2.a;
        switch (this.variant) {
            case 0:
                {
                    p_2 composer = (p_2) obj;
                    // Drawing is skipped in favour of composer.Q() only when the low two flag bits
                    // equal 2 and composer.D() is true.
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                        int i9 = IncomingCallActivity.defaultValue;
                        this.activity.CallStatusScreen(this.title, null, composer, 0, 2);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    p_2 composer = (p_2) obj;
                    // Same skip rule as variant 0.
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                        int i10 = IncomingCallActivity.defaultValue;
                        this.activity.IncomingCallScreen(this.title, composer, 0);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
