/*
 * Converts BridgeWorktreesResponse to and from a JSON object with one optional "stats" field,
 * handing that value to the adapter Moshi supplies for BridgeWorktreeStats. fromJson records in a
 * one-bit mask whether stats was present. If it was, fromJson calls the direct constructor; if
 * not, it calls the cached reflective constructor that applies the parameter's default.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BridgeWorktreesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BridgeWorktreesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stats")

  /**
   * Nullable, so a JSON null for stats is passed through instead of throwing.
   */
  private val nullableBridgeWorktreeStatsAdapter: JsonAdapter<BridgeWorktreeStats?> =
      moshi.adapter(BridgeWorktreeStats::class.java, emptySet(), "stats")

  @Volatile
  private var constructorRef: Constructor<BridgeWorktreesResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BridgeWorktreesResponse)"

  override fun fromJson(reader: JsonReader): BridgeWorktreesResponse {
    var stats: BridgeWorktreeStats? = null
    // Bit 0 stands for stats; it starts set, meaning "use the default", and is cleared when the
    // name is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stats = nullableBridgeWorktreeStatsAdapter.fromJson(reader)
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
    // For example, {} or {"other":1} leaves mask0 at -1 and takes the else branch, while
    // {"stats":null} clears bit 0 to 0xfffffffe and constructs with stats = null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are provided so we can use the full constructor.
      BridgeWorktreesResponse(
        stats = stats
      )
    } else {
      // Some parameters were absent; use the synthetic constructor that applies the defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: BridgeWorktreesResponse::class.java.getDeclaredConstructor(
          BridgeWorktreeStats::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Bit 0 still set in mask0 tells the synthetic constructor to substitute the default for
      // stats; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          stats,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: BridgeWorktreesResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stats")
    nullableBridgeWorktreeStatsAdapter.toJson(writer, `value`.stats)
    writer.endObject()
  }
}
