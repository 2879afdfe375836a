/*
 * Zero-argument action that launches a picker through the stored launcher and sets a boolean
 * state, and the variant picks which launch. Variants 0 and 1 set the state to false first and
 * swallow any launch failure. Any other value sets it to true and launches without a guard.
 */
package app.albetro.chat;

import android.content.Intent;

import java.util.List;

// Function0
public final class MediaPickerAction implements t7.a_2 {
    public final g.h_2 launcher;
    public final C0.e0_2 state;
    /**
     * 0 is any file, 1 is a contact phone entry, and any other value launches K5.f0_2.a(). The
     * first constructor fixes it at 2.
     */
    public final int variant;

    public MediaPickerAction(g.h_2 launcher, C0.e0_2 state) {
        this.launcher = launcher;
        this.state = state;
        this.variant = 2;
    }

    public MediaPickerAction(g0.D_2 scope, C0.e0_2 state, g.h_2 launcher, int variant) {
        this.variant = variant;
        this.state = state;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        f7.B_2 result = f7.B_2.a;
        g.h_2 launcher = this.launcher;
        C0.e0_2 state = this.state;
        List items;
        switch (this.variant) {
            case 0:
                items = ComposeActions.items;
                state.setValue(Boolean.FALSE);

                // Falhas ao abrir o seletor são ignoradas.
                try {
                    launcher.c("*/*");
                } catch (Throwable e) {
                    L5.C4_2.a(e);
                }
                break;
            case 1:
                items = ComposeActions.items;
                state.setValue(Boolean.FALSE);

                try {
                    Intent intent = new Intent("android.intent.action.PICK");
                    // The phone_v2 directory type limits the pick to contact phone-number rows.
                    intent.setType("vnd.android.cursor.dir/phone_v2");
                    launcher.c(intent);
                } catch (Throwable e) {
                    L5.C4_2.a(e);
                }
                break;
            default:
                // Here the state is set to true before launching, and a launch failure propagates
                // to the caller.
                state.setValue(Boolean.TRUE);
                launcher.c(K5.f0_2.a());
        }

        return result;
    }
}
