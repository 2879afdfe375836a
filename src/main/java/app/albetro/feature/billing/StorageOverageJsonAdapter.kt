/*
 * Converts StorageOverage to and from a JSON object with five keys, using a Double?, an Int? and a
 * Boolean? adapter. overageGb and capMultiplier share the Double? adapter, and the two cent
 * amounts share the Int? one. fromJson records in a bitmask which keys appeared and, if any is
 * missing, builds the object through a cached reflective defaults constructor instead of the
 * primary one. toJson writes all five names in the order of options.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class StorageOverageJsonAdapter(moshi: Moshi) : JsonAdapter<StorageOverage>() {
  /**
   * Index i selects the when branch and the mask bit 1 shl i, so all three orders must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("overageGb", "projectedAmountCents",
      "pricePerGbCents", "isTrial", "capMultiplier")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "overageGb")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "projectedAmountCents")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTrial")

  /**
   * Looked up once, on the first payload that is missing a key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<StorageOverage>? = null

  override fun fromJson(reader: JsonReader): StorageOverage {
    var overageGb: Double? = null
    var projectedAmountCents: Int? = null
    var pricePerGbCents: Int? = null
    var isTrial: Boolean? = null
    var capMultiplier: Double? = null
    // All bits start set, and each key read clears its bit, even when its value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                overageGb = nullableDoubleAdapter.fromJson(reader)
                mask = mask and 0xfffffffe.toInt()
            }
        1 -> {
                projectedAmountCents = nullableIntAdapter.fromJson(reader)
                mask = mask and 0xfffffffd.toInt()
            }
        2 -> {
                pricePerGbCents = nullableIntAdapter.fromJson(reader)
                mask = mask and 0xfffffffb.toInt()
            }
        3 -> {
                isTrial = nullableBooleanAdapter.fromJson(reader)
                mask = mask and 0xfffffff7.toInt()
            }
        4 -> {
                capMultiplier = nullableDoubleAdapter.fromJson(reader)
                mask = mask and 0xffffffef.toInt()
            }
        -1 -> {
                // Unknown keys are skipped together with their entire value.
                reader.skipName()
                reader.skipValue()
            }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 were all cleared, so every key was present and no defaults
    // apply.
    if (mask == 0xffffffe0.toInt()) {
      return StorageOverage(
          overageGb = overageGb,
          projectedAmountCents = projectedAmountCents,
          pricePerGbCents = pricePerGbCents,
          isTrial = isTrial,
          capMultiplier = capMultiplier,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The defaults constructor reads the mask and puts the declared null default in each
        // property whose bit is still set. Example: {"overageGb":2.5,"isTrial":true} clears bits 0
        // and 3, giving 0xfffffff6, so the other three properties are null.
        localConstructor = StorageOverage::class.java.getDeclaredConstructor(Double::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
            Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(overageGb,
          projectedAmountCents,
          pricePerGbCents,
          isTrial,
          capMultiplier,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: StorageOverage?) {
    // Null is rejected here; use nullSafe() to write a null StorageOverage.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overageGb")
    nullableDoubleAdapter.toJson(writer, value.overageGb)
    writer.name("projectedAmountCents")
    nullableIntAdapter.toJson(writer, value.projectedAmountCents)
    writer.name("pricePerGbCents")
    nullableIntAdapter.toJson(writer, value.pricePerGbCents)
    writer.name("isTrial")
    nullableBooleanAdapter.toJson(writer, value.isTrial)
    writer.name("capMultiplier")
    nullableDoubleAdapter.toJson(writer, value.capMultiplier)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StorageOverage)"
}
