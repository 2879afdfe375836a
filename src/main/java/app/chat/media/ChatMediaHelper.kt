package app.chat.media

import app.albetro.feature.ai.AiRunStep
import app.albetro.feature.chat.FotoDaConversa
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.net.URLEncoder

// Auxiliares sem estado: resolver a URL de mídia, o estado final de uma geração
// de imagem, o resultado do descarte e do envio ao cliente, e extrair a URL de
// imagem de uma saída de ferramenta.
private val SIGNED_KEY = Regex("^[0-9]+/[^/]+/.+")
/**
 * Fiscal keys such as "12/fiscal/a.pdf" also match SIGNED_KEY, so toMediaUrl must test this
 * pattern first to route them through the signed endpoint.
 */
private val FISCAL_PATH = Regex("^[0-9]+/fiscal(-compras)?/")
// Canais de mensageria integrados.
private val INTEGRATION_CHANNELS = setOf(
    "whatsapp_web",
    "whatsapp_api",
    "whatsapp",
    "mercadolivre",
    "shopee",
    "instagram",
)
private val moshi by lazy { Moshi.Builder().build() }
// Link de imagem em markdown: ![alt](url)
private val MD_URL = Regex("!\\[.*?\\]\\(([^)]+)\\)")
private val HTTP_URL = Regex("^https?://", RegexOption.IGNORE_CASE)
private val bodyAdapter: JsonAdapter<FotoDaConversa.Corpo> by lazy {
    moshi.adapter(FotoDaConversa.Corpo::class.java)
}

private const val MEDIA_CDN_BASE = "https://cdn.example"

/** Converte uma chave ou URL de mídia em URL utilizável; null quando não é reconhecida. */
fun toMediaUrl(raw: String?): String? {
    // Null, empty or whitespace-only input gives null, and surrounding spaces are dropped before
    // matching.
    val key = raw?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    when {
        // Values that are already usable are returned unchanged, so resolving an already resolved
        // URL gives the same URL.
        key.startsWith("https://") ||
            key.startsWith("http://") ||
            key.startsWith("/api/media/signed?key=") -> return key
    }
    return when {
        // Order matters here: private and fiscal keys are checked before SIGNED_KEY, which would
        // otherwise give them a public CDN URL.
        key.startsWith("priv/") || FISCAL_PATH.containsMatchIn(key) ->
            "/api/media/signed?key=" + URLEncoder.encode(key, "UTF-8")
        // For example, "12/photos/a.jpg" becomes the CDN base, then "/12/photos/a.jpg", with any
        // trailing slash on the base removed first.
        key.startsWith("pub/") || SIGNED_KEY.matches(key) ->
            "${MEDIA_CDN_BASE.trimEnd('/')}/$key"
        else -> null
    }
}

/** Resolve o estado final de uma geração de imagem a partir dos passos da execução. */
fun resolveImageOutcome(outcome: String, steps: List<AiRunStep>): ImageOutcome {
    // Se algum passo já trouxe a URL da imagem, ela vence, mesmo que o último
    // status do passo de imagem tenha ficado 'running'.
    var mediaUrl: String? = null
    // Steps are scanned newest first, so the most recent step that carries an image URL wins.
    for (step in steps.asReversed()) {
        mediaUrl = extractImageUrl(step.outputJson)?.let { it }
        if (mediaUrl != null) break
    }
    if (mediaUrl != null) return ProntaUrl(mediaUrl)

    val imageStep = steps.lastOrNull {
        it.stepType == "tool_call" &&
            (it.toolName == "image_generation_v1" || it.toolName == "video_generation_v1")
    }
    // This is also true when no image step exists, because its null status is not "running". The
    // result stays Gerando only while the run is neither failed nor completed, or the step is
    // still running.
    val failed = outcome == "failed" ||
        imageStep?.status == "failed" ||
        (outcome == "completed" && imageStep?.status != "running")
    if (!failed) return ImageOutcome.Gerando
    // The message comes from the newest image step's `error`, or from an error step's `error` or
    // content. Blank texts are skipped.
    val message = steps.asReversed().firstNotNullOfOrNull { step ->
        if (step == imageStep || step.stepType == "error") {
            (
                (step.outputJson?.get("error") as? String)
                    ?: step.content.takeIf { step.stepType == "error" }
                )
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
        } else {
            null
        }
    }
    return FailedPhrase(
        message ?: "A geração terminou sem a imagem. Gere novamente.",
    )
}

/**
 * Interpreta o corpo da resposta do descarte: já descartou, ainda está gerando,
 * ou falhou. Com corpo vazio ou sem `success`, mostra o motivo ou o código HTTP.
 */
internal fun parseDiscardResult(code: Int, raw: String?): DiscardResult {
    // A null, empty or malformed body makes the parse fail, so body is null and the result falls
    // to the HTTP-code message.
    val body = runCatching { bodyAdapter.fromJson(raw.orEmpty()) }.getOrNull()
    return when {
        // A success that reports any skipped value does not count as discarded.
        body?.success == true && body.skipped == null -> DiscardResult.Descartada
        body?.skipped == "still-generating" ->
            NotDiscardedPhrase(
                "A geração ainda está rodando e não pôde ser descartada; ela fica como rascunho desta conversa.",
            )
        else -> {
            val reason = body?.error?.trim()?.takeIf { it.isNotEmpty() }
            NotDiscardedPhrase(
                "Não foi possível descartar a imagem. " +
                    (reason ?: "O servidor respondeu HTTP $code sem confirmar o descarte."),
            )
        }
    }
}

/**
 * Interpreta o corpo da resposta do envio ao cliente. Só confirma o envio
 * quando o corpo traz `success: true`; `success: false` e corpo inválido viram
 * erro com o motivo ou o código HTTP.
 */
internal fun parseSendResult(code: Int, raw: String?): SendResult {
    val body = runCatching { bodyAdapter.fromJson(raw.orEmpty()) }.getOrNull()
    return if (body?.success == true) {
        SendResult.Enviada
    } else {
        val reason = body?.error?.trim()?.takeIf { it.isNotEmpty() }
        NaoEnviada(
            "A imagem não foi enviada ao cliente. " +
                (reason ?: "O servidor respondeu HTTP $code sem confirmar o envio."),
        )
    }
}

/**
 * Extrai a URL de imagem de uma saída de ferramenta: `url` ou `imageUrl`, senão
 * o link de imagem em markdown de `result` ou `content`.
 */
private fun extractImageUrl(outputJson: Map<String, Any?>?): String? {
    if (outputJson == null) return null
    // An empty `url` falls back to `imageUrl`, and an empty `imageUrl` is then rejected by the
    // http check.
    val direct = (outputJson["url"] as? String)?.takeIf { it.isNotEmpty() }
        ?: (outputJson["imageUrl"] as? String)
    if (direct != null && HTTP_URL.containsMatchIn(direct)) return direct
    val text = listOf(outputJson["result"], outputJson["content"])
        .firstOrNull { it is String }
        ?.let { it as String } ?: ""
    // Only the first markdown image is tried. If its URL is not http(s), the result is null.
    val match = MD_URL.find(text) ?: return null
    val url = match.groupValues[1]
    return url.takeIf { HTTP_URL.containsMatchIn(it) }
}
