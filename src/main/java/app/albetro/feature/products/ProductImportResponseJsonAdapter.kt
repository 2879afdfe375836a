/*
 * Converts ProductImportResponse to and from a JSON object with the keys total, imported,
 * duplicates, errors and details, using one Int adapter and a list adapter taken from the same
 * Moshi instance. fromJson tracks which keys appeared in a bitmask, then builds the object through
 * the primary constructor or, if any key was absent, through a reflected defaults constructor
 * cached in constructorRef.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductImportResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductImportResponse>() {
  /**
   * Each name's index is the branch number that selectName returns in fromJson, and 1 shl index is
   * its mask bit, so reordering names must reorder both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total",
      "imported",
      "duplicates",
      "errors",
      "details")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "total")

  private val listOfProductImportDetailAdapter: JsonAdapter<List<ProductImportDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductImportDetail::class.java),
      emptySet(), "details")

  /**
   * Volatile publishes the cached lookup to other threads; a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductImportResponse>? = null

  override fun fromJson(reader: JsonReader): ProductImportResponse {
    // These starting values only fill argument slots; when a property is absent its mask bit stays
    // set and the declared default is used instead.
    var total: Int? = 0
    var imported: Int? = 0
    var duplicates: Int? = 0
    var errors: Int? = 0
    var details: List<ProductImportDetail>? = null
    // Each bit that is still set marks a property that was absent and takes its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key runs its branch again, so the last value wins; an explicit JSON null throws
      // instead of taking the default.
      when (reader.selectName(options)) {
        0 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          imported = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imported",
              "imported", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          duplicates = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duplicates",
              "duplicates", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          errors = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          details = listOfProductImportDetailAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("details", "details", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all five low bits of -1 gives -32; with only details missing the mask ends at -16,
    // so the else branch runs with bit 0x10 set.
    if (mask0 == -32) {
      // All properties were present, call the constructor directly
      return ProductImportResponse(
          total = total as Int,
          imported = imported as Int,
          duplicates = duplicates as Int,
          errors = errors as Int,
          details = details as List<ProductImportDetail>
      )
    } else {
      // Call the synthetic defaults constructor so that absent properties take their defaults
      val localConstructor: Constructor<ProductImportResponse> = this.constructorRef
          ?: ProductImportResponse::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the five properties and the trailing null fills the marker slot, matching
      // the parameter types looked up above.
      return localConstructor.newInstance(
          total,
          imported,
          duplicates,
          errors,
          details,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, response: ProductImportResponse?) {
    // Callers that must write null wrap this adapter with nullSafe.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in this fixed order, all five of them.
    writer.name("total")
    intAdapter.toJson(writer, response.total)
    writer.name("imported")
    intAdapter.toJson(writer, response.imported)
    writer.name("duplicates")
    intAdapter.toJson(writer, response.duplicates)
    writer.name("errors")
    intAdapter.toJson(writer, response.errors)
    writer.name("details")
    listOfProductImportDetailAdapter.toJson(writer, response.details)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProductImportResponse").append(')')
    }
}
