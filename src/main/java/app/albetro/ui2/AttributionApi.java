/*
 * Declares Retrofit suspend endpoints for marketing attribution: reading and updating settings,
 * Meta OAuth status, the Meta pixel list, match quality over a number of days, and sending a test
 * event for a named platform. Each method takes a Kotlin Continuation as its last parameter, so
 * Kotlin callers use them as suspend functions that return the decoded body or throw.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.AttrMatchQuality;
import app.albetro.feature.marketing.AttrMetaOAuthStatus;
import app.albetro.feature.marketing.AttrMetaPixelsResponse;
import app.albetro.feature.marketing.AttrTestResult;
import app.albetro.feature.marketing.AttributionSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

public interface AttributionApi {
    @GET("api/marketing/attribution/settings")
    Object getAttributionSettings(Continuation<? super AttributionSettings> continuation);

    /**
     * The map goes out as the request body through the Retrofit instance's converter; the Unit
     * result carries no reply body back.
     */
    @PUT("api/marketing/attribution/settings")
    Object updateSettings(@Body Map<String, Object> settings, Continuation<? super Unit> continuation);

    @GET("api/marketing/attribution/meta/oauth-status")
    Object getMetaOAuthStatus(Continuation<? super AttrMetaOAuthStatus> continuation);

    @GET("api/marketing/attribution/meta/list-pixels")
    Object listMetaPixels(Continuation<? super AttrMetaPixelsResponse> continuation);

    /**
     * days becomes a query parameter, e.g. 30 gives
     * api/marketing/attribution/match-quality?days=30.
     */
    @GET("api/marketing/attribution/match-quality")
    Object getMatchQuality(@Query("days") int days, Continuation<? super AttrMatchQuality> continuation);

    /**
     * platform fills the path segment, e.g. "meta" gives
     * api/marketing/attribution/test-event/meta.
     */
    @POST("api/marketing/attribution/test-event/{platform}")
    Object sendTestEvent(@Path("platform") String platform, Continuation<? super AttrTestResult> continuation);
}
