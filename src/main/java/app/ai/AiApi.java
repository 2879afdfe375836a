package app.ai;

import app.albetro.feature.ai.AiAudioResponse;
import app.albetro.feature.ai.AiContinueBody;
import app.albetro.feature.ai.AiFeedbackBody;
import app.albetro.feature.ai.AiNichePromptsResponse;
import app.albetro.feature.ai.AiProductSearchResponse;
import app.albetro.feature.ai.AiQuickCommandsResponse;
import app.albetro.feature.ai.AiRun;
import app.albetro.feature.ai.AiRunDetailResponse;
import app.albetro.feature.ai.AiRunResponse;
import app.albetro.feature.ai.AiSendCommandBody;
import app.albetro.feature.ai.BannerRecentResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

/**
 * Cliente Retrofit das rotas de IA.
 */
public interface AiApi {

    // Histórico de execuções do usuário.
    @GET("api/ai/runs")
    Object listRuns(@Query("limit") int limit, @Query("offset") int offset, Continuation<? super List<AiRun>> continuation);

    // Inicia uma execução a partir de um comando.
    @POST("api/ai/runs")
    Object sendCommand(@Body AiSendCommandBody body, Continuation<? super AiRunResponse> continuation);

    // Detalhe de uma execução.
    @GET("api/ai/runs/{runId}")
    Object getRunDetail(@Path("runId") long runId, Continuation<? super AiRunDetailResponse> continuation);

    // Mensagem de follow-up dentro de uma execução.
    @POST("api/ai/runs/{runId}/message")
    Object continueRun(@Path("runId") long runId, @Body AiContinueBody aiContinueBody, Continuation<? super AiRunResponse> continuation);

    // Envio de áudio (multipart).
    @Multipart
    @POST("api/ai/audio")
    Object uploadAudio(@Part MultipartBody.Part audioPart, Continuation<? super AiAudioResponse> continuation);

    // Envio de áudio dentro de uma execução (multipart).
    @Multipart
    @POST("api/ai/runs/{runId}/audio")
    Object uploadRunAudio(@Path("runId") long runId, @Part MultipartBody.Part audioPart, Continuation<? super AiAudioResponse> continuation);

    // Feedback do usuário para uma execução.
    @POST("api/ai/runs/{runId}/feedback")
    Object sendFeedback(@Path("runId") long runId, @Body AiFeedbackBody aiFeedbackBody, Continuation<? super Unit> continuation);

    // Apaga uma execução do histórico.
    @DELETE("api/ai/runs/{runId}")
    Object deleteRun(@Path("runId") long runId, Continuation<? super Unit> continuation);

    // Busca estruturada de produtos.
    @GET("api/ai/products/search-structured")
    Object searchProducts(@Query("q") String query, Continuation<? super AiProductSearchResponse> continuation);

    // Comandos rápidos.
    @GET("api/ai/quick-commands")
    Object getQuickCommands(Continuation<? super AiQuickCommandsResponse> continuation);

    /**
     * This path sits outside api/ai and resolves against the same base URL as the other routes.
     */
    @GET("api/banner-generations/recent")
    Object getRecentBanners(@Query("limit") int limit, Continuation<? super BannerRecentResponse> continuation);

    /**
     * Retrofit leaves out the productName parameter when name is null.
     */
    @GET("api/ai/niche-prompts")
    Object getNichePrompts(@Query("productName") String name, Continuation<? super AiNichePromptsResponse> continuation);
}
