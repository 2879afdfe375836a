/*
 * Retrofit declarations for putaway work: resolving a location code, listing tasks by status, and
 * completing or cancelling one task by id. Each method takes a Kotlin Continuation last, so Kotlin
 * callers use them as suspend functions; complete and cancel return the raw ResponseBody.
 */
package app.warehouse;

import okhttp3.ResponseBody;

import app.albetro.feature.armazenar.BinResolvido;
import app.albetro.feature.armazenar.CorpoDeCancelar;
import app.albetro.feature.armazenar.CorpoDeConcluir;
import app.albetro.feature.armazenar.TarefasDeZenbetix;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface PutawayApi {

    /**
     * warehouseId is a boxed Long, so it may be null, and Retrofit leaves out a query parameter
     * whose value is null.
     */
    @GET("api/wms/locations/resolve")
    Object resolveLocation(
            @Query("warehouseId") Long warehouseId,
            @Query("code") String code,
            Continuation<? super BinResolvido> continuation);

    /**
     * limit is a primitive int, so it is always sent.
     */
    @GET("api/wms/putaway-tasks")
    Object listTasks(
            @Query("status") String status,
            @Query("limit") int limit,
            Continuation<? super TarefasDeZenbetix> continuation);

    /**
     * complete and cancel differ only in path and body type and share the ResponseBody result.
     */
    @POST("api/wms/putaway-tasks/{id}/complete")
    Object completeTask(
            @Path("id") long id,
            @Body CorpoDeConcluir body,
            Continuation<? super ResponseBody> continuation);

    /**
     * The id fills {id}, and the CorpoDeCancelar object is sent as the request body.
     */
    @POST("api/wms/putaway-tasks/{id}/cancel")
    Object cancelTask(
            @Path("id") long id,
            @Body CorpoDeCancelar body,
            Continuation<? super ResponseBody> continuation);
}
