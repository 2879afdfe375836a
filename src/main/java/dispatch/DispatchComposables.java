/*
 * Builds thirty static K0.e_2 wrappers once, when the class is first initialised. Twelve named
 * fields each wrap the DispatchStrings constant of the same name, except reloadButton, which wraps
 * reloadButtonLabel. Eighteen extraSlotN fields each wrap DispatchExtraContent.slotN with the same
 * N. Because the fields are static final, every read returns the same wrapper instance. The class
 * is abstract and has only static members, so it is never instantiated for its own sake.
 */
package dispatch;

// Composable lambda singletons used by the dispatch screens.
public abstract class DispatchComposables {
    public static final K0.e_2 cancelTitle;
    public static final K0.e_2 documentLabel;
    public static final K0.e_2 nameLabel;
    public static final K0.e_2 newManifestButton;
    public static final K0.e_2 newManifestTitle;
    public static final K0.e_2 notesLabel;
    public static final K0.e_2 phoneLabel;
    public static final K0.e_2 plateLabel;
    public static final K0.e_2 reloadButton;
    public static final K0.e_2 returnWarning;
    public static final K0.e_2 searchPlaceholder;
    public static final K0.e_2 signatureLabel;
    /**
     * extraSlot0 through extraSlot17 are numbered after their DispatchExtraContent slot, not after
     * their place in the static block; each is assigned exactly once there.
     */
    public static final K0.e_2 extraSlot0;
    public static final K0.e_2 extraSlot1;
    public static final K0.e_2 extraSlot2;
    public static final K0.e_2 extraSlot3;
    public static final K0.e_2 extraSlot4;
    public static final K0.e_2 extraSlot5;
    public static final K0.e_2 extraSlot6;
    public static final K0.e_2 extraSlot7;
    public static final K0.e_2 extraSlot8;
    public static final K0.e_2 extraSlot9;
    public static final K0.e_2 extraSlot10;
    public static final K0.e_2 extraSlot11;
    public static final K0.e_2 extraSlot12;
    public static final K0.e_2 extraSlot13;
    public static final K0.e_2 extraSlot14;
    public static final K0.e_2 extraSlot15;
    public static final K0.e_2 extraSlot16;
    public static final K0.e_2 extraSlot17;

    static {
        // Every wrapper gets false as its second argument and its own int constant, and no two of
        // the thirty constants are equal. Assignment order has no effect, because no assignment
        // reads another field of this class. reloadButton wraps DispatchStrings id 0, the refresh
        // icon.
        reloadButton = new K0.e_2(DispatchStrings.reloadButtonLabel, false, -1218946855);
        newManifestButton = new K0.e_2(DispatchStrings.newManifestButton, false, 942737808);
        // The slot fields are assigned in mixed order among the named ones, so find a field by its
        // name rather than by its position in this block.
        extraSlot13 = new K0.e_2(DispatchExtraContent.slot13, false, -1669245347);
        searchPlaceholder = new K0.e_2(DispatchStrings.searchPlaceholder, false, 1118220258);
        extraSlot15 = new K0.e_2(DispatchExtraContent.slot15, false, -978854529);
        extraSlot16 = new K0.e_2(DispatchExtraContent.slot16, false, -324948924);
        extraSlot17 = new K0.e_2(DispatchExtraContent.slot17, false, 173607878);
        cancelTitle = new K0.e_2(DispatchStrings.cancelTitle, false, -1741175029);
        returnWarning = new K0.e_2(DispatchStrings.returnWarning, false, -1491896628);
        extraSlot0 = new K0.e_2(DispatchExtraContent.slot0, false, 1871398454);
        newManifestTitle = new K0.e_2(DispatchStrings.newManifestTitle, false, 1138320315);
        extraSlot1 = new K0.e_2(DispatchExtraContent.slot1, false, -1176284767);
        notesLabel = new K0.e_2(DispatchStrings.notesLabel, false, 888395596);
        extraSlot2 = new K0.e_2(DispatchExtraContent.slot2, false, -1906785411);
        extraSlot3 = new K0.e_2(DispatchExtraContent.slot3, false, -1676474394);
        extraSlot4 = new K0.e_2(DispatchExtraContent.slot4, false, 423264036);
        nameLabel = new K0.e_2(DispatchStrings.nameLabel, false, 151989198);
        documentLabel = new K0.e_2(DispatchStrings.documentLabel, false, -1522730953);
        phoneLabel = new K0.e_2(DispatchStrings.phoneLabel, false, 1392451030);
        plateLabel = new K0.e_2(DispatchStrings.plateLabel, false, 12665717);
        extraSlot5 = new K0.e_2(DispatchExtraContent.slot5, false, 1623414956);
        extraSlot6 = new K0.e_2(DispatchExtraContent.slot6, false, -1673991467);
        extraSlot7 = new K0.e_2(DispatchExtraContent.slot7, false, -2079820718);
        extraSlot8 = new K0.e_2(DispatchExtraContent.slot8, false, -1639407687);
        extraSlot9 = new K0.e_2(DispatchExtraContent.slot9, false, 1035762007);
        extraSlot10 = new K0.e_2(DispatchExtraContent.slot10, false, -522867520);
        extraSlot11 = new K0.e_2(DispatchExtraContent.slot11, false, 1292409906);
        extraSlot12 = new K0.e_2(DispatchExtraContent.slot12, false, 862751600);
        // signatureLabel wraps DispatchStrings id 8, so what it shows is the text that case 8
        // emits.
        signatureLabel = new K0.e_2(DispatchStrings.signatureLabel, false, 987907339);
        extraSlot14 = new K0.e_2(DispatchExtraContent.slot14, false, -530704745);
    }
}
