/*
 * Converts OutboundRuleConditions to and from a JSON object with three optional string-list keys,
 * all handled by one shared list adapter. fromJson records in a bitmask which keys appeared. When
 * all three did, it calls the constructor directly. Otherwise it reflectively calls the Kotlin
 * defaults constructor, which is looked up once and cached, so missing properties take their
 * declared defaults.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OutboundRuleConditionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OutboundRuleConditions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carriers", "states",
      "salesChannels")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "carriers")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others; concurrent first
   * reads may each look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<OutboundRuleConditions>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OutboundRuleConditions").append(')') }

  public override fun fromJson(reader: JsonReader): OutboundRuleConditions {
    var carriers: List<String>? = null
    var states: List<String>? = null
    var salesChannels: List<String>? = null
    // All bits start set and each key read clears its own bit, so a bit still set afterwards marks
    // a property that was absent and should be defaulted.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so it replaces the default with null.
          carriers = this.nullableListOfStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          states = this.nullableListOfStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          salesChannels = this.nullableListOfStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has exactly bits 0 to 2 cleared, meaning every key was present; for example
    // {"carriers":["x"]} leaves 0xfffffffe, so the defaults constructor fills in states and
    // salesChannels.
    return if (_mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      OutboundRuleConditions(
        carriers = carriers,
        states = states,
        salesChannels = salesChannels
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OutboundRuleConditions> =
          this.constructorRef ?:
          OutboundRuleConditions::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
        carriers,
        states,
        salesChannels,
        _mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OutboundRuleConditions?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carriers")
    this.nullableListOfStringAdapter.toJson(writer, value_.carriers)
    writer.name("states")
    this.nullableListOfStringAdapter.toJson(writer, value_.states)
    writer.name("salesChannels")
    this.nullableListOfStringAdapter.toJson(writer, value_.salesChannels)
    writer.endObject()
  }
}
