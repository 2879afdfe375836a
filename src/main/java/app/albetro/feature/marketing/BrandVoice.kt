/*
 * Holds a brand's optional written voice: tone, persona, story, industry and focus as strings,
 * plus three word lists, each defaulting to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandVoice(
    val voiceTone: String? = null,
    val audiencePersona: String? = null,
    val brandStory: String? = null,
    val brandValues: List<String>? = null,
    val forbiddenWords: List<String>? = null,
    val preferredWords: List<String>? = null,
    val industry: String? = null,
    val businessFocus: String? = null,
)
