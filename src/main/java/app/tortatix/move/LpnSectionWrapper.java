/*
 * Holds a list, a callback, content and flags so that a ListSection call can be replayed from a
 * composer alone; invoke never reads its second argument and always returns B_2.a.
 */
package app.tortatix.move;

import d7.B_2;

import java.util.List;

import app.albetro.ui4.ComposeScreensKt;
import screens.FeatureScreens;

/**
 * Recomposition lambdas; each calls a list screen with the captured arguments.
 * Slot 0: ComposeScreensKt.ListSection, other slots: FeatureScreens.ListSection
 */
public final class LpnSectionWrapper implements r7.e_2 {

    public final int index;
    public final List lpns;
    public final r7.a_2 onAction;
    public final r7.i_2 content;
    public final int flags;

    public LpnSectionWrapper(List lpns, r7.a_2 onAction,
                             r7.i_2 content, int flags, int index) {
        this.index = index;
        this.lpns = lpns;
        this.onAction = onAction;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object child, Object invoker) {
        C0.p_2 composer = (C0.p_2) child;
        switch (index) {
            case 0:
                {
                    // The captured flags get bit 0 ORed in before C0.d_2.c0, e.g. 2 becomes 3 and
                    // 3 stays 3; lpns, onAction and content go through unchanged and in
                    // constructor order.
                    int bits = C0.d_2.c0(flags | 1);
                    ComposeScreensKt.ListSection(
                        lpns, onAction, content, composer, bits);
                    return B_2.a;
                }
            default:
                {
                    int bits = C0.d_2.c0(flags | 1);
                    FeatureScreens.ListSection(
                        lpns, onAction, content, composer, bits);
                    return B_2.a;
                }
        }
    }
}
