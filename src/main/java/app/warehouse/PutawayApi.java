package app.warehouse;

import V7.J_2;

import app.albetro.feature.armazenar.BinResolvido;
import app.albetro.feature.armazenar.CorpoDeCancelar;
import app.albetro.feature.armazenar.CorpoDeConcluir;
import app.albetro.feature.armazenar.TarefasDeZenbetix;

import p8.Body;
import p8.GET;
import p8.Path;
import p8.Query;
import p8.o_2;

import k7.Continuation;

/**
 * Each method takes a Continuation and returns Object, which is how suspend functions look from
 * Java.
 */
public interface PutawayApi {

    /**
     * warehouseId is a boxed Long and may be null; code is always sent.
     */
    @GET("api/wms/locations/resolve")
    Object resolveLocation(
            @Query("warehouseId") Long warehouseId,
            @Query("code") String code,
            Continuation<? super BinResolvido> continuation);

    @GET("api/wms/putaway-tasks")
    Object listTasks(
            @Query("status") String status,
            @Query("limit") int limit,
            Continuation<? super TarefasDeZenbetix> continuation);

    /**
     * complete and cancel differ only in path and body type and share the J_2 result.
     */
    @o_2("api/wms/putaway-tasks/{id}/complete")
    Object completeTask(
            @Path("id") long id,
            @Body CorpoDeConcluir body,
            Continuation<? super J_2> continuation);

    @o_2("api/wms/putaway-tasks/{id}/cancel")
    Object cancelTask(
            @Path("id") long id,
            @Body CorpoDeCancelar body,
            Continuation<? super J_2> continuation);
}
