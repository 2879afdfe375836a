/*
 * Reads and writes AiPreparationProduct as JSON through Moshi, handing the name, image and
 * variants values to adapters resolved once in the constructor. fromJson walks the object's keys,
 * keeps the last value seen for each, and records in a bitmask which fields with defaults
 * appeared. name is required and has no bit. The object is built directly when both optional
 * fields were present; otherwise a lazily cached reflective constructor supplies the missing
 * defaults.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiPreparationProductJsonAdapter: JsonAdapter<AiPreparationProduct> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val listOfAiProductVariantAdapter: JsonAdapter<List<AiProductVariant>>

  @Volatile
  private var constructorRef: Constructor<AiPreparationProduct>? = null

  constructor(moshi: Moshi) : super() {
    this.options = JsonReader.Options.of("name", "image", "variants")
    this.stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    this.nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "image")
    this.listOfAiProductVariantAdapter =
        moshi.adapter<List<AiProductVariant>>(Types.newParameterizedType(List::class.java,
        AiProductVariant::class.java), emptySet(), "variants")
  }

  public override fun fromJson(reader: JsonReader): AiPreparationProduct {
    var _reader: JsonReader = reader
    _reader.beginObject()
    // Bit 1 tracks image and bit 2 tracks variants. With both read, -1 loses 2 and 4 and becomes
    // 0xfffffff9, the value checked after the loop.
    var mask0: Int = -1
    var name: String? = null
    var image: String? = null
    var variants: List<AiProductVariant>? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(this.options)) {
        -1 -> {
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          name = this.stringAdapter.fromJson(_reader) ?:
              throw Util.unexpectedNull("name", "name", _reader)
        }
        1 -> {
          // A JSON null here is accepted and still clears bit 1, so it counts as supplied.
          image = this.nullableStringAdapter.fromJson(_reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // Unlike image, a null variants value throws instead of falling back to the empty list.
          variants = this.listOfAiProductVariantAdapter.fromJson(_reader) ?:
              throw Util.unexpectedNull("variants", "variants", _reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    _reader.endObject()
    if (mask0 == 0xfffffff9.toInt()) {
      return AiPreparationProduct(
        name = name ?: throw Util.missingProperty("name", "name", _reader),
        image = image,
        variants = variants!!
      )
    } else {
      // Example: with only name present the mask stays -1, so bits 1 and 2 are still set and the
      // constructor applies the declared defaults, null and an empty list.
      @Suppress("INVISIBLE_MEMBER")
      var localConstructor: Constructor<AiPreparationProduct>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            AiPreparationProduct::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // A missing name throws on either path, since it has no default.
      return localConstructor!!.newInstance(name ?: throw Util.missingProperty("name", "name",
          _reader), image, variants, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AiPreparationProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    this.nullableStringAdapter.toJson(writer, value_.image)
    writer.name("variants")
    this.listOfAiProductVariantAdapter.toJson(writer, value_.variants)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AiPreparationProduct").append(')')
    }
}
