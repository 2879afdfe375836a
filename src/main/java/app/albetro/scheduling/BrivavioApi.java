/*
 * Declares the HTTP endpoints the scheduling code calls through Retrofit. They list yard
 * appointments in a date range, apply a transition to one appointment, accept cross-dock items in
 * one batch, and create dispatch manifests in bulk. Each method takes a Continuation as its last
 * parameter, so from Java it is a Kotlin suspend function. It returns Object: either the decoded
 * body or the coroutine suspension marker.
 */
package app.albetro.scheduling;

import app.albetro.feature.brivavio.AceiteDoCalreRo;
import app.albetro.feature.brivavio.AceiteEmLote;
import app.albetro.feature.brivavio.ChegadaNoPatio;
import app.albetro.feature.brivavio.RomaneioEmLote;
import app.albetro.feature.brivavio.RomaneiosCriados;
import app.albetro.feature.brivavio.Transicao;

import java.util.List;

public interface BrivavioApi {
    @retrofit2.http.GET("api/wms/yard/appointments")
    Object listYardAppointments(@retrofit2.http.Query("fromDate") String fromDate,
                                @retrofit2.http.Query("toDate") String toDate,
                                @retrofit2.http.Query("limit") int limit, kotlin.coroutines.Continuation<? super List<ChegadaNoPatio>> continuation);

    @retrofit2.http.POST("api/wms/yard/appointments/{id}/transition")
    Object transitionYardAppointment(@retrofit2.http.Path("id") int id, @retrofit2.http.Body Transicao t,
                                     kotlin.coroutines.Continuation<? super ChegadaNoPatio> continuation);

    @retrofit2.http.POST("api/wms/cross-dock/accept-all")
    Object acceptAllCalreRo(@retrofit2.http.Body AceiteDoCalreRo request, kotlin.coroutines.Continuation<? super AceiteEmLote> continuation);

    @retrofit2.http.POST("api/dispatch/manifests/bulk")
    Object createManifestsBulk(@retrofit2.http.Body RomaneioEmLote t,
                               kotlin.coroutines.Continuation<? super RomaneiosCriados> continuation);
}
