/*
 * Reads and writes PendingLandingsResponse as a JSON object with keys landings, enviaveisAgora,
 * jaEnviadosNoMes and semGrupo, handing each value to an adapter obtained from the Moshi instance.
 * fromJson records in a bit mask which keys appeared. When all four appeared, it calls the primary
 * constructor. Otherwise it calls, through reflection, a constructor that takes the mask and fills
 * the absent parameters with their declared defaults; that constructor is cached in
 * constructorRef. toJson writes all four names in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PendingLandingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PendingLandingsResponse>() {
  /**
   * selectName returns indices 0–3 in this order, and the when branches in fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("landings", "enviaveisAgora",
      "jaEnviadosNoMes", "semGrupo")

  private val nullableListOfPendingLandingAdapter: JsonAdapter<List<PendingLanding>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PendingLanding::class.java),
      emptySet(), "items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "enviaveisAgora")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "semGrupo")

  /**
   * Holds the reflective constructor once it is looked up; concurrent first calls may each look it
   * up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<PendingLandingsResponse>? = null

  override fun fromJson(reader: JsonReader): PendingLandingsResponse {
    var items: List<PendingLanding>? = null
    var enviaveisAgora: Int? = null
    var jaEnviadosNoMes: Int? = null
    var semGrupo: Boolean? = null
    // A cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here still clears the bit, so an explicit null is kept rather than
          // replaced by the default.
          items = nullableListOfPendingLandingAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          enviaveisAgora = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          jaEnviadosNoMes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          semGrupo = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0–3 cleared is -16, meaning every key appeared; if only landings appeared, the
    // mask is -2, and set bits 1–3 tell the constructor which defaults to apply.
    if (mask0 == -16) {
      return PendingLandingsResponse(
          items = items,
          enviaveisAgora = enviaveisAgora,
          jaEnviadosNoMes = jaEnviadosNoMes,
          semGrupo = semGrupo,
      )
    }
    // Some fields were missing: use the synthetic defaults constructor.
    val localConstructor: Constructor<PendingLandingsResponse> = this.constructorRef
        ?: PendingLandingsResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(items, enviaveisAgora, jaEnviadosNoMes, semGrupo, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, response: PendingLandingsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("landings")
    nullableListOfPendingLandingAdapter.toJson(writer, response.items)
    writer.name("enviaveisAgora")
    nullableIntAdapter.toJson(writer, response.enviaveisAgora)
    writer.name("jaEnviadosNoMes")
    nullableIntAdapter.toJson(writer, response.jaEnviadosNoMes)
    writer.name("semGrupo")
    nullableBooleanAdapter.toJson(writer, response.semGrupo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PendingLandingsResponse)"
}
