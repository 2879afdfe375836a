/*
 * Retrofit interface with two POST calls, each sending a serialized request object as its body.
 * The Continuation parameter makes each a suspend call: extract-preview resolves to
 * PreviaDeAtributos and extract-apply resolves to Aplicado.
 */
package app.product.attributes;

import app.albetro.feature.atributos.Aplicado;
import app.albetro.feature.atributos.PedidoDeAplicar;
import app.albetro.feature.atributos.PedidoDePrevia;
import app.albetro.feature.atributos.PreviaDeAtributos;

public interface ProductAttributesApi {
   @retrofit2.http.POST("api/products/attributes/extract-preview")
   Object extractPreview(@retrofit2.http.Body PedidoDePrevia request, kotlin.coroutines.Continuation<? super PreviaDeAtributos> continuation);

   @retrofit2.http.POST("api/products/attributes/extract-apply")
   Object extractApply(@retrofit2.http.Body PedidoDeAplicar request, kotlin.coroutines.Continuation<? super Aplicado> continuation);
}
