/*
 * Retrofit declarations of the device and approval HTTP endpoints. Each one is a suspend function
 * whose last parameter is the Continuation and whose result is the decoded response type. Approval
 * endpoints take String ids, and device endpoints take long ids.
 */
package app.biometric;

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

public interface DeviceApprovalApi {
    /**
     * Fetches one approval; the String id fills {id} in the path.
     */
    @retrofit2.http.GET("api/auth/approval/{id}")
    Object getApproval(@retrofit2.http.Path("id") String id, kotlin.coroutines.Continuation<? super AprovacaoParaDecidir> continuation);

    /**
     * Sends an AssinaturaDoAparelho body for the device whose long id fills {id}.
     */
    @retrofit2.http.POST("api/auth/devices/{id}/approve")
    Object approveDevice(@retrofit2.http.Path("id") long id, @retrofit2.http.Body AssinaturaDoAparelho assinaturaDoAparelho, kotlin.coroutines.Continuation<? super AprovarAparelhoResposta> continuation);

    /**
     * Posts a PedidoDeStepUp body with no path parameters.
     */
    @retrofit2.http.POST("api/auth/mfa/step-up")
    Object stepUp(@retrofit2.http.Body PedidoDeStepUp pedidoDeStepUp, kotlin.coroutines.Continuation<? super StepUpResposta> continuation);

    /**
     * Sends a ProvaDeSenha body for the device whose long id fills {id}.
     */
    @retrofit2.http.POST("api/auth/devices/{id}/revoke")
    Object revokeDevice(@retrofit2.http.Path("id") long id, @retrofit2.http.Body ProvaDeSenha provaDeSenha, kotlin.coroutines.Continuation<? super RevogacaoResposta> continuation);

    /**
     * Posts a DecisaoDaAprovacao body for the approval whose String id fills {id}.
     */
    @retrofit2.http.POST("api/auth/approval/{id}/sign")
    Object signApproval(@retrofit2.http.Path("id") String id, @retrofit2.http.Body DecisaoDaAprovacao decisaoDaAprovacao, kotlin.coroutines.Continuation<? super DecisaoResposta> continuation);

    /**
     * Fetches a DesafioDeAprovarAparelho for the device whose long id fills {id}.
     */
    @retrofit2.http.GET("api/auth/devices/{id}/approve-challenge")
    Object getApproveChallenge(@retrofit2.http.Path("id") long id, kotlin.coroutines.Continuation<? super DesafioDeAprovarAparelho> continuation);

    /**
     * Takes no parameters and returns a DesafioDeAtestado.
     */
    @retrofit2.http.GET("api/auth/devices/attestation-challenge")
    Object getAttestationChallenge(kotlin.coroutines.Continuation<? super DesafioDeAtestado> continuation);

    /**
     * Returns every listed device as one ListaDeAparelhos.
     */
    @retrofit2.http.GET("api/auth/devices")
    Object listDevices(kotlin.coroutines.Continuation<? super ListaDeAparelhos> continuation);

    /**
     * Returns the open approvals as PedidosAbertos; the fixed segment "pendentes" sits where other
     * approval paths put the id.
     */
    @retrofit2.http.GET("api/auth/approval/pendentes")
    Object getPendingApprovals(kotlin.coroutines.Continuation<? super PedidosAbertos> continuation);

    /**
     * Posts a CadastroDoAparelho body and returns a CadastroDoAparelhoResposta.
     */
    @retrofit2.http.POST("api/auth/devices/enroll")
    Object enrollDevice(@retrofit2.http.Body CadastroDoAparelho cadastroDoAparelho, kotlin.coroutines.Continuation<? super CadastroDoAparelhoResposta> continuation);
}
