/*
 * Replays one of four composables with the text, click handler, visible flag and two integers
 * captured at construction. Kind 0 calls ShowErrorWithRetry, 1 FilterChip, 2
 * AppRouter.showCallStatus, and 3 or any other kind SelectableChip. The first constructor fixes
 * kind 0, the second takes the kind as an argument, and the third fixes kind 3.
 */
package app.questions.ui;

import C0.d_2;
import C0.p_2;

import app.albetro.ui4.StorefrontScreensKt;
import app.pelverix.ui.CameraScreenKt;
import app.pelverix.ui.QuestionScreensKt;
import app.navigation.AppRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of several composables with its captured arguments and updated
 * change flags; kind selects which composable.
 */
public final class QuestionScreenContent implements Function2 {
    public final String text;
    public final Function0<Unit> onClick;
    public final int changed;
    public final int flags;
    public final boolean visible;
    public final int kind;

    public QuestionScreenContent(final int flags, final boolean visible,
            final String text, final Function0<Unit> onClick, final int changed) {
        this.kind = 0;
        this.flags = flags;
        this.visible = visible;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    public QuestionScreenContent(String text, int flags, boolean visible,
                                 Function0<Unit> onClick, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * This constructor crosses its integer arguments: result is stored in flags and flags in
     * changed, and callSid becomes visible.
     */
    public QuestionScreenContent(String title, boolean callSid, Function0<Unit> onClick, int result, int flags) {
        this.kind = 3;
        this.text = title;
        this.visible = callSid;
        this.onClick = onClick;
        this.flags = result;
        this.changed = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 pass flags unchanged as the first integer, and changed with bit 0
                // set through d_2.c0 as the second.
                QuestionScreensKt.ShowErrorWithRetry(this.flags, d_2.c0(this.changed | 1), (p_2) composer, this.text, (Function0) this.onClick, this.visible);
                return Unit.INSTANCE;
            case 1:
                CameraScreenKt.FilterChip(this.flags, d_2.c0(this.changed | 1), (p_2) composer, this.text, (Function0) onClick, this.visible);
                return Unit.INSTANCE;
            case 2:
                AppRouter.showCallStatus(this.flags, d_2.c0(this.changed | 1), (p_2) composer, this.text, (Function0) onClick, this.visible);
                return Unit.INSTANCE;
            default:
                // SelectableChip gets the integers the other way round: flags with bit 0 set goes
                // through c0, and changed is passed as is. Example: the third constructor with
                // result 4 and flags 0 yields c0(5) and 0.
                StorefrontScreensKt.SelectableChip(d_2.c0(this.flags | 1), this.changed, (p_2) composer, this.text, (Function0) onClick, this.visible);
                return Unit.INSTANCE;
        }
    }
}
