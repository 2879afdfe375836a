/*
 * Creates seven shared e_2 instances once, at class initialization; each wraps one content item
 * from ItemUpdater or MessageActionsComposable together with false and a fixed integer.
 */
package app.chat.media;

import K0.e_2;

/**
 * Abstract and holding only static fields, so callers read these fields directly rather than
 * creating an instance.
 */
public abstract class MessageActionLambdas {
    public static final e_2 topBarLambda = new e_2(ItemUpdater.topBar, false, -1978271633);
    public static final e_2 menuLambda = new e_2(ItemUpdater.menu, false, 1757379262);
    public static final e_2 refundMenuLambda = new e_2(MessageActionsComposable.partialRefundItem, false, 506793433);
    public static final e_2 replyMenuLambda = new e_2(MessageActionsComposable.selectOptionItem, false, 201158904);
    public static final e_2 fileMenuLambda = new e_2(ItemUpdater.fileMenu, false, 17827534);
    public static final e_2 photoMenuLambda = new e_2(MessageActionsComposable.rejectReturnItem, false, 711548777);
    public static final e_2 copyMenuLambda = new e_2(MessageActionsComposable.messageMercadoLivreItem, false, -255263368);
}
