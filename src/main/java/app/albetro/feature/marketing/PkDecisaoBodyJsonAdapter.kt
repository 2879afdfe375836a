/*
 * Converts PkDecisaoBody to and from a JSON object with keys status and motivo. status must be
 * present and non-null, while motivo may be absent or null. fromJson tracks in a bit mask whether
 * motivo appeared and chooses between the primary constructor and a cached reflective defaults
 * constructor. toJson always writes both names, status first.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PkDecisaoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PkDecisaoBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "motivo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "motivo")

  /**
   * Looked up on first need and then reused; concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PkDecisaoBody>? = null

  override fun fromJson(reader: JsonReader): PkDecisaoBody {
    var status: String? = null
    var motivo: String? = null
    // A cleared bit marks an optional parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for status fails here at once, while a missing status is only detected after
        // the object ends.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> {
          motivo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 1 is ever cleared, so -3 means motivo appeared; when motivo is absent, the mask
    // stays -1 and the constructor uses motivo's default.
    if (mask0 == -3) {
      return PkDecisaoBody(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          motivo = motivo,
      )
    }
    // "motivo" was missing: use the synthetic defaults constructor.
    val localConstructor: Constructor<PkDecisaoBody> = this.constructorRef
        ?: PkDecisaoBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
    return localConstructor.newInstance(
        status ?: throw Util.missingProperty("status", "status", reader),
        motivo,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, body: PkDecisaoBody?) {
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, body.status)
    writer.name("motivo")
    nullableStringAdapter.toJson(writer, body.motivo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PkDecisaoBody)"
}
