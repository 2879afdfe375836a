/*
 * Converts AdCopyBody to and from JSON objects with Moshi. Reading matches each name against the
 * options table, fills locals through the string adapters, and skips unknown names along with
 * their values. productId and angle are required and must not be null, while productTitle may be
 * absent or null. Writing passes all three names and values to the writer in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ConstPropertyName", "RedundantVisibilityModifier", "LocalVariableName", "PrivatePropertyName")
public class AdCopyBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdCopyBody>() {
  /**
   * selectName returns the index of a listed name, 0 to 2, or -1 for any name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "productTitle",
      "angle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productTitle")

  @Volatile
  private var constructorRef: Constructor<AdCopyBody>? = null

  public override fun fromJson(reader: JsonReader): AdCopyBody {
    reader.beginObject()
    var productId: String? = null
    var productTitle: String? = null
    var angle: String? = null
    // Only productTitle has a default; its bit is cleared once it was read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here, while a missing field throws
        // only after the object ends.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "productId", reader)
        1 -> {
          productTitle = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so it counts as read like any other value.
          mask0 = mask0 and 2.inv()
        }
        2 -> angle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("angle", "angle",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit value 2 cleared is -3, so this branch runs only when the title was read and no
    // default is needed.
    if (mask0 == -3) {
      return AdCopyBody(
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          productTitle = productTitle,
          angle = angle ?: throw Util.missingProperty("angle", "angle", reader)
      )
    }
    // Reached only when productTitle was absent; the reflective constructor is looked up once, and
    // the volatile field makes the stored reference visible to other threads.
    val localConstructor: Constructor<AdCopyBody> = this.constructorRef
        ?: AdCopyBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The still-set bit value 2 in the mask makes this constructor use productTitle's default, and
    // the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        productId ?: throw Util.missingProperty("productId", "productId", reader),
        productTitle,
        angle ?: throw Util.missingProperty("angle", "angle", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdCopyBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("productTitle")
    nullableStringAdapter.toJson(writer, value_.productTitle)
    writer.name("angle")
    stringAdapter.toJson(writer, value_.angle)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AdCopyBody)"
}
