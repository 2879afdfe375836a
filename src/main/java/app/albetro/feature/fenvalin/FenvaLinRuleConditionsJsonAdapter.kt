/*
 * Converts FenvaLinRuleConditions to and from JSON objects, handing each field to a nullable list,
 * Boolean or Double adapter taken from Moshi at construction. Reading fills local variables while
 * a bit mask records which of the four keys appeared. It then calls the plain constructor when all
 * keys are present, or a cached reflective defaults constructor otherwise. Writing emits the four
 * keys in a fixed order.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated adapter for [FenvaLinRuleConditions]. */
class FenvaLinRuleConditionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenvaLinRuleConditions>() {
  /**
   * The key order here fixes the indexes that selectName returns, so branches 0 to 3 and the mask
   * bits must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hintLocationIds", "preferPickFace",
      "requireEmpty", "maxFillPct")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "hintLocationIds")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "preferPickFace")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "maxFillPct")

  /**
   * Looked up on the first partial object and then reused; if two threads race, they only repeat
   * the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FenvaLinRuleConditions>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FenvaLinRuleConditions").append(')')
    }

  override fun fromJson(reader: JsonReader): FenvaLinRuleConditions {
    var hintLocationIds1: List<Long>? = null
    var preferPickFace: Boolean? = null
    var requireEmpty: Boolean? = null
    var maxFillPct: Double? = null
    // Starts with every bit set, and each key read clears its own bit (bit 0 for hintLocationIds
    // through bit 3 for maxFillPct), so a key given as explicit JSON null still counts as present.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hintLocationIds1 = nullableListOfLongAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          preferPickFace = nullableBooleanAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          requireEmpty = nullableBooleanAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
          maxFillPct = nullableDoubleAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, reading only preferPickFace gives 0xfffffffd rather than 0xfffffff0, so the
    // reflective path runs and the three absent fields get their defaults.
    return if (`mask0` == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FenvaLinRuleConditions(
          hintLocationIds = hintLocationIds1,
          preferPickFace = preferPickFace,
          requireEmpty = requireEmpty,
          maxFillPct = maxFillPct)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FenvaLinRuleConditions> =
          this.constructorRef ?: FenvaLinRuleConditions::class.java.getDeclaredConstructor(
          List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their declared
      // defaults, and the trailing null fills its marker parameter.
      localConstructor.newInstance(
          /* hintLocationIds = */ hintLocationIds1,
          /* preferPickFace = */ preferPickFace,
          /* requireEmpty = */ requireEmpty,
          /* maxFillPct = */ maxFillPct,
          /* mask0 = */ `mask0`,
          /* constructorMarker = */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FenvaLinRuleConditions?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its field is null; whether the null value appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("hintLocationIds")
    nullableListOfLongAdapter.toJson(writer, value_.hintLocationIds)
    writer.name("preferPickFace")
    nullableBooleanAdapter.toJson(writer, value_.preferPickFace)
    writer.name("requireEmpty")
    nullableBooleanAdapter.toJson(writer, value_.requireEmpty)
    writer.name("maxFillPct")
    nullableDoubleAdapter.toJson(writer, value_.maxFillPct)
    writer.endObject()
  }
}
