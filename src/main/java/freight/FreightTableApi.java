/*
 * Retrofit interface for freight tables: one call fetches the summary list and one fetches a
 * table's detail by id. Both are suspend functions, as the Continuation parameters show.
 */
package freight;

import app.albetro.feature.alravio.FreightTableDetail;
import app.albetro.feature.alravio.FreightTableSummary;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FreightTableApi {
    /**
     * The id argument replaces {id} in the relative path.
     */
    @GET(value = "api/tms/freight-tables/{id}")
    Object getFreightTable(@Path(value = "id") int id, Continuation<? super FreightTableDetail> continuation);

    @GET(value = "api/tms/freight-tables")
    Object getAlraVio(Continuation<? super List<FreightTableSummary>> continuation);
}
