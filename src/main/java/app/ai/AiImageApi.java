package app.ai;

import app.albetro.feature.ai.ContextoDaImagem;
import app.albetro.feature.ai.CorpoDosConceitos;
import app.albetro.feature.ai.RespostaDosConceitos;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Cliente Retrofit das rotas de imagem da IA. */
public interface AiImageApi {

    // Gera os conceitos de cena a partir do corpo enviado.
    @POST("api/ai/generate-scene-prompts")
    Object generateScenePrompts(@Body CorpoDosConceitos body, Continuation<? super RespostaDosConceitos> continuation);

    /**
     * Retrofit URL-encodes the url query value. This call returns through the continuation.
     */
    @GET("api/ai/images/context")
    Object fetchImageContext(@Query("url") String url, Continuation<? super ContextoDaImagem> continuation);
}
