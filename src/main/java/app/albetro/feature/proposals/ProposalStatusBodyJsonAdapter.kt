/*
 * Converts ProposalStatusBody to and from JSON with the keys status and rejectionReason. fromJson
 * requires status and tracks in a bitmask whether rejectionReason appeared. It then picks either
 * the plain constructor or a cached reflective call to the defaults constructor.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProposalStatusBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProposalStatusBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "rejectionReason")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rejectionReason")

  @Volatile
  private var constructorRef: Constructor<ProposalStatusBody>? = null

  override fun fromJson(reader: JsonReader): ProposalStatusBody {
    var status: String? = null
    var rejectionReason: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null status fails at once; a missing status fails after the object closes, in
        // either constructor branch.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> {
          rejectionReason = nullableStringAdapter.fromJson(reader)
          // Assigning instead of masking gives the same value, because bit 1 is the only bit ever
          // cleared. An explicit null still counts as present.
          mask0 = 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"status":"rejected"} leaves mask0 at -1, so the reflective branch runs with bit 1
    // set and rejectionReason takes its default of null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProposalStatusBody(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          rejectionReason = rejectionReason
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProposalStatusBody> = this.constructorRef ?:
          ProposalStatusBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached for later calls; concurrent first calls may each store an equivalent constructor.
        this.constructorRef = it
      }
      return localConstructor.newInstance(status ?: throw Util.missingProperty("status", "status",
          reader), rejectionReason, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProposalStatusBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)

    writer.name("rejectionReason")
    // Keys are written in the same order as the options table, and a null reason is emitted or
    // dropped according to the writer's null setting.
    nullableStringAdapter.toJson(writer, value_.rejectionReason)

    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProposalStatusBody").append(')') }
}
