/*
 * Captures every argument of ChatInputBar (the text, two flags, a count and six callbacks) so the
 * input bar can be composed again from a Function2 given only a Composer. invoke casts the first
 * argument to Composer, derives the flags and calls ChatInputBar with the fields in their captured
 * order.
 */
package ai.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaWithState implements Function2 {
    public final int variant;
    public final String text;
    public final boolean enabled;
    public final boolean visible;
    public final int count;
    public final Function1 onClick;
    public final Function0 onSend;
    public final Function0 onAttach;
    public final Function0 onStartRecording;
    public final Function0 onCancelRecording;
    public final Function0 onSendRecording;
    public final int changedFlags;

    /**
     * The last two ints are changedFlags, then variant; the Function1 is stored as onClick, and
     * the five Function0 values follow as the send, attach, start-recording, cancel-recording and
     * send-recording callbacks in that order.
     */
    public ComposeLambdaWithState(String str, boolean z, boolean z2, int i, Function1 function1, Function0 function0,
            Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i2, int i3) {
        this.variant = i3;
        this.text = str;
        this.enabled = z;
        this.visible = z2;
        this.count = i;
        this.onClick = function1;
        this.onSend = function0;
        this.onAttach = function02;
        this.onStartRecording = function03;
        this.onCancelRecording = function04;
        this.onSendRecording = function05;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 and every other value reach the same ChatInputBar call with identical
        // arguments, so variant does not change what is rendered.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AiChatUiKt.ChatInputBar(this.text, this.enabled, this.visible, this.count, this.onClick, this.onSend, this.onAttach, this.onStartRecording, this.onCancelRecording, this.onSendRecording, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AiChatUiKt.ChatInputBar(this.text, this.enabled, this.visible, this.count, this.onClick, this.onSend, this.onAttach, this.onStartRecording, this.onCancelRecording, this.onSendRecording, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
