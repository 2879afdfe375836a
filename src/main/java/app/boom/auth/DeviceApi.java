/*
 * Retrofit endpoints under api/auth for device keys and approvals, declared as suspend functions
 * through the trailing Continuation. They fetch an attestation challenge and enroll a device, list
 * and revoke devices, and list, read and sign pending approval requests. They also fetch a
 * challenge for approving a device, submit a signature to approve it and make an MFA step-up
 * request.
 */
package app.boom.auth;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import app.albetro.core.aparelho.AprovacaoParaDecidir;
import app.albetro.core.aparelho.AprovarAparelhoResposta;
import app.albetro.core.aparelho.AssinaturaDoAparelho;
import app.albetro.core.aparelho.CadastroDoAparelho;
import app.albetro.core.aparelho.CadastroDoAparelhoResposta;
import app.albetro.core.aparelho.DecisaoDaAprovacao;
import app.albetro.core.aparelho.DecisaoResposta;
import app.albetro.core.aparelho.DesafioDeAprovarAparelho;
import app.albetro.core.aparelho.DesafioDeAtestado;
import app.albetro.core.aparelho.ListaDeAparelhos;
import app.albetro.core.aparelho.PedidoDeStepUp;
import app.albetro.core.aparelho.PedidosAbertos;
import app.albetro.core.aparelho.ProvaDeSenha;
import app.albetro.core.aparelho.RevogacaoResposta;
import app.albetro.core.aparelho.StepUpResposta;

public interface DeviceApi {
    @GET("api/auth/devices/attestation-challenge")
    Object attestationChallenge(Continuation<? super DesafioDeAtestado> continuation);

    @POST("api/auth/devices/enroll")
    Object enrollDevice(@Body CadastroDoAparelho cadastroDoAparelho, Continuation<? super CadastroDoAparelhoResposta> continuation);

    @GET("api/auth/devices")
    Object listDevices(Continuation<? super ListaDeAparelhos> continuation);

    /**
     * Device ids are long path values here and in approveChallenge and approveDevice, while
     * approval ids are Strings. The revoke body carries a ProvaDeSenha.
     */
    @POST("api/auth/devices/{id}/revoke")
    Object revokeDevice(@Path("id") long id, @Body ProvaDeSenha provaDeSenha, Continuation<? super RevogacaoResposta> continuation);

    @GET("api/auth/approval/pendentes")
    Object listPendingApprovals(Continuation<? super PedidosAbertos> continuation);

    @GET("api/auth/approval/{id}")
    Object getApproval(@Path("id") String id, Continuation<? super AprovacaoParaDecidir> continuation);

    @POST("api/auth/approval/{id}/sign")
    Object signApproval(@Path("id") String id, @Body DecisaoDaAprovacao decisaoDaAprovacao, Continuation<? super DecisaoResposta> continuation);

    /**
     * approveChallenge and approveDevice address the same device id, with GET and POST on sibling
     * paths.
     */
    @GET("api/auth/devices/{id}/approve-challenge")
    Object approveChallenge(@Path("id") long id, Continuation<? super DesafioDeAprovarAparelho> continuation);

    @POST("api/auth/devices/{id}/approve")
    Object approveDevice(@Path("id") long id, @Body AssinaturaDoAparelho assinaturaDoAparelho, Continuation<? super AprovarAparelhoResposta> continuation);

    /**
     * Takes no path id; everything goes in the PedidoDeStepUp body.
     */
    @POST("api/auth/mfa/step-up")
    Object stepUp(@Body PedidoDeStepUp pedidoDeStepUp, Continuation<? super StepUpResposta> continuation);
}
