/*
 * A Retrofit interface for the chat and bridge backend. Each method ends with a Continuation, so
 * Retrofit runs it as a Kotlin suspend call and resumes it with the converted response. Paths have
 * no leading slash, so Retrofit resolves them relative to the base URL's path. Reads use GET,
 * creation and actions use POST, and settings changes use PUT.
 */
package chat;

import app.albetro.feature.tordavel.TordaVelBoardResponse;
import app.albetro.feature.tordavel.TordaVelMessagesResponse;
import app.albetro.feature.tordavel.TordaVelRawMessage;
import app.albetro.feature.tordavel.TordaVelSendBody;
import app.albetro.feature.tordavel.BridgeContextWindow;
import app.albetro.feature.tordavel.BridgeDecisaoResposta;
import app.albetro.feature.tordavel.BridgeMcpBody;
import app.albetro.feature.tordavel.BridgeModelBody;
import app.albetro.feature.tordavel.BridgeThreadResponse;
import app.albetro.feature.tordavel.BridgeWorktreesResponse;
import app.albetro.feature.tordavel.PreferenciaBooleana;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

public interface TordaVelApi {
    @GET("api/claude-bridge/board")
    Object getTordaVelBoard(Continuation<? super TordaVelBoardResponse> continuation);

    /**
     * chatId fills the {chatId} segment and limit becomes a query parameter. For example, chatId
     * 42 with limit 50 requests api/chats/42/messages?limit=50.
     */
    @GET("api/chats/{chatId}/messages")
    Object getChatMessages(@Path("chatId") long chatId, @Query("limit") int limit, Continuation<? super TordaVelMessagesResponse> continuation);

    @GET("api/claude-bridge/chats/{chatId}/context-window")
    Object getChatContextWindow(@Path("chatId") long chatId, Continuation<? super BridgeContextWindow> continuation);

    @GET("api/claude-bridge/worktrees")
    Object getBridgeWorktrees(Continuation<? super BridgeWorktreesResponse> continuation);

    /**
     * The body is converted into a plain map, so callers read preferences by key and must cast
     * each value.
     */
    @GET("api/user-tenant-preferences")
    Object getUserTenantPreferences(Continuation<? super Map<String, ? extends Object>> continuation);

    @POST("api/chats/{chatId}/messages")
    Object sendChatMessage(@Path("chatId") long chatId, @Body TordaVelSendBody body, Continuation<? super TordaVelRawMessage> continuation);

    @POST("api/claude-bridge/threads")
    Object createBridgeThread(@Body Map<String, String> body, Continuation<? super BridgeThreadResponse> continuation);

    /**
     * Approve and reject differ only in the last path segment. Both send no body and return a
     * BridgeDecisaoResposta.
     */
    @POST("api/claude-bridge/sessions/{sessionId}/approve")
    Object approveClaudeSession(@Path("sessionId") long sessionId, Continuation<? super BridgeDecisaoResposta> continuation);

    @POST("api/claude-bridge/sessions/{sessionId}/reject")
    Object rejectClaudeSession(@Path("sessionId") long sessionId, Continuation<? super BridgeDecisaoResposta> continuation);

    /**
     * The return type is Unit, so no response object reaches the caller, only success or failure.
     */
    @PUT("api/claude-bridge/chats/{chatId}/model")
    Object updateChatModel(@Path("chatId") long chatId, @Body BridgeModelBody body, Continuation<? super Unit> continuation);

    @PUT("api/claude-bridge/chats/{chatId}/mcp")
    Object updateChatMcp(@Path("chatId") long chatId, @Body BridgeMcpBody body, Continuation<? super Unit> continuation);

    /**
     * modulo and chave are both path segments, which Retrofit URL-encodes by default, so a slash
     * or space inside a value stays within its own segment.
     */
    @PUT("api/user-tenant-preferences/{modulo}/{chave}")
    Object updateUserTenantPreference(@Path("modulo") String modulo, @Path("chave") String chave, @Body PreferenciaBooleana body, Continuation<? super Unit> continuation);
}
