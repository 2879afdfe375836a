/*
 * Wraps four content blocks, two from ChatDialogComposables and two from ChatComposables, in
 * static K0.e_2 holders that are built once when the class loads, so every caller reuses the same
 * instances. Each holder gets its own fixed integer and a false flag, passed unchanged to the
 * K0.e_2 constructor.
 */
package ai.chat;

public abstract class ChatComposableLambdas {
    public static final K0.e_2 composableFirst;
    public static final K0.e_2 composableSecond;
    public static final K0.e_2 composableThird;
    public static final K0.e_2 composableFourth;

    static {
        ChatDialogComposables confirmContent = ChatDialogComposables.confirmContent;
        composableFirst = new K0.e_2(confirmContent, false, -1023327288);
        ChatDialogComposables dismissContent = ChatDialogComposables.dismissContent;
        composableSecond = new K0.e_2(dismissContent, false, -2115962490);
        ChatComposables editPhotoPrompt = ChatComposables.editPhotoPrompt;
        composableThird = new K0.e_2(editPhotoPrompt, false, 1545388897);
        ChatComposables changeImagePrompt = ChatComposables.changeImagePrompt;
        composableFourth = new K0.e_2(changeImagePrompt, false, 1157842417);
    }
}
