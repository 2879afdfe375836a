/*
 * Holds three static e_2 wrappers, each built once at class initialization from false, a fixed
 * integer and one of these: ItemUpdater.updater16, or the searchConversation or fallbackAction
 * ChatDialogActions singletons.
 */
package app.chat.media;

import K0.e_2;

public abstract class ChatExtraLiterals {
    public static final e_2 extraLiteral01;
    public static final e_2 extraLiteral02;
    public static final e_2 extraLiteral03;

    static {
        ItemUpdater itemUpdater = ItemUpdater.updater16;
        extraLiteral01 = new e_2(itemUpdater, false, 624365703);

        ChatDialogActions chatDialogActions = ChatDialogActions.searchConversation;
        extraLiteral02 = new e_2(chatDialogActions, false, 975632815);

        ChatDialogActions chatDialogActions2 = ChatDialogActions.fallbackAction;
        extraLiteral03 = new e_2(chatDialogActions2, false, -1371604048);
    }
}
