package app.albetro.ui2;

import app.albetro.feature.marketing.CorpoDoEnvioAoChat;

public interface ChatApi {
   /**
    * Takes a long asset id and a body, and the result type argument is kotlin.Unit.
    */
   @retrofit2.http.POST("api/marketing-assets/{id}/send-to-chat")
   Object sendAssetToChat(@retrofit2.http.Path("id") long id, @retrofit2.http.Body CorpoDoEnvioAoChat body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
