/*
 * Draws the recording panel for IncomingCallActivity, passing two CallActivityCallbacks to
 * RecorderScreen.drawRecordingPanel as its actions. Variant 0 uses callback indices 3 and 4, and
 * any other variant uses 5 and 6. Every one of those indices finishes the activity, so both panel
 * actions close the screen.
 */
package app.calls;

import app.albetro.feature.internalcalls.IncomingCallActivity;

import app.albetro.ui4.RecorderScreen;

import C0.Y_2;
import C0.l_2;
import C0.p_2;

import d7.B_2;

import r7.a_2;
import r7.e_2;

public final class CallControlsContent implements e_2 {
    public final IncomingCallActivity activity;
    /**
     * A value of 0 selects the first pair of callbacks; any other value selects the second pair.
     */
    public final int variant;

    public CallControlsContent(IncomingCallActivity incomingCallActivity, int i) {
        this.variant = i;
        this.activity = incomingCallActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        p_2 composer = (p_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Drawing is skipped, and composer.Q() is called instead, only when the low two
                // bits of the flags equal 2 and composer.D() returns true.
                if ((iIntValue & 3) != 2 || !composer.D()) {
                    composer.W(-1568501796);
                    boolean zChanged = composer.i(this.activity);
                    Object objRememberedValue = composer.M();
                    Y_2 empty = l_2.a;
                    // The value from composer.M() is reused unless composer.i reports a change for
                    // the activity or the value equals l_2.a. In those cases a fresh
                    // CallActivityCallbacks is built and passed to composer.g0.
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new CallActivityCallbacks(this.activity, 3);
                        composer.g0(objRememberedValue);
                    }
                    a_2 function0 = (a_2) objRememberedValue;
                    // Each W(key) is closed by q(false) before the next value is read, and the two
                    // blocks use different keys.
                    composer.q(false);
                    composer.W(-1568500932);
                    boolean zChanged2 = composer.i(this.activity);
                    Object objRememberedValue2 = composer.M();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new CallActivityCallbacks(this.activity, 4);
                        composer.g0(objRememberedValue2);
                    }
                    a_2 function02 = (a_2) objRememberedValue2;
                    composer.q(false);
                    RecorderScreen.drawRecordingPanel(function0, function02, composer, 0);
                } else {
                    composer.Q();
                }
                return B_2.a;
            default:
                // Follows the same steps as variant 0, but with its own keys and with callback
                // indices 5 and 6.
                if ((iIntValue & 3) != 2 || !composer.D()) {
                    composer.W(339947099);
                    boolean zChanged3 = composer.i(this.activity);
                    Object objRememberedValue3 = composer.M();
                    Y_2 empty2 = l_2.a;
                    if (zChanged3 || objRememberedValue3 == empty2) {
                        objRememberedValue3 = new CallActivityCallbacks(this.activity, 5);
                        composer.g0(objRememberedValue3);
                    }
                    a_2 function03 = (a_2) objRememberedValue3;
                    composer.q(false);
                    composer.W(339947963);
                    boolean zChanged4 = composer.i(this.activity);
                    Object objRememberedValue4 = composer.M();
                    if (zChanged4 || objRememberedValue4 == empty2) {
                        objRememberedValue4 = new CallActivityCallbacks(this.activity, 6);
                        composer.g0(objRememberedValue4);
                    }
                    a_2 function04 = (a_2) objRememberedValue4;
                    composer.q(false);
                    RecorderScreen.drawRecordingPanel(function03, function04, composer, 0);
                } else {
                    composer.Q();
                }
                return B_2.a;
        }
    }
}
