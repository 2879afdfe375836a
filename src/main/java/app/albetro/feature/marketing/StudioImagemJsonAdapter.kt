/*
 * Converts StudioImagem to and from a JSON object with six named fields, handing each value to a
 * nullable Int or String adapter from the Moshi instance. fromJson records in a bit mask which
 * fields appeared. It then calls the constructor directly, or, if any field was missing, a cached
 * reflective constructor that takes the mask so the class's defaults fill the gaps.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StudioImagemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudioImagem>() {
  /**
   * Filled by the first decode that lacks a field and reused afterwards; two threads may both look
   * it up, and the later write just replaces the reference.
   */
  @Volatile
  private var constructorRef: Constructor<StudioImagem>? = null

  /**
   * A name's position in this list is what selectName returns, so the case numbers and mask bits
   * below must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "imageUrl",
      "thumbnailUrl",
      "productTitle",
      "prompt",
      "createdAt",
  )

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(StudioImagem)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StudioImagem").append(')') }

  public override fun fromJson(reader: JsonReader): StudioImagem {
    var id: Int? = null
    var imageUrl: String? = null
    var thumbnailUrl: String? = null
    var productTitle: String? = null
    var prompt: String? = null
    var createdAt: String? = null
    // All bits start set and each field that appears clears its own bit, so a bit still set at the
    // end marks a parameter that takes its default.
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
          // A JSON null still clears the bit, so an explicit null gives null rather than the
          // default, and a repeated name overwrites the earlier value.
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          productTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          prompt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // Equal only when the low six bits are all cleared, meaning every field was present; if only
    // prompt is missing, bit 4 stays set, giving 0xffffffd0 and the reflective path.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StudioImagem(
          id = id,
          imageUrl = imageUrl,
          thumbnailUrl = thumbnailUrl,
          productTitle = productTitle,
          prompt = prompt,
          createdAt = createdAt,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, lazily looking up the constructor
      // for repeat invocations
      val localConstructor: Constructor<StudioImagem> = this.constructorRef ?:
          StudioImagem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing mask tells the synthetic constructor which parameters to replace with their
      // declared defaults.
      return localConstructor.newInstance(
          id,
          imageUrl,
          thumbnailUrl,
          productTitle,
          prompt,
          createdAt,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StudioImagem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("productTitle")
    nullableStringAdapter.toJson(writer, value_.productTitle)
    writer.name("prompt")
    nullableStringAdapter.toJson(writer, value_.prompt)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
