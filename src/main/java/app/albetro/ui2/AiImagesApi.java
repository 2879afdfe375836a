package app.albetro.ui2;

import app.albetro.feature.marketing.ContextoDaPeca;
import app.albetro.feature.marketing.CorpoDaPecaNoProduto;
import app.albetro.feature.marketing.CorpoDoDescarte;
import app.albetro.feature.marketing.CorpoDoEnvioAoCliente;
import app.albetro.feature.marketing.CorpoDoStatusDoAsset;
import app.albetro.feature.marketing.CorpoDoVoto;
import app.albetro.feature.marketing.DestinosDaPeca;

public interface AiImagesApi {
   @p8.f_2("api/ai/images/context")
   Object getImageContext(@p8.t_2("url") String url, k7.d_2<? super ContextoDaPeca> continuation);

   @p8.o_2("api/ai/images/discard")
   Object discardImage(@p8.a_2 CorpoDoDescarte body, k7.d_2<? super f7.B_2> continuation);

   /**
    * productIds is a single String, so the caller must already have combined several ids into it.
    */
   @p8.f_2("api/ai/images/destinations")
   Object getImageDestinations(@p8.t_2("url") String url, @p8.t_2("productIds") String productIds, k7.d_2<? super DestinosDaPeca> continuation);

   @p8.o_2("api/ai/images/feedback")
   Object sendImageFeedback(@p8.a_2 CorpoDoVoto body, k7.d_2<? super f7.B_2> continuation);

   /**
    * Set-as-cover and promote-to-gallery take the same CorpoDaPecaNoProduto body, and only the
    * path tells them apart.
    */
   @p8.o_2("api/ai/images/set-as-cover")
   Object setImageAsCover(@p8.a_2 CorpoDaPecaNoProduto body, k7.d_2<? super f7.B_2> continuation);

   @p8.o_2("api/ai/images/promote-to-gallery")
   Object promoteImageToGallery(@p8.a_2 CorpoDaPecaNoProduto body, k7.d_2<? super f7.B_2> continuation);

   /**
    * This id sits under api/ai/runs, so it is a run id, not an image or asset id.
    */
   @p8.o_2("api/ai/runs/{id}/send-image-to-source")
   Object sendImageToSource(@p8.s_2("id") long id, @p8.a_2 CorpoDoEnvioAoCliente body, k7.d_2<? super f7.B_2> continuation);

   @p8.n_2("api/marketing-assets/{id}")
   Object updateAssetStatus(@p8.s_2("id") long id, @p8.a_2 CorpoDoStatusDoAsset body, k7.d_2<? super f7.B_2> continuation);
}
