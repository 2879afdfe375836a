/*
 * Calls InternalCallUiKt.AiAnalysisSection for one call as a two-argument composable body; both
 * kinds take the same path.
 */
package app.calls;

import app.albetro.feature.internalcalls.InternalCall;

import app.albetro.ui4.InternalCallUiKt;

import C0.d_2;
import C0.p_2;

import d7.B_2;

import r7.e_2;

public final class InternalCallScreenContent implements e_2 {
    public final InternalCall call;
    /**
     * Flags value that is ORed with 1 and passed to d_2.c0 before each call.
     */
    public final int changed;
    public final int kind;

    public InternalCallScreenContent(InternalCall internalCall, int changed, int kind) {
        this.kind = kind;
        this.call = internalCall;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                {
                    int i10 = d_2.c0(this.changed | 1);
                    InternalCallUiKt.AiAnalysisSection(this.call, composer, i10);
                    return B_2.a;
                }
            default:
                {
                    int i11 = d_2.c0(this.changed | 1);
                    InternalCallUiKt.AiAnalysisSection(this.call, composer, i11);
                    return B_2.a;
                }
        }
    }
}
