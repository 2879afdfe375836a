package app.albetro.core.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Toda request de saída declara quem é (`X-Platform: mobile`, canal
 * [PLATAFORMA_DO_APP], build e distribuição).
 *
 * Um header só entra se a request ainda não o traz — nunca sobrescreve,
 * inclusive se faltar só um de quatro.
 */
class PlataformaDeclaradaInterceptor(
  private val plataforma: String = PLATAFORMA,
  private val build: String = "310",
  private val distribuicao: String = "sideload",
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // The app platform value is fixed. The other three values come from the constructor.
    val setDeHeaders = listOf(
      HEADER to plataforma,
      HEADER_BUILD to build,
      HEADER_PLATAFORMA_DO_APP to PLATAFORMA_DO_APP,
      HEADER_DISTRIBUICAO to distribuicao,
    )

    // Só os headers que a request ainda não traz.
    val faltam = setDeHeaders.filter { (nome) -> chain.request().header(nome) == null }

    // When all four headers are already present, the original request goes on without being
    // rebuilt.
    if (faltam.isEmpty()) return chain.proceed(chain.request())
    val carimbada = chain.request().newBuilder().apply {
      // Each name here is absent from the request, so addHeader never duplicates or replaces a
      // value it already carries.
      faltam.forEach { (nome, valor) -> addHeader(nome, valor) }
    }.build()
    return chain.proceed(carimbada)
  }

  companion object {
    const val HEADER = "X-Platform"
    const val PLATAFORMA = "mobile"
    const val HEADER_BUILD = "X-App-Build"
    const val HEADER_PLATAFORMA_DO_APP = "X-App-Platform"
    const val PLATAFORMA_DO_APP = "android"
    const val HEADER_DISTRIBUICAO = "X-App-Distribution"
  }
}
