/*
 * Declares the HTTP endpoints for acting on AI-generated images and marketing assets as a Retrofit
 * interface. Each method is a Kotlin suspend function as Java sees it: it takes a Continuation
 * last and returns Object, so it must be awaited from a coroutine. The endpoints that return
 * nothing resume with kotlin.Unit, while getImageContext and getImageDestinations resume with a
 * parsed ContextoDaPeca or DestinosDaPeca.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.ContextoDaPeca;
import app.albetro.feature.marketing.CorpoDaPecaNoProduto;
import app.albetro.feature.marketing.CorpoDoDescarte;
import app.albetro.feature.marketing.CorpoDoEnvioAoCliente;
import app.albetro.feature.marketing.CorpoDoStatusDoAsset;
import app.albetro.feature.marketing.CorpoDoVoto;
import app.albetro.feature.marketing.DestinosDaPeca;

public interface AiImageApi {
    @retrofit2.http.POST("api/ai/images/feedback")
    Object sendFeedback(@retrofit2.http.Body CorpoDoVoto corpoDoVoto, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * setAsCover and promoteToGallery send the same CorpoDaPecaNoProduto body type and differ only
     * in their path.
     */
    @retrofit2.http.POST("api/ai/images/set-as-cover")
    Object setAsCover(@retrofit2.http.Body CorpoDaPecaNoProduto corpoDaPecaNoProduto, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.GET("api/ai/images/context")
    Object getImageContext(@retrofit2.http.Query("url") String str, kotlin.coroutines.Continuation<? super ContextoDaPeca> continuation);

    /**
     * The int argument replaces {id} in the path, so updating asset 12 sends PATCH
     * api/marketing-assets/12.
     */
    @retrofit2.http.PATCH("api/marketing-assets/{id}")
    Object updateAssetStatus(@retrofit2.http.Path("id") int i, @retrofit2.http.Body CorpoDoStatusDoAsset corpoDoStatusDoAsset, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * productIds travels as a single string query value, and the caller decides how several ids
     * are joined into it.
     */
    @retrofit2.http.GET("api/ai/images/destinations")
    Object getImageDestinations(@retrofit2.http.Query("url") String str, @retrofit2.http.Query("productIds") String str2, kotlin.coroutines.Continuation<? super DestinosDaPeca> continuation);

    @retrofit2.http.POST("api/ai/runs/{id}/send-image-to-source")
    Object sendImageToSource(@retrofit2.http.Path("id") int i, @retrofit2.http.Body CorpoDoEnvioAoCliente corpoDoEnvioAoCliente, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.POST("api/ai/images/promote-to-gallery")
    Object promoteToGallery(@retrofit2.http.Body CorpoDaPecaNoProduto corpoDaPecaNoProduto, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.POST("api/ai/images/discard")
    Object discardImage(@retrofit2.http.Body CorpoDoDescarte corpoDoDescarte, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
