package app.albetro.core.net

import chain.BatchPackingViewModel
import http.CredencialRosto
import http.HttpResponse
import http.PipelineApi
import http.RequestTarget
import app.capture.HttpRequest

class ContaIdaDaAberturaInterceptor : PipelineApi {

    /**
     * The casts throw ClassCastException for other types. Registration happens before the request
     * proceeds.
     */
    override fun intercept(chain: CredencialRosto): HttpResponse {
        val realChain = chain as BatchPackingViewModel
        val request: HttpRequest = realChain.e
        val action = request.b as RequestTarget
        ReguaDaAberturaDoChat.registrar(action)
        return realChain.b(request)
    }
}
