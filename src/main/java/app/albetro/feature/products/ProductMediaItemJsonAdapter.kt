/*
 * Converts ProductMediaItem to and from a JSON object with Moshi. fromJson maps each field name to
 * an index through the shared options table and reads the value with the matching typed adapter.
 * As it goes, it records in a bit mask which defaultable properties were present. At the end it
 * either calls the primary constructor directly or uses a cached reflective constructor that fills
 * in Kotlin defaults for absent fields. toJson writes all sixteen properties in a fixed order.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductMediaItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductMediaItem>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the when
   * branches 0 to 15 in fromJson. Reordering or inserting a name without renumbering those
   * branches would send values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productId", "mediaType",
      "url", "posterUrl", "deviceTarget", "orientation", "role", "source", "sceneType",
      "contentTags", "treatment", "sortOrder", "width", "height", "durationSec")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One adapter serves every non-null String property (mediaType, url, deviceTarget, role), and
   * longAdapter likewise serves both id and productId. The trailing name only labels an error if
   * Moshi cannot find an adapter for the type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mediaType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "posterUrl")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "contentTags")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "sortOrder")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "width")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "durationSec")

  /**
   * Caches the reflective defaults constructor after the first lookup. Two threads racing here can
   * each look it up once, and both get the same constructor, so the race only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<ProductMediaItem>? = null

  override fun fromJson(reader: JsonReader): ProductMediaItem {
    var result0: Long? = null
    // productId and sortOrder start as 0 rather than null because the reflective constructor takes
    // a primitive long and int, and passing null there would fail. When the field is absent, the
    // mask makes the constructor ignore this placeholder and use the declared default.
    var result1: Long? = 0L
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: String? = null
    var result8: String? = null
    var result9: String? = null
    var result10: List<String>? = null
    var result11: String? = null
    var result12: Int? = 0
    var result13: Int? = null
    var result14: Int? = null
    var result15: Double? = null
    // Bit i stands for constructor parameter i, and clearing it means the JSON supplied that
    // value. Bit 0 (id) is never cleared because id has no default. For example, reading productId
    // ANDs with 0xfffffffd, which clears only bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id
        0 -> result0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // productId
        1 -> {
            result1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                "productId", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        // mediaType
        2 -> {
            result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType",
                "mediaType", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        // url
        3 -> {
            result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        // posterUrl
        4 -> {
            // An explicit JSON null still clears the bit, so the property takes null rather than
            // its default.
            result4 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        // deviceTarget
        5 -> {
            result5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceTarget",
                "deviceTarget", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        // orientation
        6 -> {
            result6 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        // role
        7 -> {
            result7 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
                reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        // source
        8 -> {
            result8 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        // sceneType
        9 -> {
            result9 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        // contentTags
        10 -> {
            result10 = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        // treatment
        11 -> {
            result11 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        // sortOrder
        12 -> {
            result12 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
                "sortOrder", reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        // width
        13 -> {
            result13 = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        // height
        14 -> {
            result14 = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        // durationSec
        15 -> {
            result15 = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 for a name not in options; both the name and its value are
          // consumed so that reading continues at the next pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaultable property was present: call the primary constructor directly.
    if (mask0 == 0xffff0001.toInt()) {
      // The !! operators cannot fail here: each cleared bit means its field was read, and the
      // non-null branches throw on null.
      return ProductMediaItem(
        id = result0 ?: throw Util.missingProperty("id", "id", reader),
        productId = result1!!,
        mediaType = result2!!,
        url = result3!!,
        posterUrl = result4,
        deviceTarget = result5!!,
        orientation = result6,
        role = result7!!,
        source = result8,
        sceneType = result9,
        contentTags = result10,
        treatment = result11,
        sortOrder = result12!!,
        width = result13,
        height = result14,
        durationSec = result15,
      )
    } else {
      // Looks up the Kotlin defaults constructor: the sixteen property types in declaration order,
      // then an int mask, then the marker. The primitive and boxed types must match the property
      // declarations exactly, or the lookup fails.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProductMediaItem::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor uses the passed value wherever a mask bit is clear and the default
      // wherever it is set. id is still checked first, since the mask does not track it.
      return localConstructor.newInstance(
          result0 ?: throw Util.missingProperty("id", "id", reader),
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          result14,
          result15,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductMediaItem?) {
    // A null item cannot be written by this adapter itself; callers wrap it with nullSafe() to
    // allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is emitted. Whether pairs with a null value appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("productId")
    longAdapter.toJson(writer, value.productId)
    writer.name("mediaType")
    stringAdapter.toJson(writer, value.mediaType)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("posterUrl")
    nullableStringAdapter.toJson(writer, value.posterUrl)
    writer.name("deviceTarget")
    stringAdapter.toJson(writer, value.deviceTarget)
    writer.name("orientation")
    nullableStringAdapter.toJson(writer, value.orientation)
    writer.name("role")
    stringAdapter.toJson(writer, value.role)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value.source)
    writer.name("sceneType")
    nullableStringAdapter.toJson(writer, value.sceneType)
    writer.name("contentTags")
    nullableListOfStringAdapter.toJson(writer, value.contentTags)
    writer.name("treatment")
    nullableStringAdapter.toJson(writer, value.treatment)
    writer.name("sortOrder")
    intAdapter.toJson(writer, value.sortOrder)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("durationSec")
    nullableDoubleAdapter.toJson(writer, value.durationSec)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductMediaItem)"
}
