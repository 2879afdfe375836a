/*
 * Converts PaymentsSettings to and from a JSON object whose eleven keys match its property names.
 * fromJson reads the keys in any order through one adapter per value type, clears one bit of mask0
 * for each key it sees, and skips unknown keys. After the object closes, it calls the plain
 * constructor only when all eleven keys appeared, and otherwise the reflective defaults
 * constructor cached in constructorRef. toJson writes all eleven keys in declaration order and
 * reuses the same adapters.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class PaymentsSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentsSettings>() {
  /**
   * selectName returns a key's position in this list. Each when branch below, and the mask bit it
   * clears, assume this exact order, which also matches the constructor's parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "provider",
      "credentials", "acceptedMethods", "defaultCurrency", "boletoExpirationDays",
      "pixExpirationMinutes", "autoRefundOnCancel", "notifyOnPayment", "notifyOnFailure",
      "theme")

  /**
   * Shared by enabled, autoRefundOnCancel, notifyOnPayment and notifyOnFailure. The boxed type
   * lets a JSON null come back as a null Boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  /**
   * Shared by provider, defaultCurrency and theme.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "provider")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "credentials")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "acceptedMethods")

  /**
   * Shared by boletoExpirationDays and pixExpirationMinutes, and no range check is applied to
   * either value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "boletoExpirationDays")

  @Volatile
  private var constructorRef: Constructor<PaymentsSettings>? = null

  /**
   * 38 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PaymentsSettings").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentsSettings {
    var enabled: Boolean? = null
    var provider: String? = null
    var credentials: Map<String, String>? = null
    var acceptedMethods: List<String>? = null
    var defaultCurrency: String? = null
    var boletoExpirationDays: Int? = null
    var pixExpirationMinutes: Int? = null
    var autoRefundOnCancel: Boolean? = null
    var notifyOnPayment: Boolean? = null
    var notifyOnFailure: Boolean? = null
    var theme: String? = null
    // Starts with every bit set. Bit n is cleared when option n is read, and any bit still set
    // later tells the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // enabled
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // provider
          provider = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // credentials
          credentials = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // acceptedMethods
          acceptedMethods = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // defaultCurrency
          defaultCurrency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // boletoExpirationDays
          boletoExpirationDays = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // pixExpirationMinutes
          pixExpirationMinutes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // autoRefundOnCancel
          autoRefundOnCancel = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // notifyOnPayment
          notifyOnPayment = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // notifyOnFailure
          notifyOnFailure = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // theme
          theme = nullableStringAdapter.fromJson(reader)
          // Bit 10 is the highest bit used. A repeated key overwrites the earlier value and clears
          // the same bit again.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has the low eleven bits clear, meaning every key was present. Example: a body
    // with only enabled and theme leaves 0xfffffbfe, so the else branch runs and the other nine
    // properties get null.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentsSettings(
        enabled = enabled,
        provider = provider,
        credentials = credentials,
        acceptedMethods = acceptedMethods,
        defaultCurrency = defaultCurrency,
        boletoExpirationDays = boletoExpirationDays,
        pixExpirationMinutes = pixExpirationMinutes,
        autoRefundOnCancel = autoRefundOnCancel,
        notifyOnPayment = notifyOnPayment,
        notifyOnFailure = notifyOnFailure,
        theme = theme
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentsSettings> = this.constructorRef ?:
          PaymentsSettings::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, Map::class.java, List::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      // Arguments follow the declared property order, then mask0 and a null marker. Because every
      // default is null, this path yields the same values a direct call would.
      return localConstructor.newInstance(
        enabled,
        provider,
        credentials,
        acceptedMethods,
        defaultCurrency,
        boletoExpirationDays,
        pixExpirationMinutes,
        autoRefundOnCancel,
        notifyOnPayment,
        notifyOnFailure,
        theme,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentsSettings?) {
    // A null value must be handled by a nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    // Null properties are handed to the adapters as null, and whether the name and null pair
    // appears in the output depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("credentials")
    nullableMapOfStringStringAdapter.toJson(writer, value_.credentials)
    writer.name("acceptedMethods")
    nullableListOfStringAdapter.toJson(writer, value_.acceptedMethods)
    writer.name("defaultCurrency")
    nullableStringAdapter.toJson(writer, value_.defaultCurrency)
    writer.name("boletoExpirationDays")
    nullableIntAdapter.toJson(writer, value_.boletoExpirationDays)
    writer.name("pixExpirationMinutes")
    nullableIntAdapter.toJson(writer, value_.pixExpirationMinutes)
    writer.name("autoRefundOnCancel")
    nullableBooleanAdapter.toJson(writer, value_.autoRefundOnCancel)
    writer.name("notifyOnPayment")
    nullableBooleanAdapter.toJson(writer, value_.notifyOnPayment)
    writer.name("notifyOnFailure")
    nullableBooleanAdapter.toJson(writer, value_.notifyOnFailure)
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
