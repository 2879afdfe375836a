package app.albetro.ui3;

import app.albetro.feature.marketing.AutopilotPolicy;
import app.albetro.feature.marketing.SpendToday;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;

/**
 * Retrofit endpoints. Each method suspends through its Continuation, and paths are relative to the
 * base URL.
 */
public interface AdsApi {

    @GET(value = "api/ads/autopilot-policy")
    Object getAutopilotPolicy(Continuation<? super AutopilotPolicy> $completion);

    @GET(value = "api/ads/spend-today")
    Object getSpendToday(Continuation<? super SpendToday> $completion);

    /**
     * Same path as getAutopilotPolicy; the map is sent as the request body, and the server answers
     * the policy as stored.
     */
    @retrofit2.http.PUT("api/ads/autopilot-policy")
    Object postAutopilotPolicy(@Body Map<String, Object> body, Continuation<? super AutopilotPolicy> $completion);
}
