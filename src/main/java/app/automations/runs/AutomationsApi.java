/*
 * Declares the HTTP endpoints for automations and growth tools as Retrofit methods. Each one takes
 * a Kotlin Continuation, so Kotlin callers use them as suspend functions that return the typed
 * body.
 */
package app.automations.runs;

import app.albetro.feature.automations.Automation;
import app.albetro.feature.automations.AutomationPatchBody;
import app.albetro.feature.automations.AutomationRunsResponse;
import app.albetro.feature.automations.AutomationsStats;
import app.albetro.feature.automations.GrowthQRResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AutomationsApi {

    @GET("api/automations")
    Object listAutomations(Continuation<? super List<Automation>> continuation);

    @GET("api/automations/stats")
    Object getStats(Continuation<? super AutomationsStats> continuation);

    /**
     * Retrofit leaves out a null query parameter, so listAutomationRuns(7, null, null, 20)
     * requests api/automations/7/runs?limit=20, and limit, being an int, is always sent.
     */
    @GET("api/automations/{id}/runs")
    Object listAutomationRuns(
            @Path("id") int id,
            @Query("status") String status,
            @Query("before") String before,
            @Query("limit") int limit,
            Continuation<? super AutomationRunsResponse> continuation
    );

    @GET("api/growth-tools/qr")
    Object getGrowthQr(
            @Query("phone") String phone,
            @Query("text") String text,
            @Query("size") int size,
            Continuation<? super GrowthQRResponse> continuation
    );

    /**
     * Sends the body as a PATCH to api/automations/{id} and yields Unit, so no response content
     * reaches the caller.
     */
    @PATCH("api/automations/{id}")
    Object updateAutomation(
            @Path("id") int id,
            @Body AutomationPatchBody body,
            Continuation<? super Unit> continuation
    );
}
