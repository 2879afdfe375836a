/*
 * Declares the Retrofit endpoints for WhatsApp templates: delete one by name, list them filtered
 * by status, and create one from a request body. Each method takes a Continuation, so Kotlin
 * callers use them as suspend functions.
 */
package evreza;

import app.albetro.feature.whatsapptemplates.WaTemplateCreateBody;
import app.albetro.feature.whatsapptemplates.EvreZaResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface EvreZaApi {
    @retrofit2.http.DELETE("api/whatsapp/templates/{name}")
    Object deleteTemplate(@retrofit2.http.Path("name") String name, Continuation<? super Unit> continuation);

    /**
     * A null status leaves the query parameter out of the request URL.
     */
    @retrofit2.http.GET("api/whatsapp/templates")
    Object listTemplates(@retrofit2.http.Query("status") String status, Continuation<? super EvreZaResponse> continuation);

    @retrofit2.http.POST("api/whatsapp/templates")
    Object createTemplate(@retrofit2.http.Body WaTemplateCreateBody waTemplateCreateBody, Continuation<? super Unit> continuation);
}
