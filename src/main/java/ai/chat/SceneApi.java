package ai.chat;

import app.albetro.feature.ai.ContextoDaImagem;
import app.albetro.feature.ai.CorpoDosConceitos;
import app.albetro.feature.ai.RespostaDosConceitos;
import i7.Continuation;
import app.http.BodyParam;
import app.http.GetRequest;
import app.http.PostRequest;
import app.http.QueryParam;

public interface SceneApi {
    /**
     * Both calls take a Continuation last and return Object. The url is sent as a query parameter.
     */
    @GetRequest("api/ai/images/context")
    Object getImageContext(@QueryParam("url") String str, Continuation<? super ContextoDaImagem> continuation);

    @PostRequest("api/ai/generate-scene-prompts")
    Object generateScenePrompts(@BodyParam CorpoDosConceitos corpoDosConceitos, Continuation<? super RespostaDosConceitos> continuation);
}
