/*
 * Declares the Retrofit endpoints for integrations as suspend functions. Listing returns the
 * parsed list of connections, while disconnect returns the raw Response so the caller can read the
 * status itself.
 */
package app.integrations;

import app.albetro.feature.integrations.IntegrationConnection;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IntegrationApi {
    @POST("api/integrations/{id}/disconnect")
    Object disconnect(@Path("id") int id, Continuation<? super Response<Unit>> continuation);

    @GET("api/integrations")
    Object listIntegrations(Continuation<? super List<IntegrationConnection>> continuation);
}
