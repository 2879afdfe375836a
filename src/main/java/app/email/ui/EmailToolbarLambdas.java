/*
 * Wraps toolbar content in K0.e_2 holders kept in static fields, so each is created once when the
 * class loads and shared by all callers. Ten wrap EmailToolbarContent instances and two wrap
 * MailComposables values, each with false and its own distinct integer.
 */
package app.email.ui;

public abstract class EmailToolbarLambdas {
    public static final K0.e_2 backAction = new K0.e_2(EmailToolbarContent.back, false, 741830924);
    public static final K0.e_2 cancelAction = new K0.e_2(EmailToolbarContent.cancel, false, 1086603959);
    public static final K0.e_2 clearSearchAction = new K0.e_2(EmailToolbarContent.clearSearch, false, -454993541);
    public static final K0.e_2 closeAction = new K0.e_2(MailComposables.textButtonContent, false, -113011501);
    /**
     * composeAction and searchAction wrap the placeholder-text kinds 3 and 4, not icons.
     */
    public static final K0.e_2 composeAction = new K0.e_2(EmailToolbarContent.composeHint, false, -2098951195);
    /**
     * forwardAction wraps MailComposables.itemContent, while the forward icon itself is held by
     * forwardIconAction.
     */
    public static final K0.e_2 forwardAction = new K0.e_2(MailComposables.itemContent, false, 1463392157);
    public static final K0.e_2 forwardIconAction = new K0.e_2(EmailToolbarContent.forward, false, 1131409459);
    public static final K0.e_2 newMessageAction = new K0.e_2(EmailToolbarContent.newMessage, false, -1460558197);
    public static final K0.e_2 replyAction = new K0.e_2(EmailToolbarContent.reply, false, 1263733204);
    public static final K0.e_2 replyAllAction = new K0.e_2(EmailToolbarContent.replyAll, false, -1888331055);
    public static final K0.e_2 searchAction = new K0.e_2(EmailToolbarContent.searchHint, false, -539924735);
    public static final K0.e_2 searchIconAction = new K0.e_2(EmailToolbarContent.searchIcon, false, -1181010878);
}
