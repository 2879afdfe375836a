/*
 * Exposes twelve static final fields, each built once in the static initializer from one
 * ChatComposables entry, the value false and its own int key. Because they are set only there,
 * every read of a field returns the same object.
 */
package ai.chat;

import K0.e_2;

/**
 * Builds one composable lambda (e_2) per chat UI element, once, when the class loads. The int passed to
 * each block is fixed, and each one is different.
 */
public abstract class SceneComposables {
    /**
     * Letters follow the initializer's order; any rename or reorder must keep each field paired
     * with its intended ChatComposables entry and key.
     */
    public static final e_2 sceneLambdaA;
    public static final e_2 sceneLambdaB;
    public static final e_2 sceneLambdaC;
    public static final e_2 sceneLambdaD;
    public static final e_2 sceneLambdaE;
    public static final e_2 sceneLambdaF;
    public static final e_2 sceneLambdaG;
    public static final e_2 sceneLambdaH;
    public static final e_2 sceneLambdaI;
    public static final e_2 sceneLambdaJ;
    public static final e_2 sceneLambdaK;
    public static final e_2 sceneLambdaL;

    static {
        ChatComposables chatComposables = ChatComposables.historyButton;
        sceneLambdaA = new e_2(chatComposables, false, -789437956);
        ChatComposables chatComposables2 = ChatComposables.newChatButton;
        sceneLambdaB = new e_2(chatComposables2, false, -1945446605);
        ChatComposables chatComposables3 = ChatComposables.deleteAction;
        sceneLambdaC = new e_2(chatComposables3, false, -790342879);
        ChatComposables chatComposables4 = ChatComposables.searchProductPrompt;
        sceneLambdaD = new e_2(chatComposables4, false, -1973984870);
        ChatComposables chatComposables5 = ChatComposables.chatIconAction;
        sceneLambdaE = new e_2(chatComposables5, false, 1337989049);
        ChatComposables chatComposables6 = ChatComposables.describeImagePrompt;
        sceneLambdaF = new e_2(chatComposables6, false, 1939112081);
        ChatComposables chatComposables7 = ChatComposables.askAiPrompt;
        sceneLambdaG = new e_2(chatComposables7, false, 1922492240);
        ChatComposables chatComposables8 = ChatComposables.inputBox;
        sceneLambdaH = new e_2(chatComposables8, false, -604486986);
        ChatComposables chatComposables9 = ChatComposables.sendButton;
        sceneLambdaI = new e_2(chatComposables9, false, -2113301523);
        ChatComposables chatComposables10 = ChatComposables.recordVoiceNoteButton;
        sceneLambdaJ = new e_2(chatComposables10, false, 1354192461);
        ChatComposables chatComposables11 = ChatComposables.cancelButton;
        sceneLambdaK = new e_2(chatComposables11, false, 1930818344);
        ChatComposables chatComposables12 = ChatComposables.sendVoiceNoteButton;
        sceneLambdaL = new e_2(chatComposables12, false, 774809695);
    }
}
