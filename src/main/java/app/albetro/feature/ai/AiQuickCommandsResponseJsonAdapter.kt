/*
 * Reads and writes AiQuickCommandsResponse as a JSON object with three list fields. Each list goes
 * through its own Moshi adapter, obtained once when this adapter is built. Parsing records which
 * keys appeared in a bit mask. When all three are present it calls the primary constructor
 * directly; otherwise it reflectively calls the constructor that fills the absent parameters with
 * their empty-list defaults. Writing always emits all three keys.
 */
package app.albetro.feature.ai

import app.albetro.feature.marketing.PreparacaoDeVideo.MotorDeVideo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AiQuickCommandsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiQuickCommandsResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is commands, 1 is
   * imageProviders and 2 is videoProviders, while an unmatched name selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commands", "imageProviders",
      "videoProviders")

  private val listOfAiQuickCommandAdapter: JsonAdapter<List<AiQuickCommand>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AiQuickCommand::class.java),
      emptySet(), "commands")

  private val listOfAiImageProviderAdapter: JsonAdapter<List<AiImageProvider>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AiImageProvider::class.java),
      emptySet(), "imageProviders")

  private val listOfMotorDeVideoAdapter: JsonAdapter<List<MotorDeVideo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MotorDeVideo::class.java),
      emptySet(), "videoProviders")

  @Volatile
  private var constructorRef: Constructor<AiQuickCommandsResponse>? = null

  public override fun fromJson(reader: JsonReader): AiQuickCommandsResponse {
    var commands: List<AiQuickCommand>? = null
    var imageProviders: List<AiImageProvider>? = null
    var videoProviders: List<MotorDeVideo>? = null
    // Each of the low three bits starts set and is cleared when its field is read; a bit still set
    // tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected rather than defaulted, because the property is
          // non-null.
          commands = listOfAiQuickCommandAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "commands", "commands", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageProviders = listOfAiImageProviderAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("imageProviders", "imageProviders", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          videoProviders = listOfMotorDeVideoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("videoProviders", "videoProviders", reader)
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
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was seen. For example, if only
    // commands is present the mask is -2 (0xfffffffe), and the reflective path defaults the other
    // two lists.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with primitive types are present, use the normal constructor.
      return AiQuickCommandsResponse(
          commands = commands!!,
          imageProviders = imageProviders!!,
          videoProviders = videoProviders!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AiQuickCommandsResponse::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments are the three values (null where absent), then the mask, then null for the
      // marker parameter.
      return localConstructor.newInstance(
          commands,
          imageProviders,
          videoProviders,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AiQuickCommandsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commands")
    listOfAiQuickCommandAdapter.toJson(writer, value_.commands)
    writer.name("imageProviders")
    listOfAiImageProviderAdapter.toJson(writer, value_.imageProviders)
    writer.name("videoProviders")
    listOfMotorDeVideoAdapter.toJson(writer, value_.videoProviders)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AiQuickCommandsResponse").append(')') }
}
