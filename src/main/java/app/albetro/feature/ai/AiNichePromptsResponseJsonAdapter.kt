/*
 * Converts between JSON objects and AiNichePromptsResponse with Moshi, reading or writing one
 * "prompts" array through a list adapter taken from the Moshi instance at construction. fromJson
 * records in a bitmask which fields with defaults were present. When a field is missing, it builds
 * the object through a cached reflective constructor that fills in the default. toJson always
 * writes the single key.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiNichePromptsResponseJsonAdapter: JsonAdapter<AiNichePromptsResponse> {
  private val options: JsonReader.Options

  private val listOfAiNichePromptDtoAdapter: JsonAdapter<List<AiNichePromptDto>>

  @Volatile
  private var constructorRef: Constructor<AiNichePromptsResponse>? = null

  constructor(moshi: Moshi) : super() {
    this.options = JsonReader.Options.of("prompts")
    this.listOfAiNichePromptDtoAdapter = moshi.adapter<List<AiNichePromptDto>>(Types.newParameterizedType(List::class.java,
        AiNichePromptDto::class.java), emptySet(), "prompts")
  }

  public override fun fromJson(reader: JsonReader): AiNichePromptsResponse {
    var _reader: JsonReader = reader
    _reader.beginObject()
    // Every bit starts set, meaning the default is used. Reading prompts clears bit 0, so a
    // present key leaves 0xfffffffe and takes the direct constructor path.
    var mask0: Int = -1
    var prompts: List<AiNichePromptDto>? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(this.options)) {
        -1 -> {
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          prompts = this.listOfAiNichePromptDtoAdapter.fromJson(_reader)
          // An explicit JSON null for prompts is rejected rather than treated as an absent key.
          if (prompts == null) {
            throw Util.unexpectedNull("prompts", "prompts", _reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    _reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return AiNichePromptsResponse(
        prompts!!
      )
    } else {
      // Reached only when prompts was absent and the mask is still -1. The synthetic constructor
      // takes the values, the mask and a marker, and uses the default for each parameter whose bit
      // is still set.
      @Suppress("INVISIBLE_MEMBER")
      var localConstructor: Constructor<AiNichePromptsResponse>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            AiNichePromptsResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(prompts, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AiNichePromptsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prompts")
    this.listOfAiNichePromptDtoAdapter.toJson(writer, value_.prompts)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AiNichePromptsResponse").append(')')
    }
}
