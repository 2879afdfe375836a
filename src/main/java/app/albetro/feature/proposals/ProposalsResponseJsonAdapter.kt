/*
 * Converts ProposalsResponse to and from JSON with the keys data, total and hasMore. The list goes
 * through a Moshi adapter for List<Proposal>, which decodes each element with whatever adapter
 * Moshi resolves for Proposal. fromJson clears one mask bit for each key it sees and calls the
 * constructor directly only when all three appeared. Otherwise it calls the cached defaults
 * constructor reflectively, and toJson writes all three keys in options order.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProposalsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProposalsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "total", "hasMore")

  private val nullableListOfProposalAdapter: JsonAdapter<List<Proposal>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Proposal::class.java), emptySet(),
      "data")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")

  @Volatile
  private var constructorRef: Constructor<ProposalsResponse>? = null

  override fun fromJson(reader: JsonReader): ProposalsResponse {
    var data: List<Proposal>? = null
    var total: Int? = null
    var hasMore: Boolean? = null
    // Bits 0, 1 and 2 stand for data, total and hasMore, and each mask below clears exactly one of
    // them.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableListOfProposalAdapter.fromJson(reader)
          // Even a JSON null clears the bit, so the explicit null is passed on, which matches
          // these fields' null defaults anyway.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hasMore = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared. Example: {"data":[],"total":0} leaves
    // mask0 at 0xfffffffb, so the reflective constructor gets bit 2 set and hasMore takes its
    // default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProposalsResponse(
          data = data,
          total = total,
          hasMore = hasMore
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProposalsResponse> = this.constructorRef ?:
          ProposalsResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The final null fills the marker parameter that the defaults constructor's signature
      // requires but that carries no value.
      return localConstructor.newInstance(data, total, hasMore, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProposalsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfProposalAdapter.toJson(writer, value_.data)

    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)

    writer.name("hasMore")
    nullableBooleanAdapter.toJson(writer, value_.hasMore)

    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProposalsResponse").append(')') }
}
