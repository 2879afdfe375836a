/*
 * Retrofit interface for scheduling Instagram posts. schedulePost sends a CorpoDoAgendamento as
 * the POST body, fetchScheduledPosts lists the scheduled posts, and publishScheduledPost targets
 * one post by id. Each method is a Kotlin suspend function seen from Java, so it takes a
 * Continuation and is declared to return Object.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.CorpoDoAgendamento;
import app.albetro.feature.marketing.PostAgendadoDoDesfecho;
import app.albetro.feature.marketing.RespostaDaPublicacao;
import app.albetro.feature.marketing.RespostaDoAgendamento;
import java.util.List;

public interface InstagramScheduleApi {
    @retrofit2.http.POST("api/instagram/schedule")
    Object schedulePost(@retrofit2.http.Body CorpoDoAgendamento corpoDoAgendamento, kotlin.coroutines.Continuation<? super RespostaDoAgendamento> continuation);

    @retrofit2.http.GET("api/instagram/scheduled")
    Object fetchScheduledPosts(kotlin.coroutines.Continuation<? super List<PostAgendadoDoDesfecho>> continuation);

    @retrofit2.http.POST("api/instagram/schedule/{id}/publish")
    Object publishScheduledPost(@retrofit2.http.Path("id") long j, kotlin.coroutines.Continuation<? super RespostaDaPublicacao> continuation);
}
