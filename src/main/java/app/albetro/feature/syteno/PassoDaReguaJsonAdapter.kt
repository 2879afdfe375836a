/*
 * Converts PassoDaRegua to and from a JSON object with Moshi, passing each property's value to an
 * adapter taken from the Moshi instance when this adapter is built. fromJson reads keys in any
 * order into locals and records which keys appeared in a bitmask. If every key was seen, it builds
 * the object through the primary constructor. Otherwise it uses a reflectively found constructor
 * that takes the mask, so absent properties get their declared defaults; that lookup is cached in
 * a shared field. toJson writes all seven keys in a fixed order.
 */
package app.albetro.feature.syteno

class PassoDaReguaJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<PassoDaRegua>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the when
   * branches in fromJson; a key not listed yields -1.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("kind", "message", "delayMinutes", "enabled",
      "channel", "couponCode", "cupom")

  /**
   * One adapter serves both kind and message.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "kind")

  private val doubleAdapter: com.squareup.moshi.JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "delayMinutes")

  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  /**
   * Shared by channel and couponCode.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "channel")

  private val nullableCupomDoPassoAdapter: com.squareup.moshi.JsonAdapter<CupomDoPasso?> =
      moshi.adapter(CupomDoPasso::class.java, emptySet(), "cupom")

  /**
   * Filled on the first decode that lacks a key; Volatile makes the cached constructor visible to
   * other threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<PassoDaRegua>? = null

  override fun fromJson(reader: com.squareup.moshi.JsonReader): PassoDaRegua {
    var kind: String? = null
    var message: String? = null
    // Placeholder only: if delayMinutes is absent its bit stays set and the constructor default
    // replaces this value.
    var delayMinutes: Double = 0.0
    var enabled: Boolean? = null
    var channel: String? = null
    var couponCode: String? = null
    var cupom: CupomDoPasso? = null
    // One bit per property; a cleared bit means the property was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property throws an exception naming the property instead of
          // being stored.
          kind = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("kind", "kind", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          delayMinutes = doubleAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("delayMinutes", "delayMinutes",
              reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // A JSON null here is kept as null and still clears the bit, so an explicit null
          // overrides any default.
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          cupom = nullableCupomDoPassoAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seven properties clear the low seven bits, and -1 with 0x7F cleared is -128. A repeated key
    // clears the same bit again, so duplicates count once and the last value wins.
    if (mask0 == -128) {
      // Every property was present, so the primary constructor can be called directly.
      return PassoDaRegua(
          kind = kind as String,
          message = message as String,
          delayMinutes = delayMinutes,
          enabled = enabled,
          channel = channel,
          couponCode = couponCode,
          cupom = cupom,
      )
    } else {
      // Some properties are missing; the synthetic constructor fills in their defaults.
      val localConstructor: java.lang.reflect.Constructor<PassoDaRegua> = this.constructorRef
          ?: PassoDaRegua::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Double::class.javaPrimitiveType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, CupomDoPasso::class.java,
          Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The set bits tell the constructor which arguments to replace with defaults. For example,
      // if only enabled is missing, the mask is -128 or 8 = -120, so bit 3 stays set and enabled
      // takes its default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          kind,
          message,
          delayMinutes,
          enabled,
          channel,
          couponCode,
          cupom,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PassoDaRegua?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those holding null, in the same order as the options list.
    writer.beginObject()
    writer.name("kind")
    stringAdapter.toJson(writer, value_.kind)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("delayMinutes")
    doubleAdapter.toJson(writer, value_.delayMinutes)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channel)
    writer.name("couponCode")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("cupom")
    nullableCupomDoPassoAdapter.toJson(writer, value_.cupom)
    writer.endObject()
  }

  /**
   * 34 is the exact length of GeneratedJsonAdapter(PassoDaRegua): 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PassoDaRegua").append(')') }
}
