/*
 * Helpers on AiImagePreparation that read its saved arguments JSON to build an image-generation
 * request, plus a parser that turns product JSON into AiPreparationProduct. getProvider,
 * getAspectRatio and buildRequestConfig each parse savedArgsJson again on every call and fall back
 * to "gemini-pro", "9:16" and "4K" when parsing fails or a value is blank. buildRequestConfig
 * writes the resolved values back into that parsed object and returns it.
 */
package app.albetro.ui4

import ai.chat.AiImagePreparation
import ai.chat.ImageEditPrompts
import androidx.compose.ui.graphics.vector.ImageVector
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.feature.ai.AiProductVariant
import org.json.JSONArray
import org.json.JSONObject

@JvmField
var cachedImageVector: ImageVector? = null

/**
 * Order is the base image, then newRemoteImages(), then the non-blank useApiFirst entries; the
 * linked set drops repeats but keeps each URL's first position, so base "a", new ["b","a"],
 * useApiFirst ["c",""] gives ["a","b","c"].
 */
internal fun AiImagePreparation.collectImageUrls(useApiFirst: List<String>): JSONArray {
    val previousImage = baseDoAjuste?.takeIf { !it.isBlank() }
    val newImages = newRemoteImages()
    val orderedUrls = linkedSetOf<String>().apply {
        previousImage?.let(::add)
        addAll(newImages)
        addAll(useApiFirst.filter(String::isNotBlank))
    }
    return JSONArray(orderedUrls.toList())
}

internal fun AiImagePreparation.getProvider(): String {
    val json = runCatching { JSONObject(savedArgsJson) }.getOrNull() ?: return "gemini-pro"
    return json.optJSONObject("_orgImageConfig")
        ?.optString("provider")
        ?.takeIf(String::isNotBlank)
        ?: "gemini-pro"
}

internal fun AiImagePreparation.getAspectRatio(): String {
    val json = runCatching { JSONObject(savedArgsJson) }.getOrNull() ?: return "9:16"
    // A top-level aspectRatio wins over the one inside _orgImageConfig.
    return json.optString("aspectRatio").takeIf(String::isNotBlank)
        ?: (json.optJSONObject("_orgImageConfig")
            ?.optString("aspectRatio")
            ?.takeIf(String::isNotBlank)
            ?: "9:16")
}

internal fun AiImagePreparation.buildRequestConfig(
    draftAspectRatio: String?,
    draftModelName: String?,
    nichePromptId: Int?,
    selectedProductIds: ArrayList<Int>,
): JSONObject {
    // An unparsable string gives an empty object, so every value below takes its default.
    val json = runCatching { JSONObject(savedArgsJson) }.getOrDefault(JSONObject())
    val orgConfig = json.optJSONObject("_orgImageConfig") ?: JSONObject()
    // Precedence runs draft value, then saved provider, then "gemini-pro".
    val resolvedModel = draftModelName
        ?.takeIf(String::isNotBlank)
        ?: orgConfig.optString("provider").takeIf(String::isNotBlank)
        ?: "gemini-pro"
    val resolvedSize = orgConfig.optString("size").takeIf(String::isNotBlank) ?: "4K"
    val resolvedAspectRatio = draftAspectRatio
        ?.takeIf(String::isNotBlank)
        ?: json.optString("aspectRatio").takeIf(String::isNotBlank)
        ?: orgConfig.optString("aspectRatio").takeIf(String::isNotBlank)
        ?: "9:16"

    // Writing the resolved values back means the returned _orgImageConfig always carries provider
    // and size.
    orgConfig.put("provider", resolvedModel)
    orgConfig.put("size", resolvedSize)
    json.put("_orgImageConfig", orgConfig)
    json.put("aspectRatio", resolvedAspectRatio)
    // A null id or empty product list leaves any value already in the saved JSON untouched.
    nichePromptId?.let { json.put("_nichePromptId", it) }
    if (selectedProductIds.isNotEmpty()) {
        json.put("_sourceEcommerceProductIds", JSONArray(selectedProductIds))
    }

    // For example, server mode "create" with a base image becomes "edit", and without one the mode
    // key is removed. A mode not in editModes is kept only when there is no base image.
    val previousImage = baseDoAjuste?.takeIf { !it.isBlank() }
    // With a base image only known edit modes are kept, anything else becomes "edit".
    val resolvedMode = modoDoServidor
        ?.takeIf { it.isNotEmpty() && it != "create" && it != "edit" }
        ?.takeIf { previousImage == null || it in ImageEditPrompts.editModes }
        ?: previousImage?.let { "edit" }

    // Removing the key keeps a mode saved in savedArgsJson from reaching the request when none
    // resolves.
    if (resolvedMode != null) {
        json.put("mode", resolvedMode)
    } else {
        json.remove("mode")
    }

    // previousImageUrls always mirrors the base image, and is removed when there is none.
    if (previousImage != null) {
        json.put("previousImageUrls", JSONArray(listOf(previousImage)))
    } else {
        json.remove("previousImageUrls")
    }

    return json
}

/**
 * Returns null for a null receiver or a blank name. Missing variants give an empty list, and a
 * missing gallery stays null.
 */
internal fun JSONObject?.parseProduct(): AiPreparationProduct? {
    if (this == null) return null
    val name = optString("name").takeIf(String::isNotBlank) ?: return null
    val variants = optJSONArray("variants")
        ?.let { array ->
            buildList {
                for (index in 0 until array.length()) {
                    // Entries that are not objects are skipped. ecommerceProductId is null when
                    // the key is absent or JSON null.
                    val variantJson = array.optJSONObject(index) ?: continue
                    add(
                        AiProductVariant(
                            image = variantJson.optString("image").takeIf(String::isNotBlank),
                            gallery = variantJson.optJSONArray("gallery")?.let { galleryArray ->
                                buildList {
                                    for (galleryIndex in 0 until galleryArray.length()) {
                                        galleryArray.optString(galleryIndex)
                                            .takeIf(String::isNotBlank)
                                            ?.let(::add)
                                    }
                                }
                            },
                            ecommerceProductId = variantJson.takeIf { it.has("ecommerceProductId") && !it.isNull("ecommerceProductId") }
                                ?.optLong("ecommerceProductId"),
                        ),
                    )
                }
            }
        }
        ?: emptyList()

    return AiPreparationProduct(
        name = name,
        image = optString("image").takeIf(String::isNotBlank),
        variants = variants,
    )
}
