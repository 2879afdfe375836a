/*
 * Converts StudioImagensPayload to and from a JSON object whose only known field is images, a list
 * read element by element through the StudioImagem adapter that Moshi supplies. Unknown names are
 * skipped. A missing images key sends construction through a cached reflective constructor so the
 * class default applies.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StudioImagensPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudioImagensPayload>() {
  /**
   * Set by the first decode without an images key and reused by later ones.
   */
  @Volatile
  private var constructorRef: Constructor<StudioImagensPayload>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("images")

  /**
   * Built from a parameterized List<StudioImagem> type, so Moshi resolves the element adapter for
   * StudioImagem.
   */
  private val nullableListOfStudioImagemAdapter: JsonAdapter<List<StudioImagem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StudioImagem::class.java), emptySet(),
      "images")

  /**
   * 42 is the length of "GeneratedJsonAdapter(StudioImagensPayload)": 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StudioImagensPayload").append(')') }

  public override fun fromJson(reader: JsonReader): StudioImagensPayload {
    var images: List<StudioImagem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null still clears bit 0, so images becomes null instead of taking the
          // default.
          images = nullableListOfStudioImagemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffe only when bit 0 was cleared, meaning images appeared in the input;
    // otherwise mask0 stays -1.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StudioImagensPayload(
          images = images,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, lazily looking up the constructor
      // for repeat invocations
      val localConstructor: Constructor<StudioImagensPayload> = this.constructorRef ?:
          StudioImagensPayload::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          images,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StudioImagensPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    nullableListOfStudioImagemAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
