/*
 * Retrofit interface with two suspend calls, marked by the trailing Continuation. Each POSTs its
 * request object as the body to a path resolved against the client's base URL: extractPreview
 * yields a PreviaDeAtributos and extractApply an Aplicado.
 */
package app.attributes;

import app.albetro.feature.atributos.Aplicado;
import app.albetro.feature.atributos.PedidoDeAplicar;
import app.albetro.feature.atributos.PedidoDePrevia;
import app.albetro.feature.atributos.PreviaDeAtributos;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProductAttributesApi {
    @POST("api/products/attributes/extract-apply")
    Object extractApply(@Body PedidoDeAplicar pedidoDeAplicar, Continuation<? super Aplicado> continuation);

    @POST("api/products/attributes/extract-preview")
    Object extractPreview(@Body PedidoDePrevia pedidoDePrevia, Continuation<? super PreviaDeAtributos> continuation);
}
