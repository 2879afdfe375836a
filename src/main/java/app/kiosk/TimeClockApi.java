/*
 * Declares the Retrofit endpoints the time clock screens call: employees and their PINs, punch
 * records and their photos, adjustments, device registration, settings, the kiosk roster and a
 * chain verification check. Each method takes a Continuation as its last parameter, so Kotlin
 * callers use it as a suspend function.
 */
package app.kiosk;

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

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All paths are relative and share the api/time-clock prefix. Some calls give the body wrapped in
 * Response, others the bare body, so their callers handle results differently.
 */
public interface TimeClockApi {
    /**
     * Returns the bare list, so an HTTP error status reaches the caller as an exception from
     * Retrofit rather than as a value to inspect.
     */
    @GET("api/time-clock/employees")
    Object getEmployees(Continuation<? super List<Colaborador>> continuation);

    /**
     * Wrapped in Response, so the caller checks the status itself and may get a null body on
     * failure.
     */
    @GET("api/time-clock/records/me")
    Object getMyRecords(Continuation<? super Response<MeuEspelho>> continuation);

    @GET("api/time-clock/settings")
    Object getPontoSettings(Continuation<? super Response<PontoSettings>> continuation);

    /**
     * Sends the new device as the request body; the Response wrapper lets the caller read the
     * status of the registration.
     */
    @POST("api/time-clock/devices")
    Object registerDevice(@Body NovoAparelho novoAparelho, Continuation<? super Response<AparelhoRegistrado>> continuation);

    @POST("api/time-clock/employees")
    Object createEmployee(@Body NovoColaborador novoColaborador, Continuation<? super ColaboradorCriado> continuation);

    @POST("api/time-clock/adjustments")
    Object createAdjustment(@Body PedidoDeAjuste pedidoDeAjuste, Continuation<? super AjusteCriado> continuation);

    /**
     * Punches also return a Response, so a rejected punch shows up as a status code rather than a
     * thrown error.
     */
    @POST("api/time-clock/punch")
    Object punchClock(@Body CorpoDaMarcacao corpoDaMarcacao, Continuation<? super Response<MarcacaoFeita>> continuation);

    @GET("api/time-clock/verify-chain")
    Object verifyChain(Continuation<? super VereditoDaCadeia> continuation);

    /**
     * from and to go into the query string as given; Retrofit leaves out a query parameter whose
     * value is null.
     */
    @GET("api/time-clock/records")
    Object listRecords(@Query("from") String from, @Query("to") String to, Continuation<? super List<Marcacao>> continuation);

    /**
     * The id is substituted into the path and the PIN body is sent with PUT.
     */
    @PUT("api/time-clock/employees/{id}/pin")
    Object setEmployeePin(@Path("id") long id, @Body CorpoDoPin corpoDoPin, Continuation<? super Confirmacao> continuation);

    /**
     * A null status leaves the filter out of the request.
     */
    @GET("api/time-clock/adjustments")
    Object listAdjustments(@Query("status") String status, Continuation<? super List<Ajuste>> continuation);

    @GET("api/time-clock/kiosk/roster")
    Object getKioskRoster(Continuation<? super List<PessoaDoQuiosque>> continuation);

    @POST("api/time-clock/adjustments/{id}/review")
    Object reviewAdjustment(@Path("id") long id, @Body Revisao revisao, Continuation<? super AjusteRevisado> continuation);

    @GET("api/time-clock/records/{id}/photo")
    Object getRecordPhoto(@Path("id") long id, Continuation<? super Response<LinkDaFoto>> continuation);
}
