/*
 * Passes each outgoing request's URL to ReguaDaAberturaDoChat.registrar, then forwards the
 * unchanged request down the OkHttp chain and returns its response.
 */
package app.albetro.core.net

import okhttp3.internal.http.RealInterceptorChain as BatchPackingViewModel
import okhttp3.Interceptor.Chain as CredencialRosto
import okhttp3.Response as HttpResponse
import okhttp3.Interceptor as PipelineApi
import okhttp3.HttpUrl as RequestTarget
import okhttp3.Request as HttpRequest

class ContaIdaDaAberturaInterceptor : PipelineApi {

    override fun intercept(chain: CredencialRosto): HttpResponse {
        val realChain = chain as BatchPackingViewModel
        val request: HttpRequest = realChain.request()
        val action = request.url as RequestTarget
        // Registration runs before proceed, so it happens even when the call later fails.
        ReguaDaAberturaDoChat.registrar(action)
        return realChain.proceed(request)
    }
}
