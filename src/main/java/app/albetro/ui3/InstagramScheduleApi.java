/*
 * A Retrofit interface for Instagram scheduling. It can create a schedule from a request body,
 * publish one scheduled post by its numeric id, and list the scheduled posts. Each method delivers
 * its result through the Continuation parameter.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.CorpoDoAgendamento;
import app.albetro.feature.marketing.PostAgendadoDoDesfecho;
import app.albetro.feature.marketing.RespostaDaPublicacao;
import app.albetro.feature.marketing.RespostaDoAgendamento;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;

public interface InstagramScheduleApi {
    @POST("api/instagram/schedule")
    Object schedulePost(@Body CorpoDoAgendamento corpoDoAgendamento, Continuation<? super RespostaDoAgendamento> continuation);

    /**
     * The int id is put into the {id} path segment, so 7 gives api/instagram/schedule/7/publish.
     */
    @POST("api/instagram/schedule/{id}/publish")
    Object publishScheduledPost(@Path("id") int id, Continuation<? super RespostaDaPublicacao> continuation);

    @GET("api/instagram/scheduled")
    Object listScheduledPosts(Continuation<? super List<PostAgendadoDoDesfecho>> continuation);
}
