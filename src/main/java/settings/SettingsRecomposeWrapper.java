/*
 * Captures a t7.a_2, a ConversationFilterParams and a flags int, and on invoke passes them with
 * the C0.p_2 composer to NotificationSettingsKt.SettingsScreen.
 */
package settings;

/**
 * Restart callback that re-runs the settings screen with the captured arguments.
 */
public final class SettingsRecomposeWrapper implements t7.e_2 {
    public final int switchIndex;
    public final t7.a_2 action;
    public final ConversationFilterParams owner;
    public final int flags;

    public SettingsRecomposeWrapper(t7.a_2 action, ConversationFilterParams owner, int capturedChangedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.action = action;
        this.owner = owner;
        this.flags = capturedChangedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is cast to Integer but its value is not read. The flags passed on
        // come from the captured field with the low bit set, so 2 becomes 3.
        C0.p_2 composer = (C0.p_2) o;
        ((Integer) o1).getClass();
        // Every switchIndex, 0 or any other, makes the same call.
        switch (switchIndex) {
            case 0:
                NotificationSettingsKt.SettingsScreen(action, owner, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
            default:
                NotificationSettingsKt.SettingsScreen(action, owner, composer, C0.d_2.c0(flags | 1));
                return f7.B_2.a;
        }
    }
}
