/*
 * Static initialization wraps ChatExtraContent.firstContent and secondContent, then
 * ChatIconContent kinds 0 and 1, each in a K0.e_2 with false and its own fixed int, so the four
 * final fields hold one instance apiece for the life of the class.
 */
package app.ai;

// Composable lambdas created once and shared by the chat screens.
public abstract class ChatComposableCache {
    public static final K0.e_2 chatLambdaFirst;
    public static final K0.e_2 chatLambdaSecond;
    public static final K0.e_2 chatLambdaThird;
    public static final K0.e_2 chatLambdaFourth;

    static {
        ChatExtraContent firstContent = ChatExtraContent.firstContent;
        chatLambdaFirst = new K0.e_2(firstContent, false, -1023327288);
        chatLambdaSecond = new K0.e_2(ChatExtraContent.secondContent, false, -2115962490);
        chatLambdaThird = new K0.e_2(ChatIconContent.editPhotoContent, false, 1545388897);
        chatLambdaFourth = new K0.e_2(ChatIconContent.changeImagePromptContent, false, 1157842417);
    }
}
