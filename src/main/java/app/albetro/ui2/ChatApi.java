package app.albetro.ui2;

import app.albetro.feature.marketing.CorpoDoEnvioAoChat;

public interface ChatApi {
   /**
    * Takes a long asset id and a body, and the result type argument is f7.B_2.
    */
   @p8.o_2("api/marketing-assets/{id}/send-to-chat")
   Object sendAssetToChat(@p8.s_2("id") long id, @p8.a_2 CorpoDoEnvioAoChat body, k7.d_2<? super f7.B_2> continuation);
}
