package app.chat.media;

import K0.e_2;

/**
 * Mixes two updaters with dialog kinds 4 and 5, which are the link placeholder text and the media
 * URL notice.
 */
public abstract class ChatMenuLiterals {
    public static final e_2 menuLiteral01;
    public static final e_2 menuLiteral02;
    public static final e_2 menuLiteral03;
    public static final e_2 menuLiteral04;

    static {
        ItemUpdater itemUpdater = ItemUpdater.updater14;
        menuLiteral01 = new e_2(itemUpdater, false, 686287475);

        ChatDialogActions chatDialogActions = ChatDialogActions.linkPlaceholder;
        menuLiteral02 = new e_2(chatDialogActions, false, -836459751);

        ChatDialogActions chatDialogActions2 = ChatDialogActions.mediaDisclaimer;
        menuLiteral03 = new e_2(chatDialogActions2, false, 1685551211);

        ItemUpdater itemUpdater2 = ItemUpdater.updater15;
        menuLiteral04 = new e_2(itemUpdater2, false, 1879682604);
    }
}
