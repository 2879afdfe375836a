package app.notifications;

import app.albetro.ui4.PipelineBoardKt;
import app.albetro.ui4.NotificationComposablesKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent implements Function2 {
    public final int count;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int flags;
    public final int mode;

    public ButtonRowContent(int count, Function0 first, Function0 second, Function0 third, int flags, int mode) {
        this.mode = mode;
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        int changedFlags = C0.d_2.c0(flags | 1);
        if (mode == 0) {
            NotificationComposablesKt.NotificationsHeader(count, first, second, third, composer, changedFlags);
        } else {
            PipelineBoardKt.SelectionBar(count, first, second, third, composer, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
