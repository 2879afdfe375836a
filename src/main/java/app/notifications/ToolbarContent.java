package app.notifications;

import app.albetro.ui4.NotificationComposablesKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final NotificationViewModel state;
    public final int flags;
    public final int mode;

    public ToolbarContent(NotificationViewModel state, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.flags = flags;
    }

    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        int changedFlags = C0.d_2.c0(flags | 1);
        NotificationComposablesKt.NotificationsScreen(state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
