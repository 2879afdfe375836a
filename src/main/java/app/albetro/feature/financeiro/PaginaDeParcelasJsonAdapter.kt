/*
 * Reads and writes PaginaDeParcelas as a JSON object with "items" and "hasMore", passing each
 * value to a Moshi adapter built once per instance. fromJson records in a bit mask which keys
 * appeared. When both appeared it calls the normal constructor; otherwise it looks up Kotlin's
 * mask-taking constructor once, caches it, and lets Kotlin fill absent parameters from their
 * defaults.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginaDeParcelasJsonAdapter(moshi: Moshi) : JsonAdapter<PaginaDeParcelas>() {

  /**
   * selectName returns the index in this list, so the 0 and 1 branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items",
      "hasMore")

  private val listOfParcelaDeRepasseAdapter: JsonAdapter<List<ParcelaDeRepasse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ParcelaDeRepasse::class.java), emptySet(), "items")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasMore")

  /**
   * Volatile so a constructor found by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PaginaDeParcelas>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PaginaDeParcelas").append(')') }

  override fun fromJson(reader: JsonReader): PaginaDeParcelas {
    var items: List<ParcelaDeRepasse>? = null
    var hasMore: Boolean? = false
    // All bits start set; bit 0 clears when items is read and bit 1 when hasMore is, so a bit
    // still set marks a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here instead of falling back to the default.
            items = listOfParcelaDeRepasseAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("items", "items", reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore",
                "hasMore", reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffc.toInt()) {
      PaginaDeParcelas(
        items = items!!,
        hasMore = hasMore!!
      )
    } else {
      val localConstructor: Constructor<PaginaDeParcelas> = this.constructorRef ?:
          PaginaDeParcelas::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          items,
          hasMore,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaginaDeParcelas?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, in the same order as options.
    writer.beginObject()
    writer.name("items")
    listOfParcelaDeRepasseAdapter.toJson(writer, value_.items)
    writer.name("hasMore")
    booleanAdapter.toJson(writer, value_.hasMore)
    writer.endObject()
  }
}
