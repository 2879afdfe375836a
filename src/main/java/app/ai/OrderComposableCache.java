/*
 * Static initialization wraps each of ChatIconContent's kinds 2 to 13 in its own K0.e_2 with false
 * and a distinct fixed int, storing them in twelve final fields that every caller shares. The
 * fields are assigned in declaration order, which is not kind order: the record, cancel and
 * send-voice contents (kinds 3 to 5) come last.
 */
package app.ai;

// Composable lambdas created once for the chat icons, hints and indicators.
public abstract class OrderComposableCache {
    public static final K0.e_2 historyLambda;
    public static final K0.e_2 newChatLambda;
    public static final K0.e_2 deleteLambda;
    public static final K0.e_2 searchProductLambda;
    public static final K0.e_2 describeIconLambda;
    public static final K0.e_2 describeImageLambda;
    public static final K0.e_2 askAiLambda;
    public static final K0.e_2 loadingLambda;
    public static final K0.e_2 sendLambda;
    public static final K0.e_2 recordVoiceLambda;
    public static final K0.e_2 cancelRecordingLambda;
    public static final K0.e_2 sendVoiceLambda;

    static {
        // Kinds 0 and 1 are not wrapped here, because ChatComposableCache holds those.
        ChatIconContent chatIconContent = ChatIconContent.historyContent;
        historyLambda = new K0.e_2(chatIconContent, false, -789437956);
        ChatIconContent chatIconContent2 = ChatIconContent.newChatContent;
        newChatLambda = new K0.e_2(chatIconContent2, false, -1945446605);
        ChatIconContent chatIconContent3 = ChatIconContent.deleteContent;
        deleteLambda = new K0.e_2(chatIconContent3, false, -772268016);
        ChatIconContent chatIconContent4 = ChatIconContent.searchProductContent;
        searchProductLambda = new K0.e_2(chatIconContent4, false, -1973984870);
        ChatIconContent chatIconContent5 = ChatIconContent.describeIconContent;
        // Kind 9 is the info icon, drawn with a null string.
        describeIconLambda = new K0.e_2(chatIconContent5, false, 1337989049);
        ChatIconContent chatIconContent6 = ChatIconContent.describeImageContent;
        describeImageLambda = new K0.e_2(chatIconContent6, false, 1939112081);
        ChatIconContent chatIconContent7 = ChatIconContent.askAiContent;
        askAiLambda = new K0.e_2(chatIconContent7, false, 1922492240);
        ChatIconContent chatIconContent8 = ChatIconContent.loadingContent;
        // Kind 12 is the only content that calls I3_2.a instead of emitting text or a vector.
        loadingLambda = new K0.e_2(chatIconContent8, false, -604486986);
        ChatIconContent chatIconContent9 = ChatIconContent.sendContent;
        // Kind 13 is reached through ChatIconContent's default branch.
        sendLambda = new K0.e_2(chatIconContent9, false, -2113301523);
        ChatIconContent chatIconContent10 = ChatIconContent.recordVoiceContent;
        // These last three fields wrap kinds 3, 4 and 5.
        recordVoiceLambda = new K0.e_2(chatIconContent10, false, 1354192461);
        ChatIconContent chatIconContent11 = ChatIconContent.cancelRecordingContent;
        cancelRecordingLambda = new K0.e_2(chatIconContent11, false, 1930818344);
        ChatIconContent chatIconContent12 = ChatIconContent.sendVoiceContent;
        sendVoiceLambda = new K0.e_2(chatIconContent12, false, 774809695);
    }
}
