/*
 * Converts PaymentMethodsAggregate to and from JSON with one optional list field, merged. When the
 * key is read, the data class constructor is called directly. When it is absent, a reflected
 * default-arguments constructor is used so the declared empty-list default applies.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentMethodsAggregateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentMethodsAggregate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merged")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "merged")

  // Cached default-arguments constructor, used when "merged" is absent.
  @Volatile
  private var constructorRef: Constructor<PaymentMethodsAggregate>? = null

  public override fun fromJson(reader: JsonReader): PaymentMethodsAggregate {
    var merged: List<String>? = null
    // Bitmask of parameters that still need their defaults. -1 marks merged as defaulted, and
    // clearing bit 0 gives -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          merged = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merged",
              "merged", reader)
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means merged was read and is non-null, so the cast holds.
    return if (mask0 == -2) {
      PaymentMethodsAggregate(
          merged = merged as List<String>,
      )
    } else {
      // The synthetic constructor takes the list, the mask and a marker. It is looked up once and
      // cached in constructorRef; the field is volatile, so other threads see the cached value.
      val localConstructor: Constructor<PaymentMethodsAggregate> = this.constructorRef
          ?: PaymentMethodsAggregate::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Passing null for merged with bit 0 set makes the constructor use emptyList(). For example,
      // {} decodes to merged = [].
      localConstructor.newInstance(merged, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentMethodsAggregate?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merged")
    listOfStringAdapter.toJson(writer, value_.merged)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaymentMethodsAggregate").append(')') }
}
