package app.albetro.ui3;

import app.albetro.feature.marketing.ContextoDaPeca;
import app.albetro.feature.marketing.CorpoDaPecaNoProduto;
import app.albetro.feature.marketing.CorpoDoDescarte;
import app.albetro.feature.marketing.CorpoDoEnvioAoCliente;
import app.albetro.feature.marketing.CorpoDoStatusDoAsset;
import app.albetro.feature.marketing.CorpoDoVoto;
import app.albetro.feature.marketing.DestinosDaPeca;

/**
 * Declares the AI image endpoints. Each method takes its continuation as the last parameter.
 */
public interface AiImageApi {
    @n8.o_2("api/ai/images/feedback")
    Object sendFeedback(@n8.a_2 CorpoDoVoto corpoDoVoto, i7.d_2<? super d7.B_2> continuation);

    /**
     * setAsCover and promoteToGallery send the same body type, CorpoDaPecaNoProduto.
     */
    @n8.o_2("api/ai/images/set-as-cover")
    Object setAsCover(@n8.a_2 CorpoDaPecaNoProduto corpoDaPecaNoProduto, i7.d_2<? super d7.B_2> continuation);

    @n8.f_2("api/ai/images/context")
    Object getImageContext(@n8.t_2("url") String str, i7.d_2<? super ContextoDaPeca> continuation);

    /**
     * The "id" name in the parameter annotation must match the {id} placeholder in the path.
     * Renaming one without the other breaks the pairing.
     */
    @n8.n_2("api/marketing-assets/{id}")
    Object updateAssetStatus(@n8.s_2("id") int i, @n8.a_2 CorpoDoStatusDoAsset corpoDoStatusDoAsset, i7.d_2<? super d7.B_2> continuation);

    /**
     * All product ids travel in the single productIds string alongside the image url.
     */
    @n8.f_2("api/ai/images/destinations")
    Object getImageDestinations(@n8.t_2("url") String str, @n8.t_2("productIds") String str2, i7.d_2<? super DestinosDaPeca> continuation);

    @n8.o_2("api/ai/runs/{id}/send-image-to-source")
    Object sendImageToSource(@n8.s_2("id") int i, @n8.a_2 CorpoDoEnvioAoCliente corpoDoEnvioAoCliente, i7.d_2<? super d7.B_2> continuation);

    @n8.o_2("api/ai/images/promote-to-gallery")
    Object promoteToGallery(@n8.a_2 CorpoDaPecaNoProduto corpoDaPecaNoProduto, i7.d_2<? super d7.B_2> continuation);

    @n8.o_2("api/ai/images/discard")
    Object discardImage(@n8.a_2 CorpoDoDescarte corpoDoDescarte, i7.d_2<? super d7.B_2> continuation);
}
