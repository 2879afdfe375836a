package app.tordavel.ui;

import app.albetro.feature.tordavel.TordaVelConvResponse;
import app.albetro.feature.tordavel.TordaVelMessagesResponse;
import app.albetro.feature.tordavel.TordaVelRawMessage;
import app.albetro.feature.tordavel.TordaVelSendBody;
import app.albetro.feature.tordavel.BridgeContextWindow;
import app.albetro.feature.tordavel.BridgeDecisaoResposta;
import app.albetro.feature.tordavel.BridgeMcpBody;
import app.albetro.feature.tordavel.BridgeModelBody;
import app.albetro.feature.tordavel.BridgeThreadResponse;
import app.albetro.feature.tordavel.BridgeWorktreesResponse;

import java.util.Map;

/**
 * Every method ends with a continuation typed for its response and returns Object. Path and
 * parameter names must match the server routes as written.
 */
public interface TordaVelApi {

    /**
     * Three query values: bridge and semEmbed as strings, limit as an int.
     */
    @n8.f_2("api/conversations/unified")
    Object listUnifiedConversations(
        @n8.t_2("bridge") String bridge,
        @n8.t_2("limit") int limit,
        @n8.t_2("semEmbed") String semEmbed,
        i7.d_2<? super TordaVelConvResponse> continuation);

    /**
     * Same path as sendMessage; only the annotation differs, so each must keep its own.
     */
    @n8.f_2("api/chats/{chatId}/messages")
    Object listMessages(
        @n8.s_2("chatId") long chatId,
        @n8.t_2("limit") int limit,
        i7.d_2<? super TordaVelMessagesResponse> continuation);

    /**
     * The body is a plain string map, not a typed class.
     */
    @n8.o_2("api/claude-bridge/threads")
    Object createThread(
        @n8.a_2 Map<String, String> body,
        i7.d_2<? super BridgeThreadResponse> continuation);

    @n8.o_2("api/chats/{chatId}/messages")
    Object sendMessage(
        @n8.s_2("chatId") long chatId,
        @n8.a_2 TordaVelSendBody body,
        i7.d_2<? super TordaVelRawMessage> continuation);

    /**
     * Approve and reject carry only the session id, no body.
     */
    @n8.o_2("api/claude-bridge/sessions/{sessionId}/approve")
    Object approveSession(
        @n8.s_2("sessionId") long sessionId,
        i7.d_2<? super BridgeDecisaoResposta> continuation);

    @n8.o_2("api/claude-bridge/sessions/{sessionId}/reject")
    Object rejectSession(
        @n8.s_2("sessionId") long sessionId,
        i7.d_2<? super BridgeDecisaoResposta> continuation);

    @n8.f_2("api/claude-bridge/chats/{chatId}/context-window")
    Object getContextWindow(
        @n8.s_2("chatId") long chatId,
        i7.d_2<? super BridgeContextWindow> continuation);

    /**
     * Both take a typed body and complete with d7.B_2 instead of a response class.
     */
    @n8.p_2("api/claude-bridge/chats/{chatId}/model")
    Object updateChatModel(
        @n8.s_2("chatId") long chatId,
        @n8.a_2 BridgeModelBody body,
        i7.d_2<? super d7.B_2> continuation);

    @n8.p_2("api/claude-bridge/chats/{chatId}/mcp")
    Object updateMcpConfig(
        @n8.s_2("chatId") long chatId,
        @n8.a_2 BridgeMcpBody body,
        i7.d_2<? super d7.B_2> continuation);

    /**
     * Takes no arguments.
     */
    @n8.f_2("api/claude-bridge/worktrees")
    Object listWorktrees(i7.d_2<? super BridgeWorktreesResponse> continuation);
}
