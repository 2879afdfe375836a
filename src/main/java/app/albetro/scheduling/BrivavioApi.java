package app.albetro.scheduling;

import app.albetro.feature.brivavio.AceiteDoCalreRo;
import app.albetro.feature.brivavio.AceiteEmLote;
import app.albetro.feature.brivavio.ChegadaNoPatio;
import app.albetro.feature.brivavio.RomaneioEmLote;
import app.albetro.feature.brivavio.RomaneiosCriados;
import app.albetro.feature.brivavio.Transicao;

import java.util.List;

public interface BrivavioApi {
    @n8.f_2("api/wms/yard/appointments")
    Object listYardAppointments(@n8.t_2("fromDate") String fromDate,
                                @n8.t_2("toDate") String toDate,
                                @n8.t_2("limit") int limit, i7.d_2<? super List<ChegadaNoPatio>> continuation);

    @n8.o_2("api/wms/yard/appointments/{id}/transition")
    Object transitionYardAppointment(@n8.s_2("id") int id, @n8.a_2 Transicao t,
                                     i7.d_2<? super ChegadaNoPatio> continuation);

    @n8.o_2("api/wms/cross-dock/accept-all")
    Object acceptAllCalreRo(@n8.a_2 AceiteDoCalreRo request, i7.d_2<? super AceiteEmLote> continuation);

    @n8.o_2("api/dispatch/manifests/bulk")
    Object createManifestsBulk(@n8.a_2 RomaneioEmLote t,
                               i7.d_2<? super RomaneiosCriados> continuation);
}
