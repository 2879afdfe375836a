/*
 * Reads and writes AddCadenceStepBody as a JSON object through Moshi. fromJson matches each name
 * against options and decodes values with the int, string and nullable-string adapters taken from
 * Moshi at construction. A bitmask records whether subject, the only defaulted parameter, was
 * seen. The mask then picks either the plain constructor or the reflective one that fills in
 * defaults. toJson writes all six fields in a fixed order.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCadenceStepBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddCadenceStepBody>() {
  /**
   * selectName returns a name's position in this list, so each index must match its branch in
   * fromJson; unlisted names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stepOrder", "channel", "delayDays",
      "delayHours", "templateContent", "subject")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "stepOrder")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel")

  /**
   * Used only for subject, the one field where a JSON null is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  /**
   * Caches the reflectively found synthetic constructor; if two threads race on first use, both
   * just look up the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AddCadenceStepBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AddCadenceStepBody)"

  override fun fromJson(reader: JsonReader): AddCadenceStepBody {
    var stepOrder: Int? = null
    var channel: String? = null
    var delayDays: Int? = null
    var delayHours: Int? = null
    var templateContent: String? = null
    var subject: String? = null
    // Each bit stands for one parameter, with bit 5 for subject; all bits start set, meaning "use
    // the default", and a bit is cleared once its value is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field throws here at once, before the
          // missing-property checks below.
          stepOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepOrder",
              "stepOrder", reader)
        }
        1 -> {
          channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel",
              reader)
        }
        2 -> {
          delayDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delayDays",
              "delayDays", reader)
        }
        3 -> {
          delayHours = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delayHours",
              "delayHours", reader)
        }
        4 -> {
          templateContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateContent",
              "templateContent", reader)
        }
        5 -> {
          subject = nullableStringAdapter.fromJson(reader)
          // Clears bit 5 (0x20) even when subject is JSON null, because a present null still
          // overrides the default.
          mask0 = mask0 and 0xffffffdfu.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are consumed together, so the reader stays positioned at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without subject, mask0 stays -1 (0xffffffff) and the else branch runs; with subject present,
    // even as null, mask0 is 0xffffffdf. Either branch throws missingProperty for an absent
    // required field.
    return if (mask0 == 0xffffffdf.toInt()) {
      @Suppress("UNCHECKED_CAST")
      AddCadenceStepBody(
        stepOrder = stepOrder ?: throw Util.missingProperty("stepOrder", "stepOrder", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        delayDays = delayDays ?: throw Util.missingProperty("delayDays", "delayDays", reader),
        delayHours = delayHours ?: throw Util.missingProperty("delayHours", "delayHours", reader),
        templateContent = templateContent ?: throw Util.missingProperty("templateContent",
            "templateContent", reader),
        subject = subject
      )
    } else {
      // Some parameters were absent; use the synthetic constructor that applies the defaults.
      val localConstructor = constructorRef ?: AddCadenceStepBody::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // mask0 with bit 5 still set makes the synthetic constructor substitute subject's default;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          stepOrder ?: throw Util.missingProperty("stepOrder", "stepOrder", reader),
          channel ?: throw Util.missingProperty("channel", "channel", reader),
          delayDays ?: throw Util.missingProperty("delayDays", "delayDays", reader),
          delayHours ?: throw Util.missingProperty("delayHours", "delayHours", reader),
          templateContent ?: throw Util.missingProperty("templateContent", "templateContent", reader),
          subject,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: AddCadenceStepBody?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stepOrder")
    intAdapter.toJson(writer, `value`.stepOrder)
    writer.name("channel")
    stringAdapter.toJson(writer, `value`.channel)
    writer.name("delayDays")
    intAdapter.toJson(writer, `value`.delayDays)
    writer.name("delayHours")
    intAdapter.toJson(writer, `value`.delayHours)
    writer.name("templateContent")
    stringAdapter.toJson(writer, `value`.templateContent)
    writer.name("subject")
    // subject is always named; the writer's serializeNulls setting decides whether a null value is
    // actually emitted.
    nullableStringAdapter.toJson(writer, `value`.subject)
    writer.endObject()
  }
}
