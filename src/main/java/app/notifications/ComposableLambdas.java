/*
 * Creates fourteen shared K0.e_2 instances once, when the class is first initialized, so every
 * reader of a field gets the same object. Each instance is made from one content object, the value
 * false and an integer. Twelve of the content objects are NotificationsScreenLambda singletons,
 * whose index picks the icon or label call they make, and each of those twelve is used exactly
 * once. The other two are NotificationDialogButton constants. All fields are final and are
 * assigned in the single static block below.
 */
package app.notifications;

public abstract class ComposableLambdas {
    public static final K0.e_2 backButtonLambda;
    public static final K0.e_2 notificationsBackLambda;
    public static final K0.e_2 updateButtonLambda;
    public static final K0.e_2 markAllConfirmLambda;
    public static final K0.e_2 moreOptionsButtonLambda;
    public static final K0.e_2 markAllButtonLambda;
    public static final K0.e_2 archiveIconButtonLambda;
    public static final K0.e_2 archiveReadButtonLambda;
    public static final K0.e_2 defaultButtonLambda;
    public static final K0.e_2 updateLabelLambda;
    public static final K0.e_2 archiveSheetLambda;
    public static final K0.e_2 optionsSheetLambda;
    public static final K0.e_2 archiveLabelLambda;
    public static final K0.e_2 archiveReadLabelLambda;

    static {
        NotificationsScreenLambda notificationsScreenLambda = NotificationsScreenLambda.backToNotificationsLambda;
        // Each pair of lines reads one content object into a local and then wraps it, and the
        // integer after false is different for every one of the fourteen fields.
        backButtonLambda = new K0.e_2(notificationsScreenLambda, false, -1478892994);
        NotificationDialogButton notificationDialogButton = NotificationDialogButton.CONFIRM_ANYWAY;
        // notificationsBackLambda holds the CONFIRM_ANYWAY button and updateButtonLambda holds the
        // CANCEL button; these are the only two fields not built from a NotificationsScreenLambda.
        notificationsBackLambda = new K0.e_2(notificationDialogButton, false, -544373479);
        NotificationDialogButton notificationDialogButton2 = NotificationDialogButton.CANCEL;
        updateButtonLambda = new K0.e_2(notificationDialogButton2, false, -809020969);
        NotificationsScreenLambda notificationsScreenLambda2 = NotificationsScreenLambda.markAllReadConfirmLambda;
        markAllConfirmLambda = new K0.e_2(notificationsScreenLambda2, false, 1698960690);
        NotificationsScreenLambda notificationsScreenLambda3 = NotificationsScreenLambda.moreOptionsLambda;
        moreOptionsButtonLambda = new K0.e_2(notificationsScreenLambda3, false, 1952748854);
        NotificationsScreenLambda notificationsScreenLambda4 = NotificationsScreenLambda.markAllReadLambda;
        markAllButtonLambda = new K0.e_2(notificationsScreenLambda4, false, -329206722);
        NotificationsScreenLambda notificationsScreenLambda5 = NotificationsScreenLambda.archiveIconLambda;
        archiveIconButtonLambda = new K0.e_2(notificationsScreenLambda5, false, -1181035199);
        NotificationsScreenLambda notificationsScreenLambda6 = NotificationsScreenLambda.archiveReadItemsLambda;
        // optionsSheetLambda holds optionsLambda, index 3, which uses the options icon with the
        // description "Opções da notificação".
        archiveReadButtonLambda = new K0.e_2(notificationsScreenLambda6, false, 1383108597);
        NotificationsScreenLambda notificationsScreenLambda7 = NotificationsScreenLambda.defaultLambda;
        defaultButtonLambda = new K0.e_2(notificationsScreenLambda7, false, -1180271560);
        NotificationsScreenLambda notificationsScreenLambda8 = NotificationsScreenLambda.updateLambda;
        updateLabelLambda = new K0.e_2(notificationsScreenLambda8, false, -656354890);
        NotificationsScreenLambda notificationsScreenLambda9 = NotificationsScreenLambda.iconLambda;
        // archiveSheetLambda holds iconLambda, index 2, which passes PipelineFlags.refreshIcon()
        // with no description.
        archiveSheetLambda = new K0.e_2(notificationsScreenLambda9, false, 1075232249);
        NotificationsScreenLambda notificationsScreenLambda10 = NotificationsScreenLambda.optionsLambda;
        optionsSheetLambda = new K0.e_2(notificationsScreenLambda10, false, 1824138603);
        NotificationsScreenLambda notificationsScreenLambda11 = NotificationsScreenLambda.archiveLambda;
        archiveLabelLambda = new K0.e_2(notificationsScreenLambda11, false, -2146115981);
        NotificationsScreenLambda notificationsScreenLambda12 = NotificationsScreenLambda.archiveReadLambda;
        archiveReadLabelLambda = new K0.e_2(notificationsScreenLambda12, false, 1176826166);
    }
}
