/*
 * Runs one fixed message action when invoked: it calls sendMessage on the ChatViewModel with the
 * stored ServerMessage and content, passing true when kind is 0 and false otherwise. It then calls
 * setValue(null) on the stored e0_2 and returns d7.B_2.a. The constructor captures every input in
 * a final field, so one instance repeats the same action on every call.
 */
package app.chat.media;

import app.albetro.feature.chat.ServerMessage;
import C0.e0_2;

import java.util.List;

public final class MessageActionCallback implements r7.a_2 {
    public final ChatViewModel chatController;
    public final String content;
    public final int kind;
    public final e0_2 mediaMenuExpandedState;
    public final ServerMessage menuMessage;

    public MessageActionCallback(ChatViewModel chatViewModel, ServerMessage serverMessage, String str, e0_2 mutableState, int i) {
        this.kind = i;
        this.chatController = chatViewModel;
        this.menuMessage = serverMessage;
        this.content = str;
        this.mediaMenuExpandedState = mutableState;
    }

    @Override
    public final Object invoke() {
        Object obj = d7.B_2.a;
        e0_2 messageMenuStateHolder = this.mediaMenuExpandedState;
        String transformedContent = this.content;
        ServerMessage serverMessage = this.menuMessage;
        ChatViewModel controller = this.chatController;
        switch (this.kind) {
            case 0:
                controller.sendMessage(serverMessage, true, transformedContent);
                List items = ChatDefaults.items;
                // Runs only after sendMessage returns, so if sendMessage throws, setValue(null) is
                // never reached and the state keeps its value.
                messageMenuStateHolder.setValue(null);
                return obj;
            default:
                controller.sendMessage(serverMessage, false, transformedContent);
                List defaultItems = ChatDefaults.items;
                messageMenuStateHolder.setValue(null);
                return obj;
        }
    }
}
