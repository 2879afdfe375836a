/*
 * Converts between JSON and the InstagramDiscoveryResponse envelope, passing the profile list,
 * freshness and cost to their own adapters. fromJson records in mask0 which keys appeared and uses
 * the plain constructor only when all three did. Otherwise a cached defaults constructor, found by
 * reflection, fills in the missing values, so an absent profiles key becomes an empty list.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InstagramDiscoveryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstagramDiscoveryResponse>() {
  /**
   * The index order must match the when branches: 0 is profiles, 1 is freshness and 2 is
   * estimatedCost.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profiles", "freshness",
      "estimatedCost")

  /**
   * It is requested as List<InstagramDiscoveryProfile>, so each element is read and written by the
   * adapter Moshi returns for that profile type.
   */
  private val listOfInstagramDiscoveryProfileAdapter:
      JsonAdapter<List<InstagramDiscoveryProfile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstagramDiscoveryProfile::class.java), emptySet(), "profiles")

  private val nullableInstagramDiscoveryFreshnessAdapter:
      JsonAdapter<InstagramDiscoveryFreshness?> =
      moshi.adapter(InstagramDiscoveryFreshness::class.java, emptySet(), "freshness")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "estimatedCost")

  @Volatile
  private var constructorRef: Constructor<InstagramDiscoveryResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InstagramDiscoveryResponse)"

  override fun fromJson(reader: JsonReader): InstagramDiscoveryResponse {
    var profiles: List<InstagramDiscoveryProfile>? = null
    var freshness: InstagramDiscoveryFreshness? = null
    var estimatedCost: Double? = null
    // Bit 0 stands for profiles, bit 1 for freshness and bit 2 for estimatedCost; a cleared bit
    // means the key was read.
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
          profiles = listOfInstagramDiscoveryProfileAdapter.fromJson(reader)
          // profiles is non-null in the data class, so an explicit JSON null is rejected instead
          // of being replaced by the empty-list default.
          if (profiles == null) {
            throw Util.unexpectedNull("profiles", "profiles", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          freshness = nullableInstagramDiscoveryFreshnessAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          estimatedCost = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, meaning all three keys were read; profiles cannot be
    // null here because a null would have thrown earlier.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      InstagramDiscoveryResponse(
          profiles = profiles!!,
          freshness = freshness,
          estimatedCost = estimatedCost
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InstagramDiscoveryResponse> =
          this.constructorRef ?:
          InstagramDiscoveryResponse::class.java.getDeclaredConstructor(
          List::class.java, InstagramDiscoveryFreshness::class.java, Double::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // For example, an object with only freshness leaves mask0 at 0xfffffffd. profiles is then
      // passed as null with bit 0 set, and the constructor substitutes emptyList(); estimatedCost
      // falls back to null in the same way.
      localConstructor.newInstance(
          profiles,
          freshness,
          estimatedCost,
          mask0,
          null
      )
    }
  }

  /**
   * A null envelope throws, so callers who need to write nulls must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InstagramDiscoveryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profiles")
    listOfInstagramDiscoveryProfileAdapter.toJson(writer, value_.profiles)
    writer.name("freshness")
    nullableInstagramDiscoveryFreshnessAdapter.toJson(writer, value_.freshness)
    writer.name("estimatedCost")
    nullableDoubleAdapter.toJson(writer, value_.estimatedCost)
    writer.endObject()
  }
}
