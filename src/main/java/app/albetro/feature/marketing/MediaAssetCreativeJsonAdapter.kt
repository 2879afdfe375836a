/*
 * Converts MediaAssetCreative to and from JSON objects keyed prompt, aiRunId, productIds and
 * productNames, handing each value to a nullable adapter obtained from the Moshi instance at
 * construction. fromJson accepts keys in any order and records which ones appeared in a bitmask.
 * It uses the plain constructor when all four appeared, and a reflective constructor that fills in
 * defaults otherwise. toJson writes all four keys, including null ones.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonClass-generated code for [MediaAssetCreative]. See [com.squareup.moshi.JsonClass.generateAdapter] for more information.
 */
public class MediaAssetCreativeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaAssetCreative>() {
  /**
   * selectName returns a position in this list, so the order here must match the when branches 0
   * to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prompt", "aiRunId", "productIds",
      "productNames")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "prompt")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "aiRunId")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "productIds")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "productNames")

  @Volatile
  private var constructorRef: Constructor<MediaAssetCreative>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "MediaAssetCreative" + ")"

  override fun fromJson(reader: JsonReader): MediaAssetCreative {
    var prompt: String? = null
    var aiRunId: Long? = null
    var productIds: List<Long>? = null
    var productNames: List<String>? = null
    // Every bit starts set, and reading a key clears its bit (bit 0 for prompt up to bit 3 for
    // productNames); a bit still set tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          prompt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          aiRunId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          productIds = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          productNames = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, including nested objects or
          // arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low four bits are all cleared only when every key was read. For example, with only
    // prompt and aiRunId present the mask is 0xfffffffc, so the else branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      return MediaAssetCreative(
          prompt = prompt,
          aiRunId = aiRunId,
          productIds = productIds,
          productNames = productNames,
      )
    } else {
      // The looked-up constructor is cached in the volatile field. Two first calls at once may
      // each look it up, but they store the same constructor.
      val localConstructor = this.constructorRef ?:
          MediaAssetCreative::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null fill the Int and marker parameters of this constructor, and
      // each missing key gets its declared default, which is null for every field.
      return localConstructor.newInstance(
          prompt,
          aiRunId,
          productIds,
          productNames,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MediaAssetCreative?) {
    // A null value throws instead of writing JSON null, so callers that need null output must wrap
    // the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prompt")
    nullableStringAdapter.toJson(writer, value.prompt)
    writer.name("aiRunId")
    nullableLongAdapter.toJson(writer, value.aiRunId)
    writer.name("productIds")
    nullableListOfLongAdapter.toJson(writer, value.productIds)
    writer.name("productNames")
    nullableListOfStringAdapter.toJson(writer, value.productNames)
    writer.endObject()
  }
}
