/*
 * Converts UpdateCadenceStepBody to and from a JSON object using Moshi. One adapter for nullable
 * strings and one for boxed ints are shared by all six properties. fromJson records which keys it
 * saw in a bitmask. When all six keys appear, it calls the constructor directly. Otherwise it
 * calls Kotlin's default-arguments constructor through reflection, so absent properties keep their
 * declared defaults. toJson always writes all six keys in a fixed order.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateCadenceStepBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCadenceStepBody>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 5, and the bit each one
   * clears, depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "delayDays",
      "delayHours", "subject", "templateContent", "stepOrder")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "channel")

  /**
   * javaObjectType asks for boxed Integer, so a JSON null can decode to a null Int rather than
   * needing a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "delayDays")

  @Volatile
  private var constructorRef: Constructor<UpdateCadenceStepBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpdateCadenceStepBody)"

  override fun fromJson(reader: JsonReader): UpdateCadenceStepBody {
    var channel: String? = null
    var delayDays: Int? = null
    var delayHours: Int? = null
    var subject: String? = null
    var templateContent: String? = null
    var stepOrder: Int? = null
    // Every bit starts set, and each key that is read clears its bit (channel is bit 0, stepOrder
    // is bit 5). For example, reading only channel and subject clears bits 0 and 3, giving
    // 0xfffffff6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          delayDays = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          delayHours = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          templateContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          stepOrder = nullableIntAdapter.fromJson(reader)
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
    // Only 0xffffffc0 has all six low bits cleared, meaning every key was present, even if its
    // value was null.
    if (mask0 == 0xffffffc0.toInt()) {
      return UpdateCadenceStepBody(
          channel = channel,
          delayDays = delayDays,
          delayHours = delayHours,
          subject = subject,
          templateContent = templateContent,
          stepOrder = stepOrder
      )
    } else {
      // The parameter types are the six properties plus an int mask and the marker, which is the
      // shape of Kotlin's default-arguments constructor.
      val localConstructor: Constructor<UpdateCadenceStepBody> = this.constructorRef ?:
          UpdateCadenceStepBody::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 tells the constructor to use that parameter's default. The trailing
      // null fills the marker slot.
      return localConstructor.newInstance(
          channel,
          delayDays,
          delayHours,
          subject,
          templateContent,
          stepOrder,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCadenceStepBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still handed to the delegate adapters rather than skipped.
    writer.beginObject()
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channel)
    writer.name("delayDays")
    nullableIntAdapter.toJson(writer, value_.delayDays)
    writer.name("delayHours")
    nullableIntAdapter.toJson(writer, value_.delayHours)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("templateContent")
    nullableStringAdapter.toJson(writer, value_.templateContent)
    writer.name("stepOrder")
    nullableIntAdapter.toJson(writer, value_.stepOrder)
    writer.endObject()
  }
}
