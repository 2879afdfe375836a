package app.albetro.ui3;

import app.albetro.feature.marketing.CorpoDoEnvioAoChat;

public interface MarketingAssetApi {
    /**
     * The "id" parameter name must match the {id} placeholder in this path.
     */
    @n8.o_2("api/marketing-assets/{id}/send-to-chat")
    Object sendToChat(@n8.s_2("id") int id, @n8.a_2 CorpoDoEnvioAoChat body, i7.d_2<? super d7.B_2> continuation);
}
