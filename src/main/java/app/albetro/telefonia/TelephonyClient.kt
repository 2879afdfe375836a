package app.albetro.telefonia

import app.biometric.JsonFormatter
import config.ApiDefaults
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale

/**
 * Fala com o servidor em nome do aparelho pareado: cada pedido vai assinado pela chave do aparelho.
 */
class TelephonyClient(val credencial: CredencialDoAparelho) {
    val base: String = ApiDefaults.baseUrl
    val assinar: (ByteArray) -> ByteArray = { dados -> credencial.assinar(dados) }

    fun enviarSmsRecebido(subId: Int, recebidoEm: Long, de: String?, texto: String?, idLocal: String): ApiResponse {
        val corpo = JSONObject().put("subId", subId).put("de", de).put("texto", texto).put("recebidoEm", recebidoEm)
            .put("idLocal", idLocal)
        return enviar("/api/aparelho/telefonia/sms/entrada", corpo, clientePrioritario)
    }

    fun enviar(caminho: String, corpo: JSONObject, cliente: OkHttpClient = clientePadrao): ApiResponse {
        val url = (base.trimEnd('/') + caminho).toHttpUrl()
        // The encoded query is signed too. For example, /api/x?a=1 is signed as-is, and without a
        // query no "?" is added.
        val caminhoAssinado = url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")
        // These same bytes are hashed and sent, so the digest matches the body on the wire.
        val bytes = corpo.toString().toByteArray(Charsets.UTF_8)
        val aparelhoId = credencial.aparelhoId
        // The timestamp is in epoch milliseconds, as a decimal string.
        val carimbo = System.currentTimeMillis().toString()
        // 24 random bytes encode to a 32-character unpadded URL-safe nonce.
        val aleatorio = ByteArray(24)
        GeradorDeNonce.aleatorio.nextBytes(aleatorio)
        val nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(aleatorio)

        // SHA-256 do corpo em hexadecimal.
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        val corpoHex = StringBuilder(digest.size * 2)
        for (b in digest) {
            // The mask gives 0..255, so negative bytes still print as two digits, e.g. -1 becomes
            // ff.
            corpoHex.append("%02x".format(b.toInt() and 0xff))
        }

        // Texto assinado: prefixo de versão + JSON canônico dos campos do pedido.
        val canonico = "boom-aparelho-telefonia:v1:" + JsonFormatter.canonical(
            mapOf(
                "aparelho" to aparelhoId,
                "metodo" to "POST".uppercase(Locale.ROOT),
                "caminho" to caminhoAssinado,
                "corpo" to corpoHex.toString(),
                "carimbo" to carimbo,
                "nonce" to nonce,
            )
        )
        val assinatura = Base64.getEncoder().encodeToString(assinar(canonico.toByteArray(Charsets.UTF_8)))
        // The header values let the signed text be rebuilt. The body hash comes from the body
        // itself.
        val cabecalhos = linkedMapOf(
            "x-boom-aparelho" to aparelhoId.toString(),
            "x-boom-carimbo" to carimbo,
            "x-boom-nonce" to nonce,
            "x-boom-assinatura" to assinatura,
        )

        val requisicao = Request.Builder()
            .url(url)
            .post(bytes.toRequestBody(TIPO_JSON))
            .apply { for ((nome, valor) in cabecalhos) header(nome, valor) }
            .build()

        // use closes the response. Every HTTP code yields an ApiResponse, and a non-JSON body
        // becomes an error such as resposta_nao_json_502. Network errors from execute are thrown.
        return cliente.newCall(requisicao).execute().use { resposta ->
            val texto = resposta.body?.string() ?: ""
            val json = runCatching { JSONObject(texto) }
            val codigo = resposta.code
            ApiResponse(codigo, json.getOrElse { JSONObject().put("error", "resposta_nao_json_$codigo") })
        }
    }

    fun enviarStatus(remoteMessageId: String?, status: String, codigo: String?, prioritario: Boolean): ApiResponse {
        val corpo = JSONObject().put("remoteMessageId", remoteMessageId).put("status", status).apply {
            // A blank code is left out, and a longer one is cut to 64 characters.
            codigo?.takeIf { !it.isBlank() }?.let { put("codigo", it.take(64)) }
        }
        return enviar("/api/aparelho/telefonia/sms/status", corpo, if (prioritario) clientePrioritario else clientePadrao)
    }

    companion object {
        private val TIPO_JSON: MediaType = "application/json; charset=utf-8".toMediaType()
        private val clientePadrao: OkHttpClient by lazy { OkHttpClient() }
        private val clientePrioritario: OkHttpClient by lazy { OkHttpClient() }
    }
}
