/*
 * Retrofit interface for putaway work. Each method takes a Continuation, and each path is relative
 * to the client's base URL. Two GET calls list tasks and resolve a location code. Two POST calls
 * complete or cancel a task by id, each sending a request body.
 */
package zenbetix;

import okhttp3.ResponseBody;
import app.albetro.feature.armazenar.BinResolvido;
import app.albetro.feature.armazenar.CorpoDeCancelar;
import app.albetro.feature.armazenar.CorpoDeConcluir;
import app.albetro.feature.armazenar.TarefasDeZenbetix;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PutawayApi {
    @GET("api/wms/putaway-tasks")
    Object getPutawayTasks(@Query("status") String status, @Query("limit") int limit, Continuation<? super TarefasDeZenbetix> continuation);

    /**
     * warehouseId is a boxed Integer and may be null, in which case Retrofit leaves that query
     * parameter out.
     */
    @GET("api/wms/locations/resolve")
    Object resolveLocation(@Query("warehouseId") Integer warehouseId, @Query("code") String code, Continuation<? super BinResolvido> continuation);

    /**
     * id fills the {id} path segment. Both POST calls return the raw ResponseBody rather than a
     * parsed type.
     */
    @POST("api/wms/putaway-tasks/{id}/complete")
    Object completePutawayTask(@Path("id") int id, @Body CorpoDeConcluir corpoDeConcluir, Continuation<? super ResponseBody> continuation);

    @POST("api/wms/putaway-tasks/{id}/cancel")
    Object cancelPutawayTask(@Path("id") int id, @Body CorpoDeCancelar corpoDeCancelar, Continuation<? super ResponseBody> continuation);
}
