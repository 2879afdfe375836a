/*
 * Stores the arguments of one of two composable calls so that a later invoke with a Composer and
 * an int can make that call. The first constructor fixes kind 2 and keeps a SchedulerViewModel and
 * two actions. The second constructor takes kind from its caller and keeps a Modifier, a detail
 * String and a k1.j_2 option. invoke picks the target by kind: 0 and 1 both call PaymentMediaImage
 * with the same arguments, and any other kind calls PublishPreviewSheet.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.albetro.ui3.SchedulerViewModel;

import app.albetro.ui4.DispatchPanelsKt;
import app.albetro.ui4.PaymentMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaActionLambda implements Function2 {
    public final int kind;
    public final String text;
    public final int value;
    public final String secondText;
    /**
     * Holds a String for kinds 0 and 1 and a SchedulerViewModel for kind 2, and invoke casts it to
     * match.
     */
    public final Object detail;
    /**
     * Holds the Modifier for kinds 0 and 1 and the first Function0 for kind 2.
     */
    public final Object modifierOrAction;
    /**
     * Holds the k1.j_2 option for kinds 0 and 1 and the second Function0 for kind 2.
     */
    public final Object optionOrAction;
    public final int flags;

    /**
     * Preview-sheet form: kind is always 2, so invoke takes the default branch. There, value is a
     * plain argument, and flags is ORed with 1 and passed through C0.d_2.c0.
     */
    public MediaActionLambda(String text, int value, String secondText, SchedulerViewModel viewModel, Function0 firstAction, Function0 secondAction, int flags) {
        this.kind = 2;
        this.text = text;
        this.value = value;
        this.secondText = secondText;
        this.detail = viewModel;
        this.modifierOrAction = firstAction;
        this.optionOrAction = secondAction;
        this.flags = flags;
    }

    /**
     * Media-image form. kind must be 0 or 1, because any other value routes invoke to the default
     * branch, and casting the String detail to SchedulerViewModel would throw ClassCastException.
     */
    public MediaActionLambda(String text, String secondText, Modifier modifier, String detail, k1.j_2 option, int value, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.secondText = secondText;
        this.modifierOrAction = modifier;
        this.detail = detail;
        this.optionOrAction = option;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // In kinds 0 and 1 the roles swap: value gets bit 0 set before C0.d_2.c0 (6
                // becomes 7, and 7 stays 7), while flags goes in unchanged as the last argument.
                int changedFlags = C0.d_2.c0(this.value | 1);
                PaymentMedia.PaymentMediaImage(this.text, this.secondText, (Modifier) this.modifierOrAction, (String) this.detail, (k1.j_2) this.optionOrAction, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = C0.d_2.c0(this.value | 1);
                PaymentMedia.PaymentMediaImage(this.text, this.secondText, (Modifier) this.modifierOrAction, (String) this.detail, (k1.j_2) this.optionOrAction, composer2, changedFlags2, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                DispatchPanelsKt.PublishPreviewSheet(this.text, this.value, this.secondText, (SchedulerViewModel) this.detail, (Function0) this.modifierOrAction, (Function0) this.optionOrAction, composer3, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
