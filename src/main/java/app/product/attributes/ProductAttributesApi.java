package app.product.attributes;

import app.albetro.feature.atributos.Aplicado;
import app.albetro.feature.atributos.PedidoDeAplicar;
import app.albetro.feature.atributos.PedidoDePrevia;
import app.albetro.feature.atributos.PreviaDeAtributos;

/**
 * Each call takes the continuation last and returns its result through it, so it runs from a
 * coroutine.
 */
public interface ProductAttributesApi {
   @n8.o_2("api/products/attributes/extract-preview")
   Object extractPreview(@n8.a_2 PedidoDePrevia request, i7.d_2<? super PreviaDeAtributos> continuation);

   @n8.o_2("api/products/attributes/extract-apply")
   Object extractApply(@n8.a_2 PedidoDeAplicar request, i7.d_2<? super Aplicado> continuation);
}
