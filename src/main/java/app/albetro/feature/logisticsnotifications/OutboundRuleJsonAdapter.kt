/*
 * Converts OutboundRule to and from a JSON object of seven keys. It reuses one nullable Boolean
 * adapter for both enabled and blockSend, and it hands conditions to the OutboundRuleConditions
 * adapter from the same Moshi instance. id and name are required and may not be null; the other
 * five keys are optional. fromJson tracks in a bitmask which optional keys appeared, then either
 * calls the constructor directly or calls the cached Kotlin defaults constructor with that mask.
 * toJson writes all seven keys in a fixed order.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutboundRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OutboundRule>() {
  /**
   * selectName returns indices 0 to 6 in this order, and those indices match the bit positions
   * used in _mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "priority", "name",
      "enabled", "conditions", "message", "blockSend")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  private val nullableOutboundRuleConditionsAdapter: JsonAdapter<OutboundRuleConditions?> =
      moshi.adapter(OutboundRuleConditions::class.java, emptySet(), "conditions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<OutboundRule>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OutboundRule").append(')') }

  public override fun fromJson(reader: JsonReader): OutboundRule {
    var id: String? = null
    var priority: Int? = null
    var name: String? = null
    var enabled: Boolean? = null
    var conditions: OutboundRuleConditions? = null
    var message: String? = null
    var blockSend: Boolean? = null
    // Bits 0 and 2 (id and name) are never cleared because those properties are required rather
    // than defaulted; bits 1 and 3 to 6 are cleared as their keys are read.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A present id whose value is JSON null fails here with unexpectedNull, while an absent id
        // fails later with missingProperty.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          priority = this.nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        3 -> {
          enabled = this.nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          conditions = this.nullableOutboundRuleConditionsAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          message = this.nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x20.inv()
        }
        6 -> {
          blockSend = this.nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff85 keeps bits 0, 2 and 7 upward set, so it matches only when all five optional keys
    // appeared; for example JSON without message leaves bit 5 set (0xffffffa5) and takes the
    // reflective path.
    return if (_mask0 == 0xffffff85.toInt()) {
      @Suppress("UNCHECKED_CAST")
      OutboundRule(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        priority = priority,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        enabled = enabled,
        conditions = conditions,
        message = message,
        blockSend = blockSend
      )
    } else {
      // Set bits tell the defaults constructor which arguments to replace with their defaults, and
      // the trailing null fills its marker parameter.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OutboundRule> =
          this.constructorRef ?:
          OutboundRule::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          OutboundRuleConditions::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // id and name are checked again here because they can also be absent on this path.
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        priority,
        name ?: throw Util.missingProperty("name", "name", reader),
        enabled,
        conditions,
        message,
        blockSend,
        _mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OutboundRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("priority")
    // Null properties go through the nullable adapters; whether they then appear as JSON null
    // depends on the writer's serializeNulls setting.
    this.nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("enabled")
    this.nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("conditions")
    this.nullableOutboundRuleConditionsAdapter.toJson(writer, value_.conditions)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("blockSend")
    this.nullableBooleanAdapter.toJson(writer, value_.blockSend)
    writer.endObject()
  }
}
