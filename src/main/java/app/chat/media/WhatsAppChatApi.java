/*
 * Retrofit description of the chat backend's HTTP endpoints. Each method ends in a Continuation,
 * so each is a Kotlin suspend call that must run inside a coroutine. Paths are relative to the
 * base URL the Retrofit instance is built with. Methods returning a decoded type throw Retrofit's
 * HttpException on a non-2xx status. Methods returning Response hand back the status and body for
 * the caller to check.
 */
package app.chat.media;

import app.albetro.feature.ai.AiRunResponse;
import app.albetro.feature.chat.AberturaDaConversa;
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
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WhatsAppChatApi {
    @GET("api/whatsapp-api/chats/{chatId}/window")
    Object getChatWindow(@Path("chatId") int chatId, Continuation<? super JanelaDoWhatsApp> continuation);

    @GET("api/whatsapp/templates")
    Object getApprovedTemplates(@Query("accountId") Integer accountId, @Query("status") String status, Continuation<? super TemplatesAprovadosResponse> continuation);

    @POST("api/whatsapp-api/chats/{chatId}/send-template")
    Object sendTemplate(@Path("chatId") int chatId, @Body EnviarTemplateBody enviarTemplateBody, Continuation<? super Response<ResponseBody>> continuation);

    @GET("api/chats/{chatId}/abertura")
    Object getConversationOpening(@Path("chatId") int chatId, @Query("com") String com, Continuation<? super AberturaDaConversa> continuation);

    @GET("api/ai/approvals/by-chat/{chatId}")
    Object getAiApprovalsByChat(@Path("chatId") int chatId, Continuation<? super AiApprovalsByChatResponse> continuation);

    @POST("api/ai/runs")
    Object createAiRun(@Body GeracaoDaConversaBody geracaoDaConversaBody, @Header("Idempotency-Key") String idempotencyKey, Continuation<? super AiRunResponse> continuation);

    @POST("api/chats/{id}/messages")
    Object sendMessage(@Path("id") int chatId, @Body SendMessageRequest sendMessageRequest, @Header("Idempotency-Key") String idempotencyKey, Continuation<? super Response<ResponseBody>> continuation);

    @GET("api/ai/chats/{chatId}/pending-image-draft")
    Object getPendingImageDraft(@Path("chatId") int chatId, Continuation<? super RespostaDoRascunho> continuation);

    @POST("api/ai/runs/{runId}/mark-image-viewed")
    Object markImageViewed(@Path("runId") int runId, Continuation<? super Unit> continuation);

    @POST("api/ai/runs/{runId}/send-image-to-source")
    Object sendImageToSource(@Path("runId") int runId, Continuation<? super Response<ResponseBody>> continuation);

    @POST("api/ai/runs/{runId}/discard-image-draft")
    Object discardImageDraft(@Path("runId") int runId, Continuation<? super Response<ResponseBody>> continuation);

    @GET("api/chats/{id}/messages")
    Object getMessages(@Path("id") int chatId, @Query("limit") int limit, @Query("beforeId") Long beforeId, @Query("beforeTimestamp") String beforeTimestamp, @Query("include") String include, Continuation<? super MessagesResponse> continuation);

    @POST("api/whatsapp-web/send")
    Object sendWhatsAppContact(@Body WaContactBody waContactBody, Continuation<? super WaSendResponse> continuation);

    @POST("api/whatsapp-web/send")
    Object sendWhatsAppLocation(@Body WaLocationBody waLocationBody, Continuation<? super WaSendResponse> continuation);

    @POST("api/messages/forward")
    Object forwardMessage(@Header("Idempotency-Key") String idempotencyKey, @Body ForwardRequest forwardRequest, Continuation<? super ForwardResponse> continuation);

    @POST("api/messages/{id}/reactions")
    Object reactToMessage(@Path("id") long messageId, @Body ReactionRequest reactionRequest, Continuation<? super Unit> continuation);

    @POST("api/chats/{id}/messages/{messageId}/retry")
    Object retryMessage(@Path("id") int chatId, @Path("messageId") long messageId, Continuation<? super Response<Unit>> continuation);

    @POST("api/missions/approvals/{id}/approve")
    Object approveMission(@Path("id") int approvalId, @Body ApproveBody approveBody, Continuation<? super Unit> continuation);

    @POST("api/missions/approvals/{id}/reject")
    Object rejectMissionApproval(@Path("id") int approvalId, @Body RejectBody rejectBody, Continuation<? super Unit> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "api/messages/{id}")
    Object deleteMessage(@Path("id") long messageId, @Body ApagarMensagemBody apagarMensagemBody, @Header("X-Boom-Aprovacao") String approval, Continuation<? super ApagarMensagemResponse> continuation);

    @POST("api/chats/{id}/read-receipt")
    Object markReadReceipt(@Path("id") int chatId, @Body ReadReceiptBody readReceiptBody, Continuation<? super Unit> continuation);
}
