/*
 * Converts SyteNoSession to and from JSON objects through Moshi. fromJson matches each incoming
 * name against the options table by index and hands each value to one of four child adapters
 * fetched once from the Moshi instance at construction. While reading, it clears one bit in a mask
 * for each defaultable property that appeared. If all of them appeared, it calls the primary
 * constructor. Otherwise it calls the defaults constructor through reflection, cached in a
 * volatile field shared by all calls. toJson writes all thirteen properties in a fixed order.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SyteNoSession by field name, and unknown names are skipped.
 */
public class SyteNoSessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SyteNoSession>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this order; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "customerName",
      "customerEmail", "customerPhone", "cartItems", "cartTotal", "source", "status",
      "abandonedAt", "recoveredAt", "attemptsCount", "sourceLabel", "statusLabel")

  /**
   * Used only for id; because the property is a non-null Long, a null result from this adapter
   * ends in unexpectedNull instead of being stored.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * This one adapter serves all ten String properties; "customerName" is only the name handed to
   * moshi.adapter for the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerName")

  private val nullableListOfCartItemAdapter: JsonAdapter<List<SyteNoSession.CartItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SyteNoSession.CartItem::class.java), emptySet(), "cartItems")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null can come back as null for
   * attemptsCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attemptsCount")

  @Volatile
  private var constructorRef: Constructor<SyteNoSession>? = null

  public override fun fromJson(reader: JsonReader): SyteNoSession {
    var id: Long? = null
    var customerName: String? = null
    var customerEmail: String? = null
    var customerPhone: String? = null
    var cartItems: List<SyteNoSession.CartItem>? = null
    var cartTotal: String? = null
    var source: String? = null
    var status: String? = null
    var abandonedAt: String? = null
    var recoveredAt: String? = null
    var attemptsCount: Int? = null
    var sourceLabel: String? = null
    var statusLabel: String? = null
    // One cleared bit per parameter with a default that was read from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An id present as JSON null throws here; an id that is absent is only caught after the
        // loop, when the constructor is called.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          // Example: mask starts at -1 (all bits set), and reading customerName makes it -3. Bits
          // 1 to 12 follow the twelve defaulted properties in declaration order, and bit 0 is
          // never cleared because id has no default.
          mask = mask and 0x2.inv()
        }
        2 -> {
          customerEmail = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          customerPhone = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          cartItems = nullableListOfCartItemAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          cartTotal = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          abandonedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          recoveredAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          attemptsCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          sourceLabel = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          statusLabel = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the name and skipValue drops the whole value,
          // nested arrays or objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe001 is -1 with bits 1 through 12 cleared, so every defaulted property was present,
    // even with a null value. Example: if only statusLabel is missing, bit 12 stays set, mask is
    // 0xfffff001, and the else branch runs.
    if (mask == 0xffffe001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SyteNoSession(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          customerName = customerName,
          customerEmail = customerEmail,
          customerPhone = customerPhone,
          cartItems = cartItems,
          cartTotal = cartTotal,
          source = source,
          status = status,
          abandonedAt = abandonedAt,
          recoveredAt = recoveredAt,
          attemptsCount = attemptsCount,
          sourceLabel = sourceLabel,
          statusLabel = statusLabel,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SyteNoSession> = this.constructorRef
          ?: SyteNoSession::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the declared parameter types: thirteen values, then the mask, whose set
      // bits tell the constructor which parameters take their declared defaults, then null for the
      // marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          customerName,
          customerEmail,
          customerPhone,
          cartItems,
          cartTotal,
          source,
          status,
          abandonedAt,
          recoveredAt,
          attemptsCount,
          sourceLabel,
          statusLabel,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SyteNoSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name in options is written here, so JSON produced by toJson and read back by fromJson
    // clears all mask bits and takes the direct constructor path.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("customerEmail")
    nullableStringAdapter.toJson(writer, value_.customerEmail)
    writer.name("customerPhone")
    nullableStringAdapter.toJson(writer, value_.customerPhone)
    writer.name("cartItems")
    nullableListOfCartItemAdapter.toJson(writer, value_.cartItems)
    writer.name("cartTotal")
    nullableStringAdapter.toJson(writer, value_.cartTotal)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("abandonedAt")
    nullableStringAdapter.toJson(writer, value_.abandonedAt)
    writer.name("recoveredAt")
    nullableStringAdapter.toJson(writer, value_.recoveredAt)
    writer.name("attemptsCount")
    nullableIntAdapter.toJson(writer, value_.attemptsCount)
    writer.name("sourceLabel")
    nullableStringAdapter.toJson(writer, value_.sourceLabel)
    writer.name("statusLabel")
    nullableStringAdapter.toJson(writer, value_.statusLabel)
    writer.endObject()
  }

  /**
   * 41 is the exact length of "GeneratedJsonAdapter(SyteNoSession)": 21 + 19 + 1.
   */
  public override fun toString(): String = buildString(41) {
      // The buildString argument only sets the starting capacity; the resulting text comes from
      // the three appends.
      append("GeneratedJsonAdapter(").append("SyteNoSession").append(')') }
}
