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
     * Approval ids travel as strings in the path, while device ids are longs; the two kinds are
     * not interchangeable.
     */
    @p8.f_2("api/auth/approval/{id}")
    Object getApproval(@p8.s_2("id") String id, k7.d_2<? super AprovacaoParaDecidir> continuation);

    @p8.o_2("api/auth/devices/{id}/approve")
    Object approveDevice(@p8.s_2("id") long id, @p8.a_2 AssinaturaDoAparelho assinaturaDoAparelho, k7.d_2<? super AprovarAparelhoResposta> continuation);

    @p8.o_2("api/auth/mfa/step-up")
    Object stepUp(@p8.a_2 PedidoDeStepUp pedidoDeStepUp, k7.d_2<? super StepUpResposta> continuation);

    @p8.o_2("api/auth/devices/{id}/revoke")
    Object revokeDevice(@p8.s_2("id") long id, @p8.a_2 ProvaDeSenha provaDeSenha, k7.d_2<? super RevogacaoResposta> continuation);

    @p8.o_2("api/auth/approval/{id}/sign")
    Object signApproval(@p8.s_2("id") String id, @p8.a_2 DecisaoDaAprovacao decisaoDaAprovacao, k7.d_2<? super DecisaoResposta> continuation);

    @p8.f_2("api/auth/devices/{id}/approve-challenge")
    Object getApproveChallenge(@p8.s_2("id") long id, k7.d_2<? super DesafioDeAprovarAparelho> continuation);

    @p8.f_2("api/auth/devices/attestation-challenge")
    Object getAttestationChallenge(k7.d_2<? super DesafioDeAtestado> continuation);

    @p8.f_2("api/auth/devices")
    Object listDevices(k7.d_2<? super ListaDeAparelhos> continuation);

    /**
     * Path segment "pendentes" is part of the route and is matched exactly as written.
     */
    @p8.f_2("api/auth/approval/pendentes")
    Object getPendingApprovals(k7.d_2<? super PedidosAbertos> continuation);

    /**
     * Takes no id; the response type is CadastroDoAparelhoResposta.
     */
    @p8.o_2("api/auth/devices/enroll")
    Object enrollDevice(@p8.a_2 CadastroDoAparelho cadastroDoAparelho, k7.d_2<? super CadastroDoAparelhoResposta> continuation);
}
