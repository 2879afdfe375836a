/*
 * Converts ConfirmByKeyResult to and from JSON with per-type adapters from the passed Moshi.
 * fromJson reads fields in any order and marks each one seen in a bit mask. It then calls the
 * plain constructor if all six were seen. Otherwise it calls Kotlin's defaults constructor, looked
 * up once by reflection and cached, so absent fields get their declared defaults.
 */
package app.albetro.feature.zalbetec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfirmByKeyResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmByKeyResult>() {
  /**
   * The order here fixes the index selectName returns, and so both the when branch and the mask
   * bit for each name; -1 means an unlisted name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ok", "status", "message",
      "error", "supplierName", "items")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "ok")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableListOfConfirmReviewItemAdapter:
      JsonAdapter<List<ConfirmReviewItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfirmReviewItem::class.java), emptySet(), "items")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two concurrent first calls
   * may each store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ConfirmByKeyResult>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ConfirmByKeyResult)"

  public override fun fromJson(reader: JsonReader): ConfirmByKeyResult {
    var ok: Boolean = false
    var status: String? = null
    var message: String? = null
    var error: String? = null
    var supplierName: String? = null
    var items: List<ConfirmReviewItem>? = null
    // -1 sets every bit, and reading option i clears bit i, so a bit still set tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // ok is non-nullable, so an explicit JSON null fails here instead of becoming false;
          // only an absent ok takes the default.
          ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          supplierName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          items = nullableListOfConfirmReviewItemAdapter.fromJson(reader)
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
    // 0xffffffc0 has the low six bits clear, so all six fields were read. Example: JSON with only
    // ok and items leaves 0xffffffde, with bits 1 to 4 set, so status, message, error and
    // supplierName take their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConfirmByKeyResult(
          ok = ok,
          status = status,
          message = message,
          error = error,
          supplierName = supplierName,
          items = items
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConfirmByKeyResult> = this.constructorRef ?:
          ConfirmByKeyResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the lookup's parameter order: the six values, then the mask, then null
      // for the marker parameter.
      return localConstructor.newInstance(
          ok,
          status,
          message,
          error,
          supplierName,
          items,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; use nullSafe() for nullable results. Null fields are passed on as null,
   * and a writer without serializeNulls drops their names.
   */
  public override fun toJson(writer: JsonWriter, value: ConfirmByKeyResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ok")
    booleanAdapter.toJson(writer, value.ok)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("supplierName")
    nullableStringAdapter.toJson(writer, value.supplierName)
    writer.name("items")
    nullableListOfConfirmReviewItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
