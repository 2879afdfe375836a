/*
 * Function2 that forwards its stored arguments, in order, to PairingScreens.PrimaryButton together
 * with the C0.p_2 it receives as its first argument. The second argument is cast to Integer, so a
 * value of another type fails there.
 */
package app.albetro.aprovacao;

import app.pelverix.ui.PairingScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean singleLine;
    public final long delayMillis;
    public final Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(String str, boolean z, boolean z2, long j, Function0 function0, int i, int i2) {
        this.label = str;
        this.enabled = z;
        this.singleLine = z2;
        this.delayMillis = j;
        this.onAction = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before c0 is applied. For example, changedFlags 6 becomes 7, while 7
        // already has bit 0 and stays 7. defaultFlags passes through unchanged.
        int iUpdateChangedFlags = C0.d_2.c0(this.changedFlags | 1);
        String str = this.label;
        boolean z = this.enabled;
        boolean z2 = this.singleLine;
        long j = this.delayMillis;
        Function0 function0 = this.onAction;
        PairingScreens.PrimaryButton(str, z, z2, j, function0, composer, iUpdateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
