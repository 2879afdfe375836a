/*
 * Converts AiApprovalMetadata to and from a JSON object whose only key, passos, holds a list of
 * AiPecaDaSugestao read and written by a list adapter built once from Moshi. fromJson records in
 * mask0 whether the key appeared and chooses between the primary constructor and a cached
 * default-argument constructor, while toJson always writes the key.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] para [AiApprovalMetadata]
 */
internal class AiApprovalMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiApprovalMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("passos")

  private val nullableListOfAiPecaDaSugestaoAdapter: JsonAdapter<List<AiPecaDaSugestao>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AiPecaDaSugestao::class.java),
      emptySet(), "passos")

  @Volatile
  private var constructorRef: Constructor<AiApprovalMetadata>? = null

  override fun fromJson(reader: JsonReader): AiApprovalMetadata {
    var passos: List<AiPecaDaSugestao>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 is the unmatched result of selectName, so unknown keys are skipped along with their
      // values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Unlike the required fields, a JSON null is accepted here, and it still clears bit 0
        // because the key was present.
        0 -> {
          passos = nullableListOfAiPecaDaSugestaoAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so passos came from the JSON, even when its value was
    // null.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AiApprovalMetadata(
        passos = passos
      )
    } else {
      // Reached when passos is absent: mask0 stays -1, and the constructor uses the declared
      // default of passos, which is null.
      val localConstructor = constructorRef ?:
          AiApprovalMetadata::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
              }
      return localConstructor.newInstance(
          passos,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AiApprovalMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passos")
    nullableListOfAiPecaDaSugestaoAdapter.toJson(writer, value_.passos)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AiApprovalMetadata").append(')') }
}
