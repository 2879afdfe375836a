/*
 * Holds a PIN and a flag as two observable states and replaces both together. The PIN first passes
 * through validateDigits, so only one to three ASCII digits, or null, is ever stored.
 */
package app.albetro.format;

import C0.Y_2;
import C0.d_2;
import C0.l0_2;

import M0.e_2;
import M0.i_2;
import M0.o_2;

public abstract class PinState {
    /**
     * Starts as null, meaning no PIN is set.
     */
    public static final l0_2 pinValue = d_2.P(null, Y_2.e0);
    /**
     * Starts true; a null flag passed to updatePinState also sets it back to true.
     */
    public static final l0_2 pinFlag = d_2.P(Boolean.TRUE, Y_2.e0);

    // Writes both states inside one nested mutable snapshot and applies it.
    public static void updatePinState(Boolean flag, String pin) {
        e_2 mutableSnapshot;
        // Anything other than an e_2, including null, is left null here and ends in the
        // IllegalStateException below.
        i_2 current = o_2.k();
        if (current instanceof e_2) {
            mutableSnapshot = (e_2) current;
        } else {
            mutableSnapshot = null;
        }
        if (mutableSnapshot != null) {
            e_2 nested = mutableSnapshot.B(null, null);
            if (nested != null) {
                try {
                    i_2 previous = nested.j();
                    try {
                        pinValue.setValue(validateDigits(pin));
                        pinFlag.setValue(flag != null ? flag.booleanValue() : true);
                    } finally {
                        // Restores the earlier current snapshot even if one of the writes throws.
                        i_2.p(previous);
                    }
                    nested.v().c();
                } finally {
                    // Runs on both success and failure.
                    nested.c();
                }
                return;
            }
        }
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
    }

    // Returns the string only when it holds one to three decimal digits, else null.
    public static String validateDigits(String str) {
        if (str != null) {
            int length = str.length();
            if (1 <= length && length < 4) {
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    // (char)58 is ':', so the test accepts exactly '0' through '9'; "12a" gives
                    // null, "007" is returned as is, and "1234" already fails the length check.
                    if ('0' > charAt || charAt >= (char)58) {
                        return null;
                    }
                }
                return str;
            }
        }
        return null;
    }
}
