package brivavio;

import app.albetro.feature.brivavio.AceiteDoCalreRo;
import app.albetro.feature.brivavio.AceiteEmLote;
import app.albetro.feature.brivavio.ChegadaNoPatio;
import app.albetro.feature.brivavio.RomaneioEmLote;
import app.albetro.feature.brivavio.RomaneiosCriados;
import app.albetro.feature.brivavio.Transicao;

import java.util.List;

public interface BrivavioApi {

    // Agendamentos do pátio no intervalo de datas
    @p8.f_2("api/wms/yard/appointments")
    Object listarChegadas(
            @p8.t_2("fromDate") String fromDate,
            @p8.t_2("toDate") String toDate,
            @p8.t_2("limit") int limit,
            k7.d_2<? super List<ChegadaNoPatio>> c
    );


    // Transição de status da chegada
    @p8.o_2("api/wms/yard/appointments/{id}/transition")
    Object transicionarChegada(
            @p8.s_2("id") long appointmentId,
            @p8.a_2 Transicao body,
            k7.d_2<? super ChegadaNoPatio> c
    );

    // Criação de romaneios em lote
    @p8.o_2("api/dispatch/manifests/bulk")
    Object criarRomaneiosEmLote(
            @p8.a_2 RomaneioEmLote body,
            k7.d_2<? super RomaneiosCriados> c
    );

    // Cross-dock em lote para todos os itens
    @p8.o_2("api/wms/cross-dock/accept-all")
    Object aceitarCalreRoTodos(
            @p8.a_2 AceiteDoCalreRo body,
            k7.d_2<? super AceiteEmLote> c
    );
}
