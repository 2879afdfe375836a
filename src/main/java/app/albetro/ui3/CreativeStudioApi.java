/*
 * Retrofit interface for the creative studio endpoints: job status, product campaigns, art
 * generation, the prompt library, prompt suggestions and AI images. Each method takes a
 * Continuation, so from Kotlin each is a suspend function that returns the decoded body.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.CreativeJobStatus;
import app.albetro.feature.marketing.GerarArteBody;
import app.albetro.feature.marketing.GerarArteResp;
import app.albetro.feature.marketing.StudioCampaignsPayload;
import app.albetro.feature.marketing.StudioImagensPayload;
import app.albetro.feature.marketing.StudioPromptLibraryPayload;
import app.albetro.feature.marketing.SugerirPromptBody;
import app.albetro.feature.marketing.SugerirPromptResp;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CreativeStudioApi {
    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL including its
     * path; jobId is URL-encoded into its path segment.
     */
    @GET("api/creative/status/{jobId}")
    Object getCreativeJobStatus(@Path("jobId") String jobId, Continuation<? super CreativeJobStatus> continuation);

    @GET("api/product-campaigns")
    Object getProductCampaigns(Continuation<? super StudioCampaignsPayload> continuation);

    /**
     * The body object is serialized by the converter configured on the Retrofit instance.
     */
    @POST("api/creative/generate")
    Object generateArt(@Body GerarArteBody gerarArteBody, Continuation<? super GerarArteResp> continuation);

    @GET("api/ai/prompt-library")
    Object getPromptLibrary(Continuation<? super StudioPromptLibraryPayload> continuation);

    @POST("api/creative/suggest-prompt")
    Object suggestPrompt(@Body SugerirPromptBody sugerirPromptBody, Continuation<? super SugerirPromptResp> continuation);

    /**
     * Sends limit as a query parameter, so 20 becomes api/ai/images?limit=20.
     */
    @GET("api/ai/images")
    Object getAiImages(@Query("limit") int limit, Continuation<? super StudioImagensPayload> continuation);
}
