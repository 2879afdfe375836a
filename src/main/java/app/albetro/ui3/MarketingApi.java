/*
 * Declares Retrofit endpoints for marketing campaigns, their overview, and Meta Ads campaigns and
 * metrics. Each is a suspending call whose Continuation type gives the decoded response.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.CampaignStatusBody;
import app.albetro.feature.marketing.MarketingCampaign;
import app.albetro.feature.marketing.MarketingOverview;
import app.albetro.feature.marketing.MetaAdsCampaignsResponse;
import app.albetro.feature.marketing.MetaAdsMetricsResponse;
import app.albetro.feature.marketing.MetaAdsStatusBody;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MarketingApi {
    @POST("api/marketing/campaigns/pause-all")
    Object pauseAllCampaigns(Continuation<? super Unit> continuation);

    @GET("api/meta-ads/campaigns")
    Object listMetaCampaigns(Continuation<? super MetaAdsCampaignsResponse> continuation);

    /**
     * Meta Ads campaign ids travel as strings, unlike the int ids of the campaign endpoints below.
     * The new status goes in the body.
     */
    @PATCH("api/meta-ads/campaigns/{id}")
    Object updateMetaCampaignStatus(@Path("id") String campaignId, @Body MetaAdsStatusBody metaAdsStatusBody, Continuation<? super Unit> continuation);

    /**
     * days becomes a query parameter, so 7 requests api/meta-ads/metrics?days=7.
     */
    @GET("api/meta-ads/metrics")
    Object getMetrics(@Query("days") int days, Continuation<? super MetaAdsMetricsResponse> continuation);

    @GET("api/marketing/overview")
    Object getOverview(Continuation<? super MarketingOverview> continuation);

    @GET("api/marketing/campaigns")
    Object listCampaigns(@Query("type") String type, @Query("status") String status, @Query("channel") String channel, @Query("q") String query, Continuation<? super List<MarketingCampaign>> continuation);

    @PATCH("api/marketing/campaigns/{id}")
    Object updateCampaignStatus(@Path("id") int campaignId, @Body CampaignStatusBody campaignStatusBody, Continuation<? super Unit> continuation);

    /**
     * Sends only the id in the path; there is no request body.
     */
    @POST("api/marketing/campaigns/{id}/send")
    Object sendCampaign(@Path("id") int campaignId, Continuation<? super Unit> continuation);
}
