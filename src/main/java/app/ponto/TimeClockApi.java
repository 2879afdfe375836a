/*
 * Declares the time-clock HTTP endpoints as Retrofit suspend calls, each taking a Continuation as
 * its last parameter. The paths are relative, so they resolve against the base URL of the Retrofit
 * instance that builds this interface, and @Body objects go through that instance's converter.
 * Calls typed Response<...> return the status and body even for error codes. Calls typed with a
 * bare body throw on a non-2xx reply.
 */
package app.ponto;

import app.albetro.feature.ponto.Ajuste;
import app.albetro.feature.ponto.AjusteCriado;
import app.albetro.feature.ponto.AjusteRevisado;
import app.albetro.feature.ponto.AparelhoRegistrado;
import app.albetro.feature.ponto.Colaborador;
import app.albetro.feature.ponto.ColaboradorCriado;
import app.albetro.feature.ponto.Confirmacao;
import app.albetro.feature.ponto.CorpoDaMarcacao;
import app.albetro.feature.ponto.CorpoDoPin;
import app.albetro.feature.ponto.LinkDaFoto;
import app.albetro.feature.ponto.Marcacao;
import app.albetro.feature.ponto.MarcacaoFeita;
import app.albetro.feature.ponto.MeuEspelho;
import app.albetro.feature.ponto.NovoAparelho;
import app.albetro.feature.ponto.NovoColaborador;
import app.albetro.feature.ponto.PedidoDeAjuste;
import app.albetro.feature.ponto.PessoaDoQuiosque;
import app.albetro.feature.ponto.PontoSettings;
import app.albetro.feature.ponto.Revisao;
import app.albetro.feature.ponto.VereditoDaCadeia;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface TimeClockApi {
    /**
     * The result is wrapped in Response, so a rejected punch arrives as an unsuccessful Response
     * rather than an exception.
     */
    @POST("api/time-clock/punch")
    Object punchClock(@Body CorpoDaMarcacao corpoDaMarcacao, Continuation<? super Response<MarcacaoFeita>> continuation);

    @GET("api/time-clock/settings")
    Object getSettings(Continuation<? super Response<PontoSettings>> continuation);

    /**
     * Example: recordId 42 requests api/time-clock/records/42/photo.
     */
    @GET("api/time-clock/records/{id}/photo")
    Object getRecordPhoto(@Path("id") long recordId, Continuation<? super Response<LinkDaFoto>> continuation);

    @GET("api/time-clock/records/me")
    Object getMyRecords(Continuation<? super Response<MeuEspelho>> continuation);

    /**
     * from and to become query parameters, and a null value leaves its parameter out of the URL.
     */
    @GET("api/time-clock/records")
    Object listRecords(@Query("from") String from, @Query("to") String to, Continuation<? super List<Marcacao>> continuation);

    /**
     * A null status requests api/time-clock/adjustments with no query string.
     */
    @GET("api/time-clock/adjustments")
    Object listAdjustments(@Query("status") String status, Continuation<? super List<Ajuste>> continuation);

    @POST("api/time-clock/adjustments")
    Object createAdjustment(@Body PedidoDeAjuste pedidoDeAjuste, Continuation<? super AjusteCriado> continuation);

    /**
     * adjustmentId fills {id}, and the Revisao object is sent as the request body.
     */
    @POST("api/time-clock/adjustments/{id}/review")
    Object reviewAdjustment(@Path("id") int adjustmentId, @Body Revisao revisao, Continuation<? super AjusteRevisado> continuation);

    @GET("api/time-clock/employees")
    Object listEmployees(Continuation<? super List<Colaborador>> continuation);

    @POST("api/time-clock/employees")
    Object createEmployee(@Body NovoColaborador novoColaborador, Continuation<? super ColaboradorCriado> continuation);

    /**
     * The only PUT here: employeeId fills {id}, and the CorpoDoPin object is the body.
     */
    @retrofit2.http.PUT("api/time-clock/employees/{id}/pin")
    Object updatePin(@Path("id") int employeeId, @Body CorpoDoPin corpoDoPin, Continuation<? super Confirmacao> continuation);

    @GET("api/time-clock/kiosk/roster")
    Object getKioskRoster(Continuation<? super List<PessoaDoQuiosque>> continuation);

    @GET("api/time-clock/verify-chain")
    Object verifyChain(Continuation<? super VereditoDaCadeia> continuation);

    /**
     * The result is typed with Response, so callers must check the HTTP status themselves.
     */
    @POST("api/time-clock/devices")
    Object registerDevice(@Body NovoAparelho novoAparelho, Continuation<? super Response<AparelhoRegistrado>> continuation);
}
