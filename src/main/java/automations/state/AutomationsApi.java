/*
 * Retrofit service for the automations backend. Each method takes a trailing Continuation and
 * returns Object, which is the Java form of a Kotlin suspend function, and resolves to the
 * declared body type. @Path values fill URL segments, @Query values become query parameters, and
 * @Body objects are serialized as the request body.
 */
package automations.state;

import app.albetro.feature.automations.Automation;
import app.albetro.feature.automations.AutomationPatchBody;
import app.albetro.feature.automations.AutomationRunsResponse;
import app.albetro.feature.automations.AutomationsStats;
import app.albetro.feature.automations.AvisosDoRegistro;
import app.albetro.feature.automations.DesligarReceitasBody;
import app.albetro.feature.automations.GrowthQRResponse;
import app.albetro.feature.automations.PedidoDasReceitas;
import app.albetro.feature.automations.PedidoDasSimulacoes;
import app.albetro.feature.automations.ReceitasDaCentral;
import app.albetro.feature.automations.ReceitasDesligadas;
import app.albetro.feature.automations.RespostasDasSimulacoes;
import app.albetro.feature.automations.ResultadoDasReceitas;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AutomationsApi {
    /**
     * Partial update of one automation; the response body is dropped and the call resumes with
     * Unit.
     */
    @PATCH("api/automations/{id}")
    Object patchAutomation(@Path("id") long id, @Body AutomationPatchBody automationPatchBody, Continuation<? super Unit> continuation);

    /**
     * Marks one notice as not to be sent; the notice is identified by entidade, id and tarefaId
     * together.
     */
    @POST("api/automations/avisos/{entidade}/{id}/{tarefaId}/nao-enviar")
    Object dismissAviso(@Path("entidade") String entidade, @Path("id") long id, @Path("tarefaId") long tarefaId, Continuation<? super Unit> continuation);

    /**
     * Requests a QR code for a phone number and prefilled text at the given size.
     */
    @GET("api/growth-tools/qr")
    Object getGrowthQr(@Query("phone") String phone, @Query("text") String text, @Query("size") int size, Continuation<? super GrowthQRResponse> continuation);

    @GET("api/automations")
    Object getAutomations(Continuation<? super List<Automation>> continuation);

    @GET("api/automations/stats")
    Object getAutomationsStats(Continuation<? super AutomationsStats> continuation);

    /**
     * Fetches one page of runs for an automation. before carries the cursor from the previous page
     * and limit caps the page size. Retrofit leaves a null status or before out of the query
     * string.
     */
    @GET("api/automations/{id}/runs")
    Object getAutomationRuns(@Path("id") long id, @Query("status") String status, @Query("before") String before, @Query("limit") int limit, Continuation<? super AutomationRunsResponse> continuation);

    @GET("api/automations/avisos/{entidade}/{id}")
    Object getAvisos(@Path("entidade") String entidade, @Path("id") long id, Continuation<? super AvisosDoRegistro> continuation);

    @GET("api/automations/receitas")
    Object getCentralRevenues(Continuation<? super ReceitasDaCentral> continuation);

    /**
     * GET and POST share the api/automations/receitas path: the GET above reads it, and this POST
     * submits a request body.
     */
    @POST("api/automations/receitas")
    Object requestRevenues(@Body PedidoDasReceitas pedidoDasReceitas, Continuation<? super ResultadoDasReceitas> continuation);

    @POST("api/automations/receitas/desligar")
    Object disableRevenues(@Body DesligarReceitasBody desligarReceitasBody, Continuation<? super ReceitasDesligadas> continuation);

    @POST("api/automations/simular")
    Object simulateRevenues(@Body PedidoDasSimulacoes pedidoDasSimulacoes, Continuation<? super RespostasDasSimulacoes> continuation);
}
