/*
 * Builds a batch of similar-image variations and sends it as a confirmation command. createBatch
 * fetches the image's context, picks a prompt and product lists, and asks the API for three scene
 * concepts. When the context has a run id, it scans the run's steps for the newest
 * image_generation_v1 tool call and reuses that call's reference images and selected args.
 * buildBatch turns the usable concepts into seeded items, merges the saved args with the product
 * fields, and serializes everything after a fixed prefix. Problems come back as Result.failure
 * wrapping an ImageBatchError, but failed context or run-detail fetches only fall back to
 * defaults.
 */
package app.ai

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.CorpoDosConceitos
import app.albetro.feature.ai.GerarIrmas
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Locale

/**
 * Monta o comando que pede versões parecidas de uma imagem da tela. Os eixos (luz, câmera, mood)
 * NÃO são sorteados aqui — vêm dos conceitos devolvidos pela API.
 */
object ImageBatchService {

  /**
   * Built on first use, this is an adapter for String-keyed maps with values of any type;
   * buildBatch uses it only to serialize the payload.
   */
  private val jsonAdapter: JsonAdapter<Map<String, Any?>> by lazy {
    Moshi.Builder().build().adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
  }

  /** Rótulo exibido pra cada eixo (já em minúsculas). */
  val axisLabels: Map<String, String> = mapOf(
    "luz" to "luz",
    "camera" to "c\u00e2mera",
    "ambiente" to "ambiente",
    "mood" to "mood",
  )

  /** Chaves internas da geração anterior que não seguem pros args salvos. */
  val internalArgKeys: Set<String> = setOf(
    "previousImageUrls", "_stepId", "_generationSeed", "_autoAmbiente", "_axisChips", "_conceptAxis",
    "_promptModifiers", "_sceneSlotStats", "_useGrounding", "_useBrandStyle", "_promptEdited", "_promptBase",
    "_personalRefs", "_personalRefUrls", "_productFills", "_productQuantities", "_aspectRatios",
    "_sceneComplementProductIds", "_sceneComplements",
  )

  /** Args da geração original que são reaproveitados. */
  val carriedArgKeys: List<String> = listOf(
    "mode", "aspectRatio", "_orgImageConfig", "_nichePromptId", "_sourceEcommerceProductIds",
  )

  /**
   * Copies entries in iteration order, skipping internal keys; a null input gives an empty map,
   * and the result is a new map the caller may change.
   */
  fun stripInternalArgs(args: Map<String, Any?>?): LinkedHashMap<String, Any?> {
    val result = LinkedHashMap<String, Any?>()
    for ((key, value) in args ?: emptyMap()) {
      if (key !in internalArgKeys) {
        result[key] = value
      }
    }
    return result
  }

  /**
   * On success the command has already been sent through CommandChannel before the Lote is
   * returned.
   */
  suspend fun createBatch(
    imageUrl: String,
    fallbackPrompt: String?,
    productIds: List<String>,
    productNames: List<String>,
  ): Result<Lote> {
    val api = ApiClient.criar(AiImageApi::class.java)
    // A failed context fetch becomes null, so the prompt and products fall back to the caller's
    // values.
    val contexto = runCatching { api.fetchImageContext(imageUrl) }.getOrNull()
    // The API prompt is used unless blank, then the trimmed fallback if non-empty, else the call
    // fails with NoSourcePrompt; for example, API "  " and fallback " praia " give "praia".
    val prompt = contexto?.prompt?.takeUnless { it.isBlank() }
      ?: fallbackPrompt?.trim()?.takeIf { it.isNotEmpty() }
      ?: return Result.failure(GenerationException(ImageBatchError.NoSourcePrompt))
    // An empty list from the context counts as missing, so the caller's list is used.
    val ids = contexto?.sourceEcommerceProductIds?.takeIf { it.isNotEmpty() } ?: productIds
    val names = contexto?.sourceProductNames?.takeIf { it.isNotEmpty() } ?: productNames

    // Asks for three concepts; any failure is described through PorQueFalhou and returned as
    // GenericFailure.
    val conceitos = runCatching { api.generateScenePrompts(CorpoDosConceitos(names, prompt, 3)).concepts }
      .getOrElse {
        val motivo = PorQueFalhou.descrever(it, "escrever as varia\u00e7\u00f5es")
        return Result.failure(GenerationException(ImageBatchError.GenericFailure(motivo)))
      }

    // These defaults stay when there is no run, the fetch fails, or no matching step has input: no
    // reference images and no carried args.
    var origRefurl: List<*> = emptyList<Any?>()
    var origArgs: Map<String, Any?> = emptyMap()

    val runId = contexto?.runId
    if (runId != null) {
      val runRes = runCatching { ApiClient.ai.getRunDetail(runId.toLong()) }.getOrNull()
      // O passo de geração mais recente traz as imagens de referência e os args usados.
      val stepsSlot = runRes?.steps?.asReversed()
      if (stepsSlot != null) {
        for (s in stepsSlot) {
          if (s.stepType == "tool_call" && s.toolName == "image_generation_v1") {
            val entrada = s.inputJson
            if (entrada != null) {
              // The args may be nested under "args" or be the input map itself.
              val args = (entrada["args"] as? Map<String, Any?>) ?: entrada
              // inputImageUrls is preferred, then imageUrls, else an empty list.
              val suspectURL = (args["inputImageUrls"] as? List<*>) ?: (args["imageUrls"] as? List<*>) ?: emptyList<Any>()
              val map = mutableMapOf<String, Any?>()
              map["_allowProductSearch"] = true
              for (k in carriedArgKeys) {
                val vin = args[k]
                if (vin != null) map[k] = vin
              }
              origRefurl = suspectURL
              origArgs = map
              // The search stops at the first matching step with input, so older steps are
              // ignored.
              break
            }
          }
        }
      }
    }

    // buildBatch returns null only when no concept has a non-blank prompt.
    val lote = buildBatch(conceitos, origRefurl, ids, names, origArgs, System.currentTimeMillis())
      ?: return Result.failure(GenerationException(ImageBatchError.NoConcepts))
    CommandChannel.send(lote.comando, true)
    return Result.success(lote)
  }

  fun buildBatch(
    conceitos: List<GerarIrmas.Conceito>,
    imageUrls: List<*>,
    productIds: List<String>,
    productNames: List<String>,
    savedArgs: Map<String, Any?>?,
    agora: Long,
  ): Lote? {
    // Concepts with a null or whitespace-only prompt are dropped, so the item indices below count
    // only the kept ones.
    val validos = conceitos.filter { !it.prompt?.trim().isNullOrEmpty() }
    if (validos.isEmpty()) {
      return null
    }

    val itemsArr = validos.mapIndexed { i, c ->
      buildMap<String, Any> {
        put("prompt", (c.prompt ?: "").trim())
        // The seed is agora mod 1,000,000 plus the index; for example, agora 5_002_345 gives seeds
        // 2345, 2346 and 2347.
        put("seed", agora % 1_000_000 + i)
        val axis = c.axis?.takeIf { it.isNotEmpty() }
        if (axis != null) {
          // The axis is cut to 24 characters, and a null or empty axis leaves the key out.
          put("conceptAxis", axis.take(24))
        }
      }
    }

    // The product ids, names and flag overwrite any same keys carried in the saved args.
    val finalBodyMap = stripInternalArgs(savedArgs).toMutableMap()
    finalBodyMap["_sourceEcommerceProductIds"] = productIds
    finalBodyMap["_sourceProductNames"] = productNames
    finalBodyMap["_allowProductSearch"] = true

    val payloadInventario = mapOf(
      "items" to itemsArr,
      "imageUrls" to imageUrls,
      "savedArgs" to finalBodyMap,
    )

    // Insertion order is kept and duplicates collapse; for example, axes "Luz", "luz", "camera"
    // give "luz · câmera".
    val eixos = LinkedHashSet<String>()
    for (c in validos) {
      val axis = (c.axis ?: "").lowercase(Locale.ROOT)
      if (axis.isNotEmpty()) {
        eixos.add(axisLabels[axis] ?: axis)
      }
    }

    val command = "__confirm_image_batch:" + jsonAdapter.toJson(payloadInventario)
    // With three items the label is "3× parecidas".
    return Lote(command, "${itemsArr.size}\u00d7 parecidas", itemsArr.size, eixos.joinToString(" \u00b7 "))
  }
}
