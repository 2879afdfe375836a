/*
 * Re-runs a text-and-action composable from captured arguments when invoked with a Composer:
 * variant 0 calls PipelineComposables.StatusMessage and variant 1 calls
 * ZenbetixScreenKt.SelectableOption, each given the flags, composer, text, secondaryText, action
 * and enabled in that order.
 */
package app.albetro.ui5;

import androidx.compose.runtime.Composer;
import app.pelverix.ui.ZenbetixScreenKt;
import app.albetro.ui4.PipelineComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendActionInvoker implements Function2 {
    public final int variant;
    public final String text;
    public final String secondaryText;
    public final boolean enabled;
    public final Function0 action;
    public final int changedFlags;

    /**
     * Parameter order alone decides the variant: this (String, boolean, String) form sets 1, so
     * new SuspendActionInvoker("a", true, "b", f, 0) leads to SelectableOption.
     */
    public SuspendActionInvoker(String text, boolean enabled, String secondaryText, Function0 action, int changedFlags) {
        this.variant = 1;
        this.text = text;
        this.enabled = enabled;
        this.secondaryText = secondaryText;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * The (String, String, boolean) form sets variant 0 and so leads to StatusMessage.
     */
    public SuspendActionInvoker(String text, String secondaryText, boolean enabled, Function0 action, int changedFlags) {
        this.variant = 0;
        this.text = text;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        switch (this.variant) {
            case 0:
                // Bit 0 is set before C0.d_2.c0, so stored flags 4 are passed on as 5.
                flags = C0.d_2.c0(this.changedFlags | 1);
                PipelineComposables.StatusMessage(flags, (Composer) obj, this.text, this.secondaryText, this.action, this.enabled);
                return Unit.INSTANCE;
            default:
                flags = C0.d_2.c0(this.changedFlags | 1);
                ZenbetixScreenKt.SelectableOption(flags, (Composer) obj, this.text, this.secondaryText, this.action, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
