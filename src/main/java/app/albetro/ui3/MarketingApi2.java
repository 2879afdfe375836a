/*
 * Declares Retrofit endpoints under the meta-ads, google-ads and ads path groups: write calls that
 * change campaigns, UTM settings or protections, and read calls for funnel, action-queue,
 * active-ads and campaign-intelligence data. Each method ends in a Continuation, which is the Java
 * form of a Kotlin suspend function, so callers invoke it from a coroutine and receive the decoded
 * response. Every POST and PATCH resolves to MarketingFilaResposta, except applyAutopilot, which
 * returns AutopilotApplyResposta. Paths are relative and resolve against the base URL of the
 * Retrofit instance that creates this interface.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.AutopilotApplyBody;
import app.albetro.feature.marketing.AutopilotApplyResposta;
import app.albetro.feature.marketing.CampaignIntelligenceResponse;
import app.albetro.feature.marketing.GoogleStatusBody;
import app.albetro.feature.marketing.GoogleUtmFixBody;
import app.albetro.feature.marketing.MarketingActionQueueResponse;
import app.albetro.feature.marketing.MarketingActiveAdsResponse;
import app.albetro.feature.marketing.MarketingFilaResposta;
import app.albetro.feature.marketing.MarketingFunnel;
import app.albetro.feature.marketing.MetaCampaignPatchBody;
import app.albetro.feature.marketing.ProtecaoGoogleBody;
import app.albetro.feature.marketing.UtmFixBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MarketingApi2 {

    @POST("api/meta-ads/utm-fix")
    Object fixMetaUtm(@Body UtmFixBody body, Continuation<? super MarketingFilaResposta> continuation);

    @POST("api/google-ads/utm-coverage/fix")
    Object fixGoogleUtmCoverage(@Body GoogleUtmFixBody body, Continuation<? super MarketingFilaResposta> continuation);

    /**
     * Retrofit fills {id} from the id argument and URL-encodes it, so id 123 gives
     * api/google-ads/campaigns/123/status.
     */
    @POST("api/google-ads/campaigns/{id}/status")
    Object updateGoogleCampaignStatus(@Path("id") String id, @Body GoogleStatusBody body, Continuation<? super MarketingFilaResposta> continuation);

    @POST("api/google-ads/protecoes/aplicar")
    Object applyGoogleProtection(@Body ProtecaoGoogleBody body, Continuation<? super MarketingFilaResposta> continuation);

    /**
     * This is the only PATCH here. The body goes to api/meta-ads/campaigns/{id}, with the id taken
     * from the path argument.
     */
    @PATCH("api/meta-ads/campaigns/{id}")
    Object patchMetaCampaign(@Path("id") String id, @Body MetaCampaignPatchBody body, Continuation<? super MarketingFilaResposta> continuation);

    /**
     * No body is sent, so the campaign id in the path is the only input.
     */
    @POST("api/meta-ads/campaigns/{id}/activate-chain")
    Object activateMetaCampaignChain(@Path("id") String id, Continuation<? super MarketingFilaResposta> continuation);

    @POST("api/ads/autopilot-apply")
    Object applyAutopilot(@Body AutopilotApplyBody body, Continuation<? super AutopilotApplyResposta> continuation);

    /**
     * days is sent as a query parameter, so days 30 requests api/meta-ads/funnel?days=30.
     */
    @GET("api/meta-ads/funnel")
    Object getMarketingFunnel(@Query("days") int days, Continuation<? super MarketingFunnel> continuation);

    /**
     * Retrofit leaves a null refresh out of the query string, so only days is sent in that case.
     */
    @GET("api/meta-ads/action-queue")
    Object getActionQueue(@Query("days") int days, @Query("refresh") String refresh, Continuation<? super MarketingActionQueueResponse> continuation);

    /**
     * This call and getCampaignIntelligence take no parameters other than the Continuation.
     */
    @GET("api/meta-ads/active-ads")
    Object getActiveAds(Continuation<? super MarketingActiveAdsResponse> continuation);

    @GET("api/meta-ads/campaign-intelligence")
    Object getCampaignIntelligence(Continuation<? super CampaignIntelligenceResponse> continuation);
}
