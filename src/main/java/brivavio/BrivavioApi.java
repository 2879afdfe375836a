/*
 * Retrofit service interface for the yard appointment, dispatch manifest and cross-dock endpoints.
 * Each method takes a Kotlin Continuation last and returns Object, so callers use it as a suspend
 * function from a coroutine and receive the typed response body.
 */
package brivavio;

import app.albetro.feature.brivavio.AceiteDoCalreRo;
import app.albetro.feature.brivavio.AceiteEmLote;
import app.albetro.feature.brivavio.ChegadaNoPatio;
import app.albetro.feature.brivavio.RomaneioEmLote;
import app.albetro.feature.brivavio.RomaneiosCriados;
import app.albetro.feature.brivavio.Transicao;

import java.util.List;

/**
 * Paths are relative and resolve against the Retrofit base URL. {id} in transicionarChegada is
 * filled from appointmentId, and fromDate, toDate and limit are sent as query parameters.
 */
public interface BrivavioApi {

    // Agendamentos do pátio no intervalo de datas
    @retrofit2.http.GET("api/wms/yard/appointments")
    Object listarChegadas(
            @retrofit2.http.Query("fromDate") String fromDate,
            @retrofit2.http.Query("toDate") String toDate,
            @retrofit2.http.Query("limit") int limit,
            kotlin.coroutines.Continuation<? super List<ChegadaNoPatio>> c
    );


    // Transição de status da chegada
    @retrofit2.http.POST("api/wms/yard/appointments/{id}/transition")
    Object transicionarChegada(
            @retrofit2.http.Path("id") long appointmentId,
            @retrofit2.http.Body Transicao body,
            kotlin.coroutines.Continuation<? super ChegadaNoPatio> c
    );

    // Criação de romaneios em lote
    @retrofit2.http.POST("api/dispatch/manifests/bulk")
    Object criarRomaneiosEmLote(
            @retrofit2.http.Body RomaneioEmLote body,
            kotlin.coroutines.Continuation<? super RomaneiosCriados> c
    );

    // Cross-dock em lote para todos os itens
    @retrofit2.http.POST("api/wms/cross-dock/accept-all")
    Object aceitarCalreRoTodos(
            @retrofit2.http.Body AceiteDoCalreRo body,
            kotlin.coroutines.Continuation<? super AceiteEmLote> c
    );
}
