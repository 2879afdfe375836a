/*
 * Holds thirty-four static e_2 wrappers, each created once in the static initializer from an
 * existing singleton lambda, false and a fixed integer. Twenty-six wrap MessageActionsComposable
 * constants, five wrap ItemUpdater.updater01 through updater05, and three wrap ChatDialogActions
 * kinds. The same shared lambda instances are therefore reused rather than rebuilt. Reading any
 * field first initializes this class and, through it, the static fields of those three lambda
 * classes.
 */
package app.chat.media;

import K0.e_2;

public abstract class ChatLiveLiterals {
    /**
     * Every field is final and assigned only in the static block, so each keeps the same e_2
     * instance for as long as the class is loaded.
     */
    public static final e_2 literal01;
    public static final e_2 literal02;
    public static final e_2 literal03;
    public static final e_2 literal04;
    public static final e_2 literal05;
    public static final e_2 literal06;
    public static final e_2 literal07;
    public static final e_2 literal08;
    public static final e_2 literal09;
    public static final e_2 literal10;
    public static final e_2 literal11;
    public static final e_2 literal12;
    public static final e_2 literal13;
    public static final e_2 literal14;
    public static final e_2 literal15;
    public static final e_2 literal16;
    public static final e_2 literal17;
    public static final e_2 literal18;
    public static final e_2 literal19;
    public static final e_2 literal20;
    public static final e_2 literal21;
    public static final e_2 literal22;
    public static final e_2 literal23;
    public static final e_2 literal24;
    public static final e_2 literal25;
    public static final e_2 literal26;
    public static final e_2 literal27;
    public static final e_2 literal28;
    public static final e_2 literal29;
    public static final e_2 literal30;
    public static final e_2 literal31;
    public static final e_2 literal32;
    public static final e_2 literal33;
    public static final e_2 literal34;

    static {
        // Assignments run in declaration order; each one reads a static field of
        // MessageActionsComposable, ItemUpdater or ChatDialogActions, which the JVM initializes on
        // first access if that has not happened yet.
        MessageActionsComposable messageActionsComposable = MessageActionsComposable.backItem;
        literal01 = new e_2(messageActionsComposable, false, 408649387);

        MessageActionsComposable messageActionsComposable2 = MessageActionsComposable.callItem;
        literal02 = new e_2(messageActionsComposable2, false, -1191201850);

        // updater01 to updater05 are wrapped here in order; updater06 onward are wrapped only by
        // the toolbar, menu and extra literal holders.
        ItemUpdater itemUpdater = ItemUpdater.updater01;
        literal03 = new e_2(itemUpdater, false, -805818234);

        ItemUpdater itemUpdater2 = ItemUpdater.updater02;
        literal04 = new e_2(itemUpdater2, false, -1587195473);

        ItemUpdater itemUpdater3 = ItemUpdater.updater03;
        literal05 = new e_2(itemUpdater3, false, 1520434666);

        ItemUpdater itemUpdater4 = ItemUpdater.updater04;
        literal06 = new e_2(itemUpdater4, false, -154000813);

        // literal07 wraps kind 1, whose branch passes the text "Apagar mensagem?" to d4_2.b;
        // swapping the singleton here changes which branch this field runs.
        ChatDialogActions chatDialogActions = ChatDialogActions.deleteMessage;
        literal07 = new e_2(chatDialogActions, false, -913528519);

        ItemUpdater itemUpdater5 = ItemUpdater.updater05;
        literal08 = new e_2(itemUpdater5, false, 1723762460);

        // literal09 wraps kind 2, the Close icon branch coloured AppColors.secondary.
        ChatDialogActions chatDialogActions2 = ChatDialogActions.cancelAction;
        literal09 = new e_2(chatDialogActions2, false, 419686808);

        // From literal10 through literal33, each wrapper takes a different
        // MessageActionsComposable constant, and no constant is used twice.
        MessageActionsComposable messageActionsComposable3 = MessageActionsComposable.replyItem;
        literal10 = new e_2(messageActionsComposable3, false, 712179408);

        MessageActionsComposable messageActionsComposable4 = MessageActionsComposable.copyItem;
        literal11 = new e_2(messageActionsComposable4, false, -576219591);

        MessageActionsComposable messageActionsComposable5 = MessageActionsComposable.forwardItem;
        literal12 = new e_2(messageActionsComposable5, false, 1251279448);

        MessageActionsComposable messageActionsComposable6 = MessageActionsComposable.editPhotoItem;
        literal13 = new e_2(messageActionsComposable6, false, -1548755051);

        MessageActionsComposable messageActionsComposable7 = MessageActionsComposable.deleteItem;
        literal14 = new e_2(messageActionsComposable7, false, -1216188809);

        MessageActionsComposable messageActionsComposable8 = MessageActionsComposable.attachItem;
        literal15 = new e_2(messageActionsComposable8, false, -304780504);

        MessageActionsComposable messageActionsComposable9 = MessageActionsComposable.cameraItem;
        literal16 = new e_2(messageActionsComposable9, false, -52173776);

        MessageActionsComposable messageActionsComposable10 = MessageActionsComposable.cameraIcon;
        literal17 = new e_2(messageActionsComposable10, false, -230924557);

        MessageActionsComposable messageActionsComposable11 = MessageActionsComposable.galleryItem;
        literal18 = new e_2(messageActionsComposable11, false, 709403303);

        MessageActionsComposable messageActionsComposable12 = MessageActionsComposable.documentIcon;
        literal19 = new e_2(messageActionsComposable12, false, 728594602);

        MessageActionsComposable messageActionsComposable13 = MessageActionsComposable.documentItem;
        literal20 = new e_2(messageActionsComposable13, false, -114407512);

        MessageActionsComposable messageActionsComposable14 = MessageActionsComposable.locationIcon;
        literal21 = new e_2(messageActionsComposable14, false, -95216213);

        MessageActionsComposable messageActionsComposable15 = MessageActionsComposable.locationItem;
        literal22 = new e_2(messageActionsComposable15, false, -938218327);

        MessageActionsComposable messageActionsComposable16 = MessageActionsComposable.contactIcon;
        literal23 = new e_2(messageActionsComposable16, false, -919027028);

        MessageActionsComposable messageActionsComposable17 = MessageActionsComposable.payPixItem;
        literal24 = new e_2(messageActionsComposable17, false, -1081131677);

        MessageActionsComposable messageActionsComposable18 = MessageActionsComposable.payIcon;
        literal25 = new e_2(messageActionsComposable18, false, -118189274);

        MessageActionsComposable messageActionsComposable19 = MessageActionsComposable.contactItem;
        literal26 = new e_2(messageActionsComposable19, false, -1762029142);

        MessageActionsComposable messageActionsComposable20 = MessageActionsComposable.phoneIcon;
        literal27 = new e_2(messageActionsComposable20, false, -1742837843);

        MessageActionsComposable messageActionsComposable21 = MessageActionsComposable.emojiItem;
        literal28 = new e_2(messageActionsComposable21, false, -1191012463);

        MessageActionsComposable messageActionsComposable22 = MessageActionsComposable.messageItem;
        literal29 = new e_2(messageActionsComposable22, false, -167049414);

        MessageActionsComposable messageActionsComposable23 = MessageActionsComposable.sendAudioItem;
        literal30 = new e_2(messageActionsComposable23, false, -728526666);

        MessageActionsComposable messageActionsComposable24 = MessageActionsComposable.sendItem;
        literal31 = new e_2(messageActionsComposable24, false, 1249799469);

        MessageActionsComposable messageActionsComposable25 = MessageActionsComposable.photoItem;
        literal32 = new e_2(messageActionsComposable25, false, -10274931);

        MessageActionsComposable messageActionsComposable26 = MessageActionsComposable.audioItem;
        literal33 = new e_2(messageActionsComposable26, false, -432010442);

        // literal34 wraps kind 0, the Delete icon branch with the description "Descartar gravação"
        // and AppColors.danger.
        ChatDialogActions chatDialogActions3 = ChatDialogActions.discardRecording;
        literal34 = new e_2(chatDialogActions3, false, 494898519);
    }
}
