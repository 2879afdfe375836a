/*
 * Holds nine static e_2 wrappers created once at class initialization. The first wraps
 * ChatDialogActions kind 3, whose branch passes the photo-change prompt text to d4_2.b, and the
 * other eight wrap ItemUpdater.updater06 through updater13 in order. Each wrapper pairs its lambda
 * with false and a fixed integer and never changes afterwards.
 */
package app.chat.media;

import K0.e_2;

public abstract class ChatToolbarLiterals {
    public static final e_2 toolbarLiteral01;
    public static final e_2 toolbarLiteral02;
    public static final e_2 toolbarLiteral03;
    public static final e_2 toolbarLiteral04;
    public static final e_2 toolbarLiteral05;
    public static final e_2 toolbarLiteral06;
    public static final e_2 toolbarLiteral07;
    public static final e_2 toolbarLiteral08;
    public static final e_2 toolbarLiteral09;

    static {
        ChatDialogActions chatDialogActions = ChatDialogActions.editPhotoPrompt;
        toolbarLiteral01 = new e_2(chatDialogActions, false, 296278600);

        // Among the literal holders, updater06 to updater13 appear only here; updater01 to 05 sit
        // in ChatLiveLiterals, and 14 to 16 in the menu and extra holders.
        ItemUpdater itemUpdater = ItemUpdater.updater06;
        toolbarLiteral02 = new e_2(itemUpdater, false, -1234805136);

        ItemUpdater itemUpdater2 = ItemUpdater.updater07;
        toolbarLiteral03 = new e_2(itemUpdater2, false, 186094503);

        ItemUpdater itemUpdater3 = ItemUpdater.updater08;
        toolbarLiteral04 = new e_2(itemUpdater3, false, -1667033904);

        ItemUpdater itemUpdater4 = ItemUpdater.updater09;
        toolbarLiteral05 = new e_2(itemUpdater4, false, -1634666376);

        ItemUpdater itemUpdater5 = ItemUpdater.updater10;
        toolbarLiteral06 = new e_2(itemUpdater5, false, 301976851);

        ItemUpdater itemUpdater6 = ItemUpdater.updater11;
        toolbarLiteral07 = new e_2(itemUpdater6, false, -433525033);

        ItemUpdater itemUpdater7 = ItemUpdater.updater12;
        toolbarLiteral08 = new e_2(itemUpdater7, false, 1503118194);

        ItemUpdater itemUpdater8 = ItemUpdater.updater13;
        toolbarLiteral09 = new e_2(itemUpdater8, false, 548613149);
    }
}
