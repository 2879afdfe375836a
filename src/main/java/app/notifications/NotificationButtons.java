package app.notifications;

public abstract class NotificationButtons {
    public static final K0.e_2 BACK_BUTTON = new K0.e_2(NotificationActions.BACK_ACTION, false, -1478892994);
    public static final K0.e_2 UPDATE_BUTTON = new K0.e_2(ToggleContent.UPDATE, false, -544373479);
    public static final K0.e_2 MARK_READ_BUTTON = new K0.e_2(ToggleContent.MARK_READ, false, -809020969);
    public static final K0.e_2 MARK_ALL_BUTTON = new K0.e_2(NotificationActions.MARK_ALL_ACTION, false, 1698960690);
    public static final K0.e_2 ARCHIVE_BUTTON = new K0.e_2(NotificationActions.MORE_OPTIONS_ACTION, false, 1952748854);
    public static final K0.e_2 ARCHIVE_ALL_BUTTON = new K0.e_2(NotificationActions.MARK_ALL_READ_ACTION, false, -329206722);
    public static final K0.e_2 OPTIONS_BUTTON = new K0.e_2(NotificationActions.ARCHIVE_ALL_ACTION, false, -1181035199);
    public static final K0.e_2 MORE_BUTTON = new K0.e_2(NotificationActions.ARCHIVE_READ_ACTION, false, 1383108597);
    public static final K0.e_2 CLEAR_BUTTON = new K0.e_2(NotificationActions.CLEAR_ACTION, false, -1180271560);
    public static final K0.e_2 ARCHIVE_READ_BUTTON = new K0.e_2(NotificationActions.UPDATE_ACTION, false, -656354890);
    public static final K0.e_2 MARK_ALL_CONFIRM_BUTTON = new K0.e_2(NotificationActions.LOAD_ACTION, false, 1075232249);
    public static final K0.e_2 MARK_ALL_READ_BUTTON = new K0.e_2(NotificationActions.OPTIONS_ACTION, false, 1824138603);
    public static final K0.e_2 ARCHIVE_ALL_READ_BUTTON = new K0.e_2(NotificationActions.ARCHIVE_ACTION, false, -2146115981);
    public static final K0.e_2 LOAD_BUTTON = new K0.e_2(NotificationActions.MARK_ALL_CONFIRM_ACTION, false, 1176826166);
}
