/*
 * Holds fourteen shared K0.e_2 values, built once when the class is first initialised. Each wraps
 * a singleton from InboxContentComposable or InboxLabelComposable together with false and a fixed
 * int. Each field keeps its singleton's name, so deleteTitle wraps
 * InboxLabelComposable.deleteTitle.
 */
package inbox;

/**
 * Declared abstract with only static members, so it cannot be instantiated and acts purely as a
 * holder of these values.
 */
public abstract class InboxComposables2 {
    public static final K0.e_2 firstContent;
    public static final K0.e_2 thirdContent;
    public static final K0.e_2 fourthContent;
    public static final K0.e_2 fifthContent;
    public static final K0.e_2 deleteTitle;
    public static final K0.e_2 cancelLabel;
    public static final K0.e_2 markReadLabel;
    public static final K0.e_2 favoriteLabel;
    public static final K0.e_2 muteLabel;
    public static final K0.e_2 placeholder;
    public static final K0.e_2 secondContent;
    public static final K0.e_2 assignLabel;
    public static final K0.e_2 searchLabel;
    public static final K0.e_2 searchIcon;

    static {
        InboxContentComposable inboxContentComposable = InboxContentComposable.firstContent;
        // The fourteen int arguments are all distinct from one another; a new entry takes the same
        // shape, with a singleton, false and an int of its own.
        firstContent = new K0.e_2(inboxContentComposable, false, 858262862);
        InboxContentComposable inboxContentComposable2 = InboxContentComposable.thirdContent;
        thirdContent = new K0.e_2(inboxContentComposable2, false, 160002885);
        InboxContentComposable inboxContentComposable3 = InboxContentComposable.fourthContent;
        fourthContent = new K0.e_2(inboxContentComposable3, false, 102755963);
        InboxContentComposable inboxContentComposable4 = InboxContentComposable.fifthContent;
        fifthContent = new K0.e_2(inboxContentComposable4, false, 751348733);
        // Nine of the fourteen fields wrap InboxLabelComposable singletons, and five wrap
        // InboxContentComposable ones.
        InboxLabelComposable inboxLabelComposable = InboxLabelComposable.deleteTitle;
        deleteTitle = new K0.e_2(inboxLabelComposable, false, -265399742);
        InboxLabelComposable inboxLabelComposable2 = InboxLabelComposable.cancelLabel;
        cancelLabel = new K0.e_2(inboxLabelComposable2, false, -133994497);
        InboxLabelComposable inboxLabelComposable3 = InboxLabelComposable.markReadLabel;
        markReadLabel = new K0.e_2(inboxLabelComposable3, false, 643724918);
        InboxLabelComposable inboxLabelComposable4 = InboxLabelComposable.favoriteLabel;
        favoriteLabel = new K0.e_2(inboxLabelComposable4, false, 893003319);
        InboxLabelComposable inboxLabelComposable5 = InboxLabelComposable.muteLabel;
        muteLabel = new K0.e_2(inboxLabelComposable5, false, 1142281720);
        InboxLabelComposable inboxLabelComposable6 = InboxLabelComposable.placeholder;
        placeholder = new K0.e_2(inboxLabelComposable6, false, 273385647);
        InboxContentComposable inboxContentComposable5 = InboxContentComposable.secondContent;
        secondContent = new K0.e_2(inboxContentComposable5, false, -1130215314);
        InboxLabelComposable inboxLabelComposable7 = InboxLabelComposable.assignLabel;
        assignLabel = new K0.e_2(inboxLabelComposable7, false, -816359501);
        InboxLabelComposable inboxLabelComposable8 = InboxLabelComposable.searchLabel;
        searchLabel = new K0.e_2(inboxLabelComposable8, false, -1026316093);
        InboxLabelComposable inboxLabelComposable9 = InboxLabelComposable.searchIcon;
        searchIcon = new K0.e_2(inboxLabelComposable9, false, -331669086);
    }
}
