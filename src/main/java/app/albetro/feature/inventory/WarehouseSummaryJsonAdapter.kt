/*
 * Reads and writes a WarehouseSummary as a JSON object with the keys id, name, code, isDefault and
 * isActive through Moshi. fromJson collects each recognised key into a local variable and records
 * in a bitmask which optional keys appeared, so that absent keys get the constructor's default
 * values. toJson always writes all five keys, including null ones.
 */
package app.albetro.feature.inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WarehouseSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<WarehouseSummary>() {
  /**
   * The key order here fixes the indices that selectName returns, which the when branches in
   * fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code", "isDefault",
      "isActive")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDefault")

  /**
   * Caches the Kotlin default-arguments constructor. Two threads may both look it up, and either
   * result is usable.
   */
  @Volatile
  private var constructorRef: Constructor<WarehouseSummary>? = null

  override fun fromJson(reader: JsonReader): WarehouseSummary {
    var id: Int? = null
    var name: String? = null
    var code: String? = null
    var isDefault: Boolean? = null
    var isActive: Boolean? = null
    // Starts with every bit set. Bits 1 to 4 stand for name, code, isDefault and isActive, and
    // each is cleared when its key is read, even with a null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for id is an error, unlike the other fields.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isDefault = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 means all four optional keys were present. If only name appeared, the mask is
    // 0xfffffffd and the else branch runs.
    if (mask0 == 0xffffffe1.toInt()) {
      return WarehouseSummary(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        code = code,
        isDefault = isDefault,
        isActive = isActive
      )
    } else {
      // The remaining set bits tell this constructor which parameters take their declared
      // defaults. The trailing null fills the marker slot.
      val localConstructor = constructorRef ?:
          WarehouseSummary::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
          }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          code,
          isDefault,
          isActive,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: WarehouseSummary?) {
    if (value == null) {
      // Null input throws here instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("isDefault")
    nullableBooleanAdapter.toJson(writer, value.isDefault)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WarehouseSummary").append(')') }
}
