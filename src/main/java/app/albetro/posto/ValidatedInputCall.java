/*
 * Captures a text field's value, its enabled flag, a text-change callback, and the done and
 * keepInputBar actions. It then renders either RequisicaoScreens.pinEntry or
 * WavePickScreenKt.ScanBar with them.
 */
package app.albetro.posto;

import app.albetro.ui4.WavePickScreenKt;

public final class ValidatedInputCall implements r7.e_2 {
    // Selects which of the merged composable calls this instance runs.
    public final int classId;
    public final boolean $enabled;
    public final r7.a_2 $keepInputBar;
    public final r7.a_2 $onDone;
    public final r7.c_2 $onTextChange;
    public final String $value;
    public final int $$changed;

    /**
     * Java picks this overload when the boolean comes before the r7.c_2 callback; it sets classId
     * 0, the pinEntry path.
     */
    public ValidatedInputCall(String str, boolean z, r7.c_2 onTextChange, r7.a_2 onDone, r7.a_2 keepInputBar, int i) {
        this.classId = 0;
        this.$value = str;
        this.$enabled = z;
        this.$onTextChange = onTextChange;
        this.$onDone = onDone;
        this.$keepInputBar = keepInputBar;
        this.$$changed = i;
    }

    /**
     * Putting the callback before the boolean selects this overload, which sets classId 1, the
     * ScanBar path.
     */
    public ValidatedInputCall(String str, r7.c_2 onTextChange, boolean z, r7.a_2 onDone, r7.a_2 keepInputBar, int i) {
        this.classId = 1;
        this.$value = str;
        this.$onTextChange = onTextChange;
        this.$enabled = z;
        this.$onDone = onDone;
        this.$keepInputBar = keepInputBar;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        String str = this.$value;
        r7.a_2 onDone = this.$onDone;
        r7.a_2 keepInputBar = this.$keepInputBar;
        boolean z = this.$enabled;
        r7.c_2 onTextChange = this.$onTextChange;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                // Both targets take the arguments in the same order: changed value, composer,
                // text, onDone, keepInputBar, onTextChange, enabled.
                RequisicaoScreens.pinEntry(changed, composer, str, onDone, keepInputBar, onTextChange, z);
                return d7.B_2.a;
            }
            default: {
                // Any classId other than 0 reaches ScanBar, although the two constructors set only
                // 0 or 1.
                int changed = C0.d_2.c0(this.$$changed | 1);
                WavePickScreenKt.ScanBar(changed, composer, str, onDone, keepInputBar, onTextChange, z);
                return d7.B_2.a;
            }
        }
    }
}
