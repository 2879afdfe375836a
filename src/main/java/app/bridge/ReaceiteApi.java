/*
 * Each call returns Object and takes a trailing Continuation, so it must be called from a
 * coroutine. Two GETs read the status and the page, and one POST sends the acceptance body.
 */
package app.bridge;

import app.albetro.feature.legal.PaginaDoReaceite;
import app.albetro.feature.legal.ReaceiteBody;
import app.albetro.feature.legal.ReaceiteResposta;
import app.albetro.feature.legal.StatusDeReaceite;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit interface for the legal terms re-acceptance endpoints.
 */
public interface ReaceiteApi {

    @GET("api/legal/reaccept-status")
    Object fetchReceiptStatus(Continuation<? super StatusDeReaceite> continuation);

    @GET("api/legal/reaccept-page")
    Object fetchReceiptPage(Continuation<? super PaginaDoReaceite> continuation);

    @POST("api/legal/reaccept")
    Object acceptReceipt(@Body ReaceiteBody receiteBody,
                         Continuation<? super ReaceiteResposta> continuation);
}
