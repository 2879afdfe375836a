/*
 * Reads and writes PreviaDoDesligamento as a JSON object with a single total key. fromJson records
 * in mask0 whether total was read and builds the object directly when it was. Otherwise it calls
 * the Kotlin defaults constructor, which is looked up by reflection once and kept in
 * constructorRef, so the class's default for total applies.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class PreviaDoDesligamentoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreviaDoDesligamento>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  private val carteiraDoDesligamentoAdapter: JsonAdapter<CarteiraDoDesligamento> =
      moshi.adapter(CarteiraDoDesligamento::class.java, emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<PreviaDoDesligamento>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PreviaDoDesligamento)"

  override fun fromJson(reader: JsonReader): PreviaDoDesligamento {
    var total: CarteiraDoDesligamento? = null
    // Only bit 0 is used, standing for total, and -1 means total has not been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for total throws instead of falling back to the default.
          total = carteiraDoDesligamentoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("total", "total", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe.toInt() is -2, meaning bit 0 was cleared and total was read, so the cast below
    // cannot fail. If total was absent, the mask stays -1 and the constructor below sees bit 0
    // set. It then uses CarteiraDoDesligamento() rather than the null passed for it.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with default values are present, call primary constructor
      return PreviaDoDesligamento(
        total = total as CarteiraDoDesligamento
      )
    }
    // There are default parameter values that are not present, call the synthetic constructor.
    val localConstructor: Constructor<PreviaDoDesligamento> = this.constructorRef ?:
        PreviaDoDesligamento::class.java.getDeclaredConstructor(CarteiraDoDesligamento::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Concurrent first calls may each resolve the constructor, and whichever result is stored
        // serves later calls.
        this.constructorRef = it
      }
    // Call the synthetic constructor with default arguments markers.
    return localConstructor.newInstance(
        total,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, desligamento: PreviaDoDesligamento?) {
    if (desligamento == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    carteiraDoDesligamentoAdapter.toJson(writer, desligamento.total)
    writer.endObject()
  }
}
