package app.albetro.ui2;

import app.albetro.feature.marketing.CorpoDoAgendamento;
import app.albetro.feature.marketing.PostAgendadoDoDesfecho;
import app.albetro.feature.marketing.RespostaDaPublicacao;
import app.albetro.feature.marketing.RespostaDoAgendamento;
import java.util.List;

public interface InstagramScheduleApi {
    @p8.o_2("api/instagram/schedule")
    Object schedulePost(@p8.a_2 CorpoDoAgendamento corpoDoAgendamento, k7.d_2<? super RespostaDoAgendamento> continuation);

    @p8.f_2("api/instagram/scheduled")
    Object fetchScheduledPosts(k7.d_2<? super List<PostAgendadoDoDesfecho>> continuation);

    /**
     * The long id fills the {id} segment of the path.
     */
    @p8.o_2("api/instagram/schedule/{id}/publish")
    Object publishScheduledPost(@p8.s_2("id") long j, k7.d_2<? super RespostaDaPublicacao> continuation);
}
