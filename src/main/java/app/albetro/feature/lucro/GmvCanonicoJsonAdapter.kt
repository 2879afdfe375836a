/*
 * Converts GmvCanonico to and from JSON with the keys orders and totalCents. fromJson marks each
 * key it reads in a bitmask. When both keys appear it calls the constructor directly; otherwise it
 * calls the cached Kotlin defaults constructor, so absent properties take their defaults.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GmvCanonicoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GmvCanonico>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orders", "totalCents")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "orders")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "totalCents")

  @Volatile
  private var constructorRef: Constructor<GmvCanonico>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GmvCanonico").append(')') }

  public override fun fromJson(reader: JsonReader): GmvCanonico {
    // Starts at 0 rather than null because the reflective path passes it to a primitive int
    // parameter, which cannot take null; when the key is absent, its set bit makes the constructor
    // use the default anyway.
    var orders: Int? = 0
    var totalCents: Long? = null
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for orders throws, since the property is a non-null Int.
          orders = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          totalCents = nullableLongAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared; for example {"totalCents":1250} leaves 0xfffffffe,
    // so the defaults constructor gives orders 0 and totalCents 1250, and {} gives 0 and null.
    return if (_mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      GmvCanonico(
        orders = orders as Int,
        totalCents = totalCents
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<GmvCanonico> =
          this.constructorRef ?:
          GmvCanonico::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
        orders,
        totalCents,
        _mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GmvCanonico?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orders")
    intAdapter.toJson(writer, value_.orders)

    writer.name("totalCents")
    nullableLongAdapter.toJson(writer, value_.totalCents)

    writer.endObject()
  }
}
