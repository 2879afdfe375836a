package ai.chat;

import app.composables.ComposableBlock;

/**
 * Builds one ComposableBlock per chat UI element, once, when the class loads. The int passed to
 * each block is fixed, and each one is different.
 */
public abstract class SceneComposables {
    public static final ComposableBlock sceneLambdaA;
    public static final ComposableBlock sceneLambdaB;
    public static final ComposableBlock sceneLambdaC;
    public static final ComposableBlock sceneLambdaD;
    public static final ComposableBlock sceneLambdaE;
    public static final ComposableBlock sceneLambdaF;
    public static final ComposableBlock sceneLambdaG;
    public static final ComposableBlock sceneLambdaH;
    public static final ComposableBlock sceneLambdaI;
    public static final ComposableBlock sceneLambdaJ;
    public static final ComposableBlock sceneLambdaK;
    public static final ComposableBlock sceneLambdaL;

    static {
        // The A to L fields follow this order: history, new chat, delete, search prompt, chat
        // icon, describe prompt, ask prompt, input box, send, record, cancel, send voice note.
        ChatComposables chatComposables = ChatComposables.historyButton;
        sceneLambdaA = new ComposableBlock(chatComposables, false, -789437956);
        ChatComposables chatComposables2 = ChatComposables.newChatButton;
        sceneLambdaB = new ComposableBlock(chatComposables2, false, -1945446605);
        ChatComposables chatComposables3 = ChatComposables.deleteAction;
        sceneLambdaC = new ComposableBlock(chatComposables3, false, -790342879);
        ChatComposables chatComposables4 = ChatComposables.searchProductPrompt;
        sceneLambdaD = new ComposableBlock(chatComposables4, false, -1973984870);
        ChatComposables chatComposables5 = ChatComposables.chatIconAction;
        sceneLambdaE = new ComposableBlock(chatComposables5, false, 1337989049);
        ChatComposables chatComposables6 = ChatComposables.describeImagePrompt;
        sceneLambdaF = new ComposableBlock(chatComposables6, false, 1939112081);
        ChatComposables chatComposables7 = ChatComposables.askAiPrompt;
        sceneLambdaG = new ComposableBlock(chatComposables7, false, 1922492240);
        ChatComposables chatComposables8 = ChatComposables.inputBox;
        sceneLambdaH = new ComposableBlock(chatComposables8, false, -604486986);
        ChatComposables chatComposables9 = ChatComposables.sendButton;
        sceneLambdaI = new ComposableBlock(chatComposables9, false, -2113301523);
        ChatComposables chatComposables10 = ChatComposables.recordVoiceNoteButton;
        sceneLambdaJ = new ComposableBlock(chatComposables10, false, 1354192461);
        ChatComposables chatComposables11 = ChatComposables.cancelButton;
        sceneLambdaK = new ComposableBlock(chatComposables11, false, 1930818344);
        ChatComposables chatComposables12 = ChatComposables.sendVoiceNoteButton;
        sceneLambdaL = new ComposableBlock(chatComposables12, false, 774809695);
    }
}
