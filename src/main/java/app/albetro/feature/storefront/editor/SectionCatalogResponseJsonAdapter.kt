/*
 * Converts SectionCatalogResponse to and from a JSON object with "sections", "blocks" and
 * "colorTokens" keys. The two section lists share one adapter for List<SectionDefinition>, and
 * color tokens use a List<ColorToken> adapter, both obtained from the given Moshi. fromJson marks
 * each key it reads in a bit mask and calls the primary constructor only when all three keys were
 * present. Otherwise it uses a cached reflective default-argument constructor, so missing lists
 * become empty. toJson always writes all three keys in that order.
 */
package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionCatalogResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SectionCatalogResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sections", "blocks",
      "colorTokens")

  private val listOfSectionDefinitionAdapter: JsonAdapter<List<SectionDefinition>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionDefinition::class.java),
      emptySet(), "sections")

  private val listOfColorTokenAdapter: JsonAdapter<List<ColorToken>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ColorToken::class.java),
      emptySet(), "colorTokens")

  @Volatile
  private var constructorRef: Constructor<SectionCatalogResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SectionCatalogResponse").append(')') }

  override fun fromJson(reader: JsonReader): SectionCatalogResponse {
    var sections: List<SectionDefinition>? = null
    var blocks: List<SectionDefinition>? = null
    var colorTokens: List<ColorToken>? = null
    // All bits start set; reading sections, blocks or colorTokens clears bit 0, 1 or 2
    // respectively.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null list throws; only an absent key falls back to the empty default.
          sections = listOfSectionDefinitionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sections", "sections", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          blocks = listOfSectionDefinitionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("blocks", "blocks", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          colorTokens = listOfColorTokenAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("colorTokens", "colorTokens", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits gives 0xfffffff8. With only sections present the mask is 0xfffffffe,
    // so blocks and colorTokens get their emptyList defaults through the else branch.
    return if (mask0 == 0xfffffff8.toInt()) {
      SectionCatalogResponse(
        sections = sections as List<SectionDefinition>,
        blocks = blocks as List<SectionDefinition>,
        colorTokens = colorTokens as List<ColorToken>
      )
    } else {
      // The first object with a missing key pays for the reflective lookup; the volatile field
      // lets later calls on any thread reuse the stored constructor.
      val localConstructor = constructorRef
          ?: SectionCatalogResponse::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
          }
      localConstructor.newInstance(
      sections,
      blocks,
      colorTokens,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SectionCatalogResponse?) {
    // A null response object throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    listOfSectionDefinitionAdapter.toJson(writer, value_.sections)
    writer.name("blocks")
    listOfSectionDefinitionAdapter.toJson(writer, value_.blocks)
    writer.name("colorTokens")
    listOfColorTokenAdapter.toJson(writer, value_.colorTokens)
    writer.endObject()
  }
}
