/*
 * Turns the server's reply to a refused production-entry upload into an exception, and builds the
 * Portuguese warning lines shown to the user. parseUploadRefusal tries to read the body as a
 * RecusaDoApontamentoDto. An entry refusal becomes a ProductionException whose detail comes from
 * the AI verdict or the audio reading. A 402 with a known quota code becomes a
 * PaymentRequiredException. Anything else goes to recusaDoUpload. describeUnsavedWarning and
 * stockDeductionWarning then turn such results into single sentences.
 */
package ai.media.upload

import app.albetro.core.net.recusaDoUpload
import app.albetro.feature.production.apontar.RecusaDoApontamentoDto
import app.albetro.feature.production.apontar.model.AvisoDaBaixa
import app.albetro.feature.production.apontar.model.ProductionAIAudioExtraction
import app.albetro.feature.production.apontar.model.ProductionAIClassification
import app.format.MoneyFormatter
import com.squareup.moshi.Moshi
import errors.PaymentRequiredException
import okhttp3.MediaType

internal object ApontamentoMessages {

    private val moshi: Moshi by lazy { Moshi.Builder().build() }

    fun parseUploadRefusal(
        statusCode: Int,
        body: String,
        contentType: MediaType?,
    ): Exception {
        // A body that is not JSON or does not match makes fromJson throw; runCatching turns that
        // into null so the status-code checks below still run.
        val dto = runCatching {
            moshi.adapter(RecusaDoApontamentoDto::class.java).fromJson(body)
        }.getOrNull()
        if (dto != null && dto.code == "APONTAMENTO_RECUSADO") {
            // The classification takes precedence over the audio extraction; with neither present,
            // detail stays null.
            val detail = dto.classification?.let { describeClassification(it) }
                ?: dto.extraction?.let { describeAudioExtraction(dto.transcription, it) }
            // A missing or whitespace-only error falls back to the fixed "not saved" sentence.
            return ProductionException(
                dto.error?.trim()?.takeIf { it.isNotEmpty() }
                    ?: "O apontamento não foi gravado.",
                detail,
            )
        }

        if (statusCode == 402) {
            // The quota code may arrive in either field; if the body did not parse, both are null
            // and control falls through to the generic handler.
            val code = dto?.code ?: dto?.error
            val quotaMessage = when (code) {
                "ai_quota_exceeded" ->
                    "A cota de IA do mês acabou. Aponte pelos botões de quantidade ou fale com o administrador da conta."
                "billing_blocked" ->
                    "A cobrança da conta está bloqueada, e a IA fica desligada até regularizar."
                else -> null
            }
            if (quotaMessage != null) return PaymentRequiredException(quotaMessage)
        }

        return recusaDoUpload(statusCode, body, contentType)
    }

    fun describeUnsavedWarning(r: ProductionException): String {
        // A null or blank detail selects the shorter sentence without the AI reading.
        return if (!r.detail.isNullOrBlank()) {
            "A IA leu ${r.detail}, mas o apontamento não foi gravado: ${r.message}"
        } else {
            "O apontamento não foi gravado: ${r.message}"
        }
    }

    /**
     * Null means no warning is shown; only the failed-deduction code produces text, with the
     * server's phrase appended when it is not blank.
     */
    fun stockDeductionWarning(baixa: AvisoDaBaixa?): String? {
        return when {
            baixa == null -> null
            baixa.code != "baixa_de_insumos_falhou" -> null
            else -> {
                val phrase = baixa.frase?.trim().orEmpty()
                if (phrase.isEmpty()) "Apontamento gravado; a baixa dos insumos falhou."
                else "Apontamento gravado; a baixa dos insumos falhou: $phrase"
            }
        }
    }

    fun describeClassification(c: ProductionAIClassification): String {
        // Rounds the confidence to a whole percent, e.g. 87.5 gives " (88%)"; a null confidence
        // adds nothing.
        val pct = c.confidencePct?.let { " (${Math.round(it.toDouble())}%)" } ?: ""
        // Uses the first reason, else the suggested note, else empty, which drops the dash suffix.
        val reason = c.reasons.firstOrNull() ?: c.suggestedNote.orEmpty()
        val verdict = if (c.ok) "✓ OK" else "✗ NG"
        val tail = if (reason.isNotEmpty()) " — $reason" else ""
        // For example ok true, 92 and reason "x" give "✓ OK (92%) — x".
        return "$verdict$pct$tail"
    }

    private fun describeAudioExtraction(
        transcription: String?,
        extraction: ProductionAIAudioExtraction,
    ): String {
        // When neither quantity is positive, the reading is reported as a note rather than a
        // count; the scrap part appears only when scrap is positive.
        val outcome = if (extraction.qtyGood > 0 || extraction.qtyScrap > 0) {
            val scrapPart = if (extraction.qtyScrap > 0) {
                " · ${MoneyFormatter.formatZeroDefault("0", extraction.qtyScrap)} refugo"
            } else {
                ""
            }
            "+${MoneyFormatter.formatZeroDefault("0", extraction.qtyGood)} OK$scrapPart"
        } else {
            "nota"
        }
        // A non-blank transcription is quoted in front of the outcome; otherwise the outcome
        // stands alone.
        return if (!transcription.isNullOrBlank()) {
            "\"$transcription\" — $outcome"
        } else {
            outcome
        }
    }
}
