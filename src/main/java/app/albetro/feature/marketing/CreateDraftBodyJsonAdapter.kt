/*
 * Converts between a JSON object and CreateDraftBody with Moshi. fromJson matches each key against
 * options and reads its value with one of two String adapters. It clears a bit in mask0 for each
 * optional property it finds. After the object closes, the mask decides whether to use the plain
 * constructor or a cached reflective one that fills omitted properties from their defaults.
 * productId and angle are required, and toJson writes all six names in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateDraftBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDraftBody>() {
  /**
   * selectName returns the index of the matching name in this list, so the order of these strings
   * must match the when branches in fromJson; a name not listed gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("productId", "productTitle", "angle", "imageUrl", "headline", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productTitle")

  /**
   * Looked up on the first call that needs defaults and reused afterwards; Volatile makes the
   * stored reference visible to other threads, and two concurrent first calls may both look it up
   * and store it.
   */
  @Volatile
  private var constructorRef: Constructor<CreateDraftBody>? = null

  /**
   * The capacity 37 is the length of the built text: 21 for the prefix, 15 for the class name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CreateDraftBody").append(')') }

  public override fun fromJson(reader: JsonReader): CreateDraftBody {
    var productId: String? = null
    var productTitle: String? = null
    var angle: String? = null
    var imageUrl: String? = null
    var headline: String? = null
    var body: String? = null
    // Each cleared bit marks an optional property that was read; set bits use constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while a key that never appears is caught only after the
        // loop, by missingProperty.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        1 -> {
          productTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> angle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("angle", "angle",
            reader)
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          headline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc5 is -1 with bits 1, 3, 4 and 5 cleared, which happens only when productTitle,
    // imageUrl, headline and body were all present, so no defaults are needed; if headline is
    // absent, bit 4 stays set, mask0 is 0xffffffd5 and the reflective path runs.
    if (mask0 == 0xffffffc5.toInt()) {
      return CreateDraftBody(
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          productTitle = productTitle,
          angle = angle ?: throw Util.missingProperty("angle", "angle", reader),
          imageUrl = imageUrl,
          headline = headline,
          body = body
      )
    } else {
      // The Kotlin defaults constructor takes the six values, then mask0, whose set bits name the
      // parameters to replace with defaults, then a marker argument passed as null.
      val localConstructor: Constructor<CreateDraftBody> = this.constructorRef
          ?: CreateDraftBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          productTitle,
          angle ?: throw Util.missingProperty("angle", "angle", reader),
          imageUrl,
          headline,
          body,
          mask0,
          null
      )
    }
  }

  /**
   * Names are written in the same order as options; the required productId and angle go through
   * stringAdapter, the rest through nullableStringAdapter.
   */
  public override fun toJson(writer: JsonWriter, value: CreateDraftBody?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("productTitle")
    nullableStringAdapter.toJson(writer, value.productTitle)
    writer.name("angle")
    stringAdapter.toJson(writer, value.angle)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}
