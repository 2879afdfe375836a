/*
 * Retrofit interface for the cart recovery backend. It reads stats, sessions, cadence and cart
 * states, writes settings, skips or sends a review task, and previews then performs activation.
 * Each method is a Kotlin suspend function seen from Java, so it takes a trailing Continuation,
 * returns Object and must be called from a coroutine. Paths are relative and resolve against the
 * Retrofit base URL.
 */
package app.syteno.ui;

import app.albetro.feature.syteno.SyteNoSession;
import app.albetro.feature.syteno.SyteNoSettings;
import app.albetro.feature.syteno.SyteNoSettingsPatch;
import app.albetro.feature.syteno.SyteNoStats;
import app.albetro.feature.syteno.CorpoDeAtivar;
import app.albetro.feature.syteno.DesfechoDaRevisao;
import app.albetro.feature.syteno.EstadosDosCarrinhos;
import app.albetro.feature.syteno.MensagemDaRevisao;
import app.albetro.feature.syteno.PreviaDeAtivar;
import app.albetro.feature.syteno.ReguaDoCarrinho;
import app.albetro.feature.syteno.ResultadoDeAtivar;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit — Cart Recovery. */
public interface SyteNoApi {
    @GET("api/cart-recovery/stats")
    Object getStats(Continuation<? super SyteNoStats> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null status sends only
     * limit.
     */
    @GET("api/cart-recovery/sessions")
    Object getSessions(@Query("limit") int limit, @Query("status") String status, Continuation<? super List<SyteNoSession>> continuation);

    @GET("api/cart-recovery/cadence")
    Object getCadence(Continuation<? super ReguaDoCarrinho> continuation);

    @retrofit2.http.PUT("api/cart-recovery/settings")
    Object updateSettings(@Body SyteNoSettingsPatch syteNoSettingsPatch, Continuation<? super SyteNoSettings> continuation);

    @GET("api/automations/avisos/carrinhos")
    Object getCarts(@Query("sessoes") String sessoes, Continuation<? super EstadosDosCarrinhos> continuation);

    /**
     * Skip and send share the {sessaoId}/{tarefaId} path with long ids, and both yield a
     * DesfechoDaRevisao. They differ only in the last path segment and in send's MensagemDaRevisao
     * body.
     */
    @retrofit2.http.POST("api/automations/avisos/carrinhos/{sessaoId}/{tarefaId}/pular")
    Object skipTask(@Path("sessaoId") long sessaoId, @Path("tarefaId") long tarefaId, Continuation<? super DesfechoDaRevisao> continuation);

    @retrofit2.http.POST("api/automations/avisos/carrinhos/{sessaoId}/{tarefaId}/enviar")
    Object sendMessage(@Path("sessaoId") long sessaoId, @Path("tarefaId") long tarefaId, @Body MensagemDaRevisao mensagemDaRevisao, Continuation<? super DesfechoDaRevisao> continuation);

    /**
     * incluirPassado is an int, so it goes out as a number rather than as true or false.
     */
    @GET("api/cart-recovery/previa-de-ativar")
    Object getActivationPreview(@Query("incluirPassado") int incluirPassado, Continuation<? super PreviaDeAtivar> continuation);

    @retrofit2.http.POST("api/cart-recovery/ativar")
    Object activate(@Body CorpoDeAtivar corpoDeAtivar, Continuation<? super ResultadoDeAtivar> continuation);
}
