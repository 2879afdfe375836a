/*
 * Declares the HTTP endpoints that the AI chat feature calls through Retrofit. They cover listing,
 * reading, continuing and deleting runs, starting a run, uploading audio, sending feedback,
 * fetching prompt and command lists, product search and recent banners. Each method is a Kotlin
 * suspend function as seen from Java: the trailing Continuation receives the decoded body, and the
 * Object return is either that result or the coroutine suspension marker. The paths have no
 * leading slash, so Retrofit resolves them relative to the base URL's path.
 */
package ai.chat;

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
import okhttp3.MultipartBody;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface AiApiService {
    /**
     * The caller chooses the window. For example, limit 20 with offset 40 sends
     * ?limit=20&offset=40.
     */
    @GET("api/ai/runs")
    Object listRuns(@Query("limit") int limit, @Query("offset") int offset, Continuation<? super List<AiRun>> continuation);

    @GET("api/ai/niche-prompts")
    Object getNichePrompts(@Query("productName") String productName, Continuation<? super AiNichePromptsResponse> continuation);

    @GET("api/ai/runs/{runId}")
    Object getRunDetail(@Path("runId") int runId, Continuation<? super AiRunDetailResponse> continuation);

    /**
     * With a Unit response the body is not decoded into a model, so the caller only learns that
     * the call succeeded or that it threw.
     */
    @DELETE("api/ai/runs/{runId}")
    Object deleteRun(@Path("runId") int runId, Continuation<? super Unit> continuation);

    @GET("api/ai/quick-commands")
    Object getQuickCommands(Continuation<? super AiQuickCommandsResponse> continuation);

    /**
     * Uses the same run id path as getRunDetail; the Retrofit instance's converter serializes
     * AiContinueBody into the request body.
     */
    @POST("api/ai/runs/{runId}/message")
    Object continueRun(@Path("runId") int runId, @Body AiContinueBody aiContinueBody, Continuation<? super AiRunResponse> continuation);

    @GET("api/banner-generations/recent")
    Object getRecentBanners(@Query("limit") int limit, Continuation<? super BannerRecentResponse> continuation);

    @Multipart
    @POST("api/ai/runs/{runId}/audio")
    Object uploadRunAudio(@Path("runId") int runId, @Part MultipartBody.Part multipartPart, Continuation<? super AiAudioResponse> continuation);

    /**
     * Same upload as uploadRunAudio, but not tied to any run id.
     */
    @Multipart
    @POST("api/ai/audio")
    Object uploadAudio(@Part MultipartBody.Part multipartPart, Continuation<? super AiAudioResponse> continuation);

    @POST("api/ai/runs")
    Object sendCommand(@Body AiSendCommandBody aiSendCommandBody, Continuation<? super AiRunResponse> continuation);

    @GET("api/ai/products/search-structured")
    Object searchProducts(@Query("q") String query, Continuation<? super AiProductSearchResponse> continuation);

    @POST("api/ai/runs/{runId}/feedback")
    Object sendFeedback(@Path("runId") int runId, @Body AiFeedbackBody aiFeedbackBody, Continuation<? super Unit> continuation);
}
