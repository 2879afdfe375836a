/*
 * Converts ConfirmReviewItem to and from JSON with per-type adapters from the passed Moshi.
 * fromJson reads the five fields in any order, skips unknown names and marks each field seen in a
 * bit mask. It builds the item directly when all five were seen, and otherwise through Kotlin's
 * defaults constructor, found once by reflection and cached.
 */
package app.albetro.feature.zalbetec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfirmReviewItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmReviewItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sequence", "code", "description",
      "state", "needsDecision")

  /**
   * Uses the boxed Integer type because sequence is nullable, so a JSON null is stored as null
   * rather than rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sequence")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Uses the boxed Boolean type for the same reason, so needsDecision may be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "needsDecision")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a concurrent first use may
   * look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<ConfirmReviewItem>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ConfirmReviewItem)"

  public override fun fromJson(reader: JsonReader): ConfirmReviewItem {
    var sequence: Int? = null
    var code: String? = null
    var description: String? = null
    var state: String? = null
    var needsDecision: Boolean? = null
    // Starts with all bits set; reading option i clears bit i, and a repeated name overwrites the
    // value while its bit stays cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sequence = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          needsDecision = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits clear, so all five fields were read. Example: only code and
    // state present gives 0xfffffff5, with bits 0, 2 and 4 set, so sequence, description and
    // needsDecision take their null defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConfirmReviewItem(
          sequence = sequence,
          code = code,
          description = description,
          state = state,
          needsDecision = needsDecision
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConfirmReviewItem> = this.constructorRef ?:
          ConfirmReviewItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments match the lookup's parameter types in order: five boxed or string values, the
      // int mask, then null for the marker.
      return localConstructor.newInstance(
          sequence,
          code,
          description,
          state,
          needsDecision,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; use nullSafe() for nullable items. All five names are written in a fixed
   * order, and a writer without serializeNulls drops those whose value is null.
   */
  public override fun toJson(writer: JsonWriter, value: ConfirmReviewItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sequence")
    nullableIntAdapter.toJson(writer, value.sequence)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("needsDecision")
    nullableBooleanAdapter.toJson(writer, value.needsDecision)
    writer.endObject()
  }
}
