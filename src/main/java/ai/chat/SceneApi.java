/*
 * Retrofit service with two suspend-style calls taking a Continuation: a GET that fetches context
 * for an image whose URL goes in the url query parameter, and a POST that sends a
 * CorpoDosConceitos body and yields RespostaDosConceitos.
 */
package ai.chat;

import app.albetro.feature.ai.ContextoDaImagem;
import app.albetro.feature.ai.CorpoDosConceitos;
import app.albetro.feature.ai.RespostaDosConceitos;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SceneApi {
    @GET("api/ai/images/context")
    Object getImageContext(@Query("url") String url, Continuation<? super ContextoDaImagem> continuation);

    @POST("api/ai/generate-scene-prompts")
    Object generateScenePrompts(@Body CorpoDosConceitos corpoDosConceitos, Continuation<? super RespostaDosConceitos> continuation);
}
