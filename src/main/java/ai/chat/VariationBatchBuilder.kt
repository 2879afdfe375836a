/*
 * Builds a batch of image variations for a chat step and dispatches it as a chat command. It reads
 * the step's image context, falling back to the caller's prompt and products, and asks the scene
 * API for three concept prompts. It then pulls reference images and selected arguments from the
 * run's latest image_generation_v1 tool call. The result is serialized into a
 * "__confirm_image_batch:" command that is posted to AiActionBus with autoSend. A missing prompt,
 * a failed concept request or an empty concept list comes back as a Result.failure carrying a
 * GenerateStage.
 */
package ai.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.CorpoDosConceitos
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object VariationBatchBuilder {

    /**
     * Built lazily, so Moshi is only set up the first time a batch is serialized.
     */
    private val mapAdapter: Lazy<JsonAdapter<Map<String, Any?>>> = lazy {
        Moshi.Builder().build().adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
    }

    // Rótulos exibidos para cada eixo de conceito
    private val axisLabels = mapOf(
        "luz" to "luz",
        "camera" to "câmera",
        "ambiente" to "ambiente",
        "mood" to "mood",
    )

    // Chaves internas que não são repassadas em savedArgs
    private val internalKeys = setOf(
        "previousImageUrls", "_stepId", "_generationSeed", "_autoAmbiente", "_axisChips", "_conceptAxis",
        "_promptModifiers", "_sceneSlotStats", "_useGrounding", "_useBrandStyle", "_promptEdited", "_promptBase",
        "_personalRefs", "_personalRefUrls", "_productFills", "_productQuantities", "_aspectRatios",
        "_sceneComplementProductIds", "_sceneComplements",
    )

    // Argumentos da última geração de imagem que são carregados para o lote
    private val passthroughKeys = listOf(
        "mode", "aspectRatio", "_orgImageConfig", "_nichePromptId", "_sourceEcommerceProductIds",
    )

    suspend fun gerarVariacoes(
        stepId: String,
        fallbackPrompt: String?,
        fallbackProductIds: List<String>,
        fallbackProductNames: List<String>,
    ): Result<Batch> {
        val api = ApiClient.criar(SceneApi::class.java)

        // A failed context lookup gives null instead of failing, so every value below falls back
        // to the caller's arguments.
        val ctx = runCatching { api.getImageContext(stepId) }.getOrNull()
        // A non-blank context prompt wins over the trimmed fallback. If both are missing or blank,
        // it fails with NO_SOURCE_PROMPT.
        val base = ctx?.prompt?.takeIf { it.isNotBlank() }
            ?: fallbackPrompt?.trim()?.takeIf { it.isNotEmpty() }
            ?: return Result.failure(GenerationException(GenerateStage.NO_SOURCE_PROMPT))

        // An empty list from the context is treated as missing and the fallback is used.
        val productIds = ctx?.sourceEcommerceProductIds?.takeIf { it.isNotEmpty() }
            ?: fallbackProductIds
        val productNames = ctx?.sourceProductNames?.takeIf { it.isNotEmpty() }
            ?: fallbackProductNames

        // Requests three concepts; any exception is turned into a CONCEPT failure with a readable
        // reason.
        val conceitos = runCatching {
            api.generateScenePrompts(
                CorpoDosConceitos(productNames, base, 3)
            ).concepts
        }.getOrElse {
            val motivo = PorQueFalhou.descrever(it, "escrever as variações")
            return Result.failure(GenerationException(GenerateStage.CONCEPT(motivo)))
        }

        var refs: List<String> = emptyList()
        var saved: Map<String, Any?> = emptyMap()
        // Run details are best effort; without a run, refs and saved stay empty.
        val run = ctx?.runId?.let { runId ->
            runCatching { ApiClient.ai.getRunDetail(runId.toInt()) }.getOrNull()
        }
        // asReversed makes the most recent matching tool call the one that is found.
        val ultimaTool = run?.steps?.asReversed()?.firstOrNull {
            it.stepType == "tool_call" && it.toolName == "image_generation_v1" &&
                it.inputJson != null
        }
        if (ultimaTool != null) {
            val input = ultimaTool.inputJson!!
            // Arguments may be nested under "args" or sit at the top level of the input.
            val ent = (input["args"] as? Map<String, Any?>) ?: input
            // inputImageUrls is preferred over imageUrls; if neither is a list, refs stays empty.
            refs = (ent["inputImageUrls"] as? List<String>)
                ?: (ent["imageUrls"] as? List<String>) ?: refs
            // Only passthrough keys that are present with non-null values are copied.
            val transportadas = mutableMapOf<String, Any?>("_allowProductSearch" to true)
            for (chave in passthroughKeys) {
                ent[chave]?.let { transportadas[chave] = it }
            }
            saved = transportadas
        }

        // One timestamp per batch gives consecutive seeds: stamp 1_700_000_123_456 yields 123456,
        // 123457 and 123458 for three items.
        val stamp = System.currentTimeMillis()
        // Concepts with a null or blank prompt are dropped before indexing, so seeds stay
        // consecutive.
        val validos = conceitos
            .filter { (it.prompt ?: "").trim().isNotEmpty() }
        val gerados = validos
            .mapIndexed { i, c ->
                buildMap<String, Any> {
                    put("prompt", (c.prompt ?: "").trim())
                    put("seed", stamp % 1_000_000L + i)
                    // The axis is capped at 24 characters.
                    c.axis?.takeIf { it.isNotEmpty() }?.let { put("conceptAxis", it.take(24)) }
                }
            }

        if (gerados.isEmpty()) {
            return Result.failure(GenerationException(GenerateStage.NO_CONCEPTS))
        }

        val dadosDoLote = buildMap<String, Any> {
            put("items", gerados)
            put("imageUrls", refs)
            // Product ids and names overwrite any passthrough value with the same key.
            put("savedArgs", withoutInternalKeys(saved).toMutableMap().apply {
                this["_sourceEcommerceProductIds"] = productIds
                this["_sourceProductNames"] = productNames
                this["_allowProductSearch"] = true
            })
        }

        // Axes are lowercased and mapped through axisLabels ("camera" becomes "câmera"); unknown
        // axes are kept as they are, and the set removes duplicates.
        val eixos = mutableSetOf<String>()
        for (conceito in validos) {
            val chave = (conceito.axis ?: "").lowercase()
            if (chave.isNotEmpty()) eixos.add(axisLabels[chave] ?: chave)
        }

        // With three items the label reads "3× parecidas".
        val lote = Batch(
            command = "__confirm_image_batch:${mapAdapter.value.toJson(dadosDoLote)}",
            label = "${gerados.size}× parecidas",
            count = gerados.size,
            dimensions = eixos.joinToString(" · "),
        )
        AiActionBus.pendingAction
        // The command is sent automatically, and the batch is still returned to the caller.
        AiActionBus.postExecuteAction(lote.command, autoSend = true)
        return Result.success(lote)
    }

    /**
     * A null source counts as empty; only internalKeys are removed.
     */
    private fun withoutInternalKeys(source: Map<String, Any?>?): MutableMap<String, Any?> =
        (source ?: emptyMap()).filterKeys { it !in internalKeys }.toMutableMap()

}
