package evreza;

import app.albetro.feature.whatsapptemplates.WaTemplateCreateBody;
import app.albetro.feature.whatsapptemplates.EvreZaResponse;

import d7.Unit;

import i7.Continuation;

/**
 * Every call suspends and resumes through the trailing Continuation. Delete and create yield only
 * Unit.
 */
public interface EvreZaApi {
    @n8.DELETE("api/whatsapp/templates/{name}")
    Object deleteTemplate(@n8.Path("name") String name, Continuation<? super Unit> continuation);

    /**
     * The list is narrowed only by the status query value.
     */
    @n8.GET("api/whatsapp/templates")
    Object listTemplates(@n8.Query("status") String status, Continuation<? super EvreZaResponse> continuation);

    @n8.POST("api/whatsapp/templates")
    Object createTemplate(@n8.Body WaTemplateCreateBody waTemplateCreateBody, Continuation<? super Unit> continuation);
}
