package app.albetro.feature.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Converts BillOrderResult to and from a JSON object with the keys "ok", "alreadyInvoiced" and
 * "message". fromJson fills locals in whatever order the keys arrive, skips unknown keys and
 * clears one mask bit for each field it reads. When all three were seen, it calls the constructor
 * directly. Otherwise it passes the mask to the cached synthetic constructor so that absent fields
 * take their defaults. Both Boolean fields share one Boolean adapter.
 */
public class BillOrderResultJsonAdapter(moshi: Moshi) : JsonAdapter<BillOrderResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ok", "alreadyInvoiced", "message")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "ok")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<BillOrderResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BillOrderResult)"

  override fun fromJson(reader: JsonReader): BillOrderResult {
    var ok: Boolean? = null
    var alreadyInvoiced: Boolean? = null
    var message: String? = null
    // Bits 0, 1 and 2 stand for ok, alreadyInvoiced and message, and a set bit means the field was
    // not read. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ok = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          alreadyInvoiced = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff8 is -8, with all three low bits cleared. With only "ok" in the input, mask0 is -2,
    // so the reflective path runs with bits 1 and 2 set and both remaining fields fall back to
    // their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return BillOrderResult(
        ok = ok,
        alreadyInvoiced = alreadyInvoiced,
        message = message,
      )
    }
    // @Volatile makes the cached constructor visible to other threads once any thread has looked
    // it up.
    val localConstructor: Constructor<BillOrderResult> = this.constructorRef ?:
        BillOrderResult::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      ok,
      alreadyInvoiced,
      message,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillOrderResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ok")
    nullableBooleanAdapter.toJson(writer, value_.ok)
    writer.name("alreadyInvoiced")
    nullableBooleanAdapter.toJson(writer, value_.alreadyInvoiced)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
