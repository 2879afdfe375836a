/*
 * Declares, as Retrofit service methods, the HTTP calls for chats and for bridge threads,
 * sessions, per-chat settings and worktrees. Each method ends with a Kotlin Continuation, which is
 * how a Kotlin suspend function appears from Java. Retrofit resumes that continuation with the
 * decoded response type, and the declared Object return carries the suspension result. Paths are
 * relative, so they resolve against the base URL of the Retrofit instance that creates this
 * service.
 */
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

public interface TordaVelApi {

    /**
     * bridge, limit and semEmbed become query parameters. Retrofit leaves out a query parameter
     * whose value is null, so passing null for either String omits it.
     */
    @retrofit2.http.GET("api/conversations/unified")
    Object listUnifiedConversations(
        @retrofit2.http.Query("bridge") String bridge,
        @retrofit2.http.Query("limit") int limit,
        @retrofit2.http.Query("semEmbed") String semEmbed,
        kotlin.coroutines.Continuation<? super TordaVelConvResponse> continuation);

    /**
     * chatId is substituted into the path. The same path serves both listing here with GET and
     * sendMessage with POST.
     */
    @retrofit2.http.GET("api/chats/{chatId}/messages")
    Object listMessages(
        @retrofit2.http.Path("chatId") long chatId,
        @retrofit2.http.Query("limit") int limit,
        kotlin.coroutines.Continuation<? super TordaVelMessagesResponse> continuation);

    /**
     * The thread request body is a plain string map serialised by the configured converter, unlike
     * sendMessage, which takes a TordaVelSendBody.
     */
    @retrofit2.http.POST("api/claude-bridge/threads")
    Object createThread(
        @retrofit2.http.Body Map<String, String> body,
        kotlin.coroutines.Continuation<? super BridgeThreadResponse> continuation);

    @retrofit2.http.POST("api/chats/{chatId}/messages")
    Object sendMessage(
        @retrofit2.http.Path("chatId") long chatId,
        @retrofit2.http.Body TordaVelSendBody body,
        kotlin.coroutines.Continuation<? super TordaVelRawMessage> continuation);

    /**
     * Approve and reject share one response type and differ only in the last path segment. Neither
     * sends a request body.
     */
    @retrofit2.http.POST("api/claude-bridge/sessions/{sessionId}/approve")
    Object approveSession(
        @retrofit2.http.Path("sessionId") long sessionId,
        kotlin.coroutines.Continuation<? super BridgeDecisaoResposta> continuation);

    @retrofit2.http.POST("api/claude-bridge/sessions/{sessionId}/reject")
    Object rejectSession(
        @retrofit2.http.Path("sessionId") long sessionId,
        kotlin.coroutines.Continuation<? super BridgeDecisaoResposta> continuation);

    @retrofit2.http.GET("api/claude-bridge/chats/{chatId}/context-window")
    Object getContextWindow(
        @retrofit2.http.Path("chatId") long chatId,
        kotlin.coroutines.Continuation<? super BridgeContextWindow> continuation);

    /**
     * Both take a typed body and complete with kotlin.Unit instead of a response class.
     */
    @retrofit2.http.PUT("api/claude-bridge/chats/{chatId}/model")
    Object updateChatModel(
        @retrofit2.http.Path("chatId") long chatId,
        @retrofit2.http.Body BridgeModelBody body,
        kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.PUT("api/claude-bridge/chats/{chatId}/mcp")
    Object updateMcpConfig(
        @retrofit2.http.Path("chatId") long chatId,
        @retrofit2.http.Body BridgeMcpBody body,
        kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.GET("api/claude-bridge/worktrees")
    Object listWorktrees(kotlin.coroutines.Continuation<? super BridgeWorktreesResponse> continuation);
}
