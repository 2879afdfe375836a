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

import k7.d_2;

import n8.M_2;

import p8.a_2;
import p8.f_2;
import p8.o_2;
import p8.p_2;
import p8.s_2;
import p8.t_2;

/**
 * All paths are relative and share the api/time-clock prefix. Some calls give the body wrapped in
 * M_2, others the bare body, so their callers handle results differently.
 */
public interface TimeClockApi {
    /**
     * Shares its path with createEmployee; only the method annotation tells them apart, as with
     * the two adjustments calls.
     */
    @f_2("api/time-clock/employees")
    Object getEmployees(d_2<? super List<Colaborador>> continuation);

    @f_2("api/time-clock/records/me")
    Object getMyRecords(d_2<? super M_2<MeuEspelho>> continuation);

    @f_2("api/time-clock/settings")
    Object getPontoSettings(d_2<? super M_2<PontoSettings>> continuation);

    @o_2("api/time-clock/devices")
    Object registerDevice(@a_2 NovoAparelho novoAparelho, d_2<? super M_2<AparelhoRegistrado>> continuation);

    @o_2("api/time-clock/employees")
    Object createEmployee(@a_2 NovoColaborador novoColaborador, d_2<? super ColaboradorCriado> continuation);

    @o_2("api/time-clock/adjustments")
    Object createAdjustment(@a_2 PedidoDeAjuste pedidoDeAjuste, d_2<? super AjusteCriado> continuation);

    @o_2("api/time-clock/punch")
    Object punchClock(@a_2 CorpoDaMarcacao corpoDaMarcacao, d_2<? super M_2<MarcacaoFeita>> continuation);

    @f_2("api/time-clock/verify-chain")
    Object verifyChain(d_2<? super VereditoDaCadeia> continuation);

    /**
     * from and to are passed as plain strings with no format check here.
     */
    @f_2("api/time-clock/records")
    Object listRecords(@t_2("from") String str, @t_2("to") String str2, d_2<? super List<Marcacao>> continuation);

    /**
     * "{id}" in the path and "id" on the parameter annotation must keep the same name; the same
     * holds for reviewAdjustment and getRecordPhoto.
     */
    @p_2("api/time-clock/employees/{id}/pin")
    Object setEmployeePin(@s_2("id") long j, @a_2 CorpoDoPin corpoDoPin, d_2<? super Confirmacao> continuation);

    @f_2("api/time-clock/adjustments")
    Object listAdjustments(@t_2("status") String str, d_2<? super List<Ajuste>> continuation);

    @f_2("api/time-clock/kiosk/roster")
    Object getKioskRoster(d_2<? super List<PessoaDoQuiosque>> continuation);

    @o_2("api/time-clock/adjustments/{id}/review")
    Object reviewAdjustment(@s_2("id") long j, @a_2 Revisao revisao, d_2<? super AjusteRevisado> continuation);

    @f_2("api/time-clock/records/{id}/photo")
    Object getRecordPhoto(@s_2("id") long j, d_2<? super M_2<LinkDaFoto>> continuation);
}
