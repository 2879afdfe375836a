/*
 * Declares Retrofit endpoints under api/ai/images plus two more paths. Each method is a suspending
 * call: its last parameter is a Continuation whose type argument is the result type. Two GETs
 * fetch context and destinations for an image URL. Five POSTs send a body to discard an image,
 * record feedback, set a cover, promote to a gallery, or send an image to a run's source. One
 * PATCH updates a marketing asset's status.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.ContextoDaPeca;
import app.albetro.feature.marketing.CorpoDaPecaNoProduto;
import app.albetro.feature.marketing.CorpoDoDescarte;
import app.albetro.feature.marketing.CorpoDoEnvioAoCliente;
import app.albetro.feature.marketing.CorpoDoStatusDoAsset;
import app.albetro.feature.marketing.CorpoDoVoto;
import app.albetro.feature.marketing.DestinosDaPeca;

public interface AiImagesApi {
   @retrofit2.http.GET("api/ai/images/context")
   Object getImageContext(@retrofit2.http.Query("url") String url, kotlin.coroutines.Continuation<? super ContextoDaPeca> continuation);

   @retrofit2.http.POST("api/ai/images/discard")
   Object discardImage(@retrofit2.http.Body CorpoDoDescarte body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   @retrofit2.http.GET("api/ai/images/destinations")
   Object getImageDestinations(@retrofit2.http.Query("url") String url, @retrofit2.http.Query("productIds") String productIds, kotlin.coroutines.Continuation<? super DestinosDaPeca> continuation);

   @retrofit2.http.POST("api/ai/images/feedback")
   Object sendImageFeedback(@retrofit2.http.Body CorpoDoVoto body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   @retrofit2.http.POST("api/ai/images/set-as-cover")
   Object setImageAsCover(@retrofit2.http.Body CorpoDaPecaNoProduto body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   @retrofit2.http.POST("api/ai/images/promote-to-gallery")
   Object promoteImageToGallery(@retrofit2.http.Body CorpoDaPecaNoProduto body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   /**
    * The long id fills the run segment of the path, while the image details travel in the body.
    */
   @retrofit2.http.POST("api/ai/runs/{id}/send-image-to-source")
   Object sendImageToSource(@retrofit2.http.Path("id") long id, @retrofit2.http.Body CorpoDoEnvioAoCliente body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

   @retrofit2.http.PATCH("api/marketing-assets/{id}")
   Object updateAssetStatus(@retrofit2.http.Path("id") long id, @retrofit2.http.Body CorpoDoStatusDoAsset body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
