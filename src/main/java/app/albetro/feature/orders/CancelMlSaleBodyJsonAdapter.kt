package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Maps CancelMlSaleBody to and from JSON, with "reason" required and "restockItem" optional.
 * fromJson rejects an explicit null for either key as soon as it reads it. It rejects a missing
 * "reason" only after the whole object has been consumed. Only restockItem has a mask bit, so the
 * direct constructor is used when that key appeared and the cached synthetic constructor
 * otherwise.
 */
public class CancelMlSaleBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CancelMlSaleBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "restockItem")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "reason")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "restockItem")

  @Volatile
  private var constructorRef: Constructor<CancelMlSaleBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CancelMlSaleBody)"

  override fun fromJson(reader: JsonReader): CancelMlSaleBody {
    var reason: String? = null
    // Starts as false so that a non-null value can fill the primitive constructor slot. When the
    // key is absent, the mask bit decides that the default applies, not this value.
    var restockItem: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Clears no mask bit because reason has no default. Its absence is caught later by
          // missingProperty.
          reason = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("reason", "reason", reader)
        }
        1 -> {
          restockItem = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("restockItem", "restockItem", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means bit 1 was cleared, so "restockItem" was read; bit 0 is never cleared. The input
    // {"reason":"x"} leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      return CancelMlSaleBody(
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        restockItem = restockItem!!,
      )
    }
    val localConstructor: Constructor<CancelMlSaleBody> = this.constructorRef ?:
        CancelMlSaleBody::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // reason is checked again here because this path runs whenever restockItem was absent, whether
    // or not reason was present.
    return localConstructor.newInstance(
      reason ?: throw Util.missingProperty("reason", "reason", reader),
      restockItem,
      mask0,
      null,
    )
  }

  /**
   * toJson writes both keys. restockItem is a non-null Boolean, so booleanAdapter never receives
   * null here.
   */
  override fun toJson(writer: JsonWriter, value_: CancelMlSaleBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("restockItem")
    booleanAdapter.toJson(writer, value_.restockItem)
    writer.endObject()
  }
}
