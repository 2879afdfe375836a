/*
 * A Retrofit interface for the incoming-webhook and pipeline endpoints. Each method takes a
 * Continuation last, so Kotlin callers use it as a suspend function and receive the decoded body
 * on resumption. Paths have no leading slash, so they resolve against the path of the configured
 * base URL.
 */
package app.integration;

import app.albetro.feature.pipeline.Pipeline;
import app.albetro.feature.pipeline.PipelineColumn;
import app.albetro.feature.webhooks.CreateIncomingWebhookBody;
import app.albetro.feature.webhooks.IncomingWebhook;
import app.albetro.feature.webhooks.IncomingWebhookLog;
import app.albetro.feature.webhooks.RegenerateWebhookSecretResponse;
import app.albetro.feature.webhooks.UpdateIncomingWebhookBody;
import app.albetro.feature.webhooks.WebhookTestBody;
import app.albetro.feature.webhooks.WebhookTestResult;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WebhookApi {
    @GET("api/incoming-webhooks")
    Object getIncomingWebhooks(Continuation<? super List<IncomingWebhook>> continuation);

    @POST("api/incoming-webhooks")
    Object createWebhook(@Body CreateIncomingWebhookBody createIncomingWebhookBody, Continuation<? super IncomingWebhook> continuation);

    /**
     * id fills the {id} path segment as a long. The whole UpdateIncomingWebhookBody is sent, and
     * the reply is decoded as an IncomingWebhook.
     */
    @PUT("api/incoming-webhooks/{id}")
    Object updateWebhook(@Path("id") long id, @Body UpdateIncomingWebhookBody updateIncomingWebhookBody, Continuation<? super IncomingWebhook> continuation);

    /**
     * Unit as the result type means no response body is decoded.
     */
    @DELETE("api/incoming-webhooks/{id}")
    Object deleteWebhook(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * Regenerating returns a RegenerateWebhookSecretResponse, not a full IncomingWebhook.
     */
    @POST("api/incoming-webhooks/{id}/regenerate-secret")
    Object regenerateWebhookSecret(@Path("id") long id, Continuation<? super RegenerateWebhookSecretResponse> continuation);

    /**
     * limit is sent as a query parameter. For example, id 7 with limit 20 requests
     * api/incoming-webhooks/7/logs?limit=20.
     */
    @GET("api/incoming-webhooks/{id}/logs")
    Object getWebhookLogs(@Path("id") long id, @Query("limit") int limit, Continuation<? super List<IncomingWebhookLog>> continuation);

    /**
     * The test call posts a WebhookTestBody to one webhook and decodes a WebhookTestResult.
     */
    @POST("api/incoming-webhooks/{id}/test")
    Object testWebhook(@Path("id") long id, @Body WebhookTestBody webhookTestBody, Continuation<? super WebhookTestResult> continuation);

    @GET("api/pipelines")
    Object getPipelines(Continuation<? super List<Pipeline>> continuation);

    /**
     * Columns are fetched one pipeline at a time, separately from the pipeline list above.
     */
    @GET("api/pipelines/{id}/columns")
    Object getPipelineColumns(@Path("id") long id, Continuation<? super List<PipelineColumn>> continuation);
}
