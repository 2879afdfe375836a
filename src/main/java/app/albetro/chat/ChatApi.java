/*
 * Declares the HTTP endpoints the chat screens call through Retrofit. Each is a suspend function
 * whose last parameter is the Continuation. Paths are relative, so the host comes from the
 * Retrofit instance that builds this interface. Methods that return Response give the caller the
 * status and raw body and do not throw on error codes. The other return types are decoded from the
 * body, or discarded for Unit.
 */
package app.albetro.chat;

import app.albetro.feature.ai.AiRunResponse;
import app.albetro.feature.chat.AberturaDaConversa;
import app.albetro.feature.chat.AgendarMensagemBody;
import app.albetro.feature.chat.AiApprovalsByChatResponse;
import app.albetro.feature.chat.ApagarMensagemBody;
import app.albetro.feature.chat.ApagarMensagemResponse;
import app.albetro.feature.chat.ApproveBody;
import app.albetro.feature.chat.EnviarTemplateBody;
import app.albetro.feature.chat.ForwardRequest;
import app.albetro.feature.chat.ForwardResponse;
import app.albetro.feature.chat.GeracaoDaConversaBody;
import app.albetro.feature.chat.JanelaDoWhatsApp;
import app.albetro.feature.chat.MessagesResponse;
import app.albetro.feature.chat.ReactionRequest;
import app.albetro.feature.chat.ReadReceiptBody;
import app.albetro.feature.chat.RejectBody;
import app.albetro.feature.chat.RespostaDoRascunho;
import app.albetro.feature.chat.SendMessageRequest;
import app.albetro.feature.chat.TemplatesAprovadosResponse;
import app.albetro.feature.chat.WaContactBody;
import app.albetro.feature.chat.WaLocationBody;
import app.albetro.feature.chat.WaSendResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HTTP;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatApi {
    @GET("api/whatsapp-api/chats/{chatId}/window")
    Object getChatWindow(@Path("chatId") long chatId, Continuation<? super JanelaDoWhatsApp> continuation);

    @POST("api/whatsapp-api/chats/{chatId}/send-template")
    Object sendTemplate(@Path("chatId") long chatId, @Body EnviarTemplateBody body, Continuation<? super Response<okhttp3.ResponseBody>> continuation);

    /**
     * Both query values are nullable. Retrofit leaves out a query parameter whose value is null,
     * so a null accountId or status sends no such filter.
     */
    @GET("api/whatsapp/templates")
    Object getApprovedTemplates(@Query("accountId") Long accountId, @Query("status") String status, Continuation<? super TemplatesAprovadosResponse> continuation);

    /**
     * Pages backwards through history. limit caps the count. beforeId and beforeTimestamp set the
     * cursor when non-null and are dropped from the URL when null.
     */
    @GET("api/chats/{id}/messages")
    Object getMessages(@Path("id") long id, @Query("limit") int limit, @Query("beforeId") Long beforeId, @Query("beforeTimestamp") String beforeTimestamp, @Query("include") String include, Continuation<? super MessagesResponse> continuation);

    /**
     * The caller supplies the Idempotency-Key value. Retrofit omits the header when the value is
     * null.
     */
    @POST("api/chats/{id}/messages")
    Object sendMessage(@Path("id") long id, @Body SendMessageRequest request, @Header("Idempotency-Key") String idempotencyKey, Continuation<? super Response<okhttp3.ResponseBody>> continuation);

    @POST("api/ai/runs")
    Object createAiRun(@Body GeracaoDaConversaBody body, @Header("Idempotency-Key") String idempotencyKey, Continuation<? super AiRunResponse> continuation);

    @GET("api/ai/approvals/by-chat/{chatId}")
    Object getAiApprovalsByChat(@Path("chatId") long chatId, Continuation<? super AiApprovalsByChatResponse> continuation);

    /**
     * With Unit as the result, the response body is not decoded into a value.
     */
    @POST("api/scheduled-messages")
    Object scheduleMessage(@Body AgendarMensagemBody body, Continuation<? super Unit> continuation);

    @GET("api/chats/{chatId}/abertura")
    Object getChatOpening(@Path("chatId") long chatId, @Query("com") String with, Continuation<? super AberturaDaConversa> continuation);

    @POST("api/chats/{id}/read")
    Object markAsRead(@Path("id") long id, @Body ReadReceiptBody body, Continuation<? super Unit> continuation);

    @POST("api/messages/{id}/reactions")
    Object reactToMessage(@Path("id") long id, @Body ReactionRequest request, Continuation<? super Unit> continuation);

    @POST("api/messages/forward")
    Object forwardMessage(@Header("Idempotency-Key") String idempotencyKey, @Body ForwardRequest request, Continuation<? super ForwardResponse> continuation);

    /**
     * Response<Unit> exposes the status code to the caller while discarding the body.
     */
    @POST("api/chats/{id}/messages/{messageId}/retry")
    Object retryMessage(@Path("id") long id, @Path("messageId") long messageId, Continuation<? super Response<Unit>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "api/messages/{id}")
    Object deleteMessage(@Path("id") long id, @Body ApagarMensagemBody body, @Header("X-Boom-Aprovacao") String approval, Continuation<? super ApagarMensagemResponse> continuation);

    /**
     * sendContact and sendLocation post to the same path and differ only in body type.
     */
    @POST("api/whatsapp-web/send")
    Object sendContact(@Body WaContactBody body, Continuation<? super WaSendResponse> continuation);

    @POST("api/whatsapp-web/send")
    Object sendLocation(@Body WaLocationBody body, Continuation<? super WaSendResponse> continuation);

    @GET("api/ai/chats/{chatId}/pending-image-draft")
    Object getPendingImageDraft(@Path("chatId") long chatId, Continuation<? super RespostaDoRascunho> continuation);

    @POST("api/ai/runs/{runId}/mark-image-viewed")
    Object markImageViewed(@Path("runId") long runId, Continuation<? super Unit> continuation);

    @POST("api/ai/runs/{runId}/send-image-to-source")
    Object sendImageToSource(@Path("runId") long runId, Continuation<? super Response<okhttp3.ResponseBody>> continuation);

    @POST("api/ai/runs/{runId}/discard-image-draft")
    Object discardImageDraft(@Path("runId") long runId, Continuation<? super Response<okhttp3.ResponseBody>> continuation);

    /**
     * Approve and reject share the approval id path but differ in the last segment and the body
     * type.
     */
    @POST("api/missions/approvals/{id}/approve")
    Object approveMission(@Path("id") long id, @Body ApproveBody approveBody, Continuation<? super Unit> continuation);

    @POST("api/missions/approvals/{id}/reject")
    Object rejectApproval(@Path("id") long id, @Body RejectBody rejectBody, Continuation<? super Unit> continuation);
}
