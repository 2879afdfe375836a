/*
 * Turns a JSON object holding a "channels" array into ContactFilterOptions and back. fromJson
 * matches names against the options table and keeps the list along with a bitmask of the fields it
 * saw. It then calls either the plain constructor or a cached defaults constructor through
 * reflection. toJson writes the single field.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactFilterOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactFilterOptions>() {
  /**
   * selectName returns 0 for "channels" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channels")

  private val listOfContactFilterOptionAdapter: JsonAdapter<List<ContactFilterOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactFilterOption::class.java),
      emptySet(), "channels")

  @Volatile
  private var constructorRef: Constructor<ContactFilterOptions>? = null

  override fun fromJson(reader: JsonReader): ContactFilterOptions {
    var channels: List<ContactFilterOption>? = null
    // Bit 0 set means channels has not been read yet. Reading the key clears it, so -1 becomes
    // 0xfffffffe (-2).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null is rejected here instead of falling back to the default.
          channels = listOfContactFilterOptionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("channels", "channels", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -2 only when channels was read, as in {"channels":[]}. For {} the mask stays -1 and
    // the defaults path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactFilterOptions(
          channels = channels!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContactFilterOptions> = this.constructorRef ?:
          ContactFilterOptions::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          channels,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContactFilterOptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channels")
    listOfContactFilterOptionAdapter.toJson(writer, value.channels)
    writer.endObject()
  }

  /**
   * 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContactFilterOptions").append(')')
    }
}
