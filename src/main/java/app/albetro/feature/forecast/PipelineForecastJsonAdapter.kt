/*
 * Converts a PipelineForecast to and from a JSON object with ten named properties. fromJson reads
 * names in any order, matches each against options by index, decodes its value with one of the
 * shared typed adapters and clears that property's bit in mask. When reading ends, the mask
 * decides whether the object is built directly or through Kotlin's default-arguments constructor,
 * whose reflective lookup is cached in constructorRef across calls. toJson writes all ten
 * properties in a fixed order.
 */
package app.albetro.feature.forecast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class PipelineForecastJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PipelineForecast>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must follow this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projectedRevenue", "winRate",
      "avgVelocityDays", "openCount", "wonCount", "lostCount", "aiInfluencedWonRevenue",
      "aiInfluencedWonCount", "aiInfluencedProjectedRevenue", "aiInfluencedOpenCount")

  /**
   * One adapter per value type is shared by every property of that type; the long adapter serves
   * projectedRevenue, and the nullable ones serve the four optional properties.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "projectedRevenue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "winRate")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "aiInfluencedWonRevenue")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "aiInfluencedWonCount")

  @Volatile
  private var constructorRef: Constructor<PipelineForecast>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PipelineForecast").append(')')
    }

  override fun fromJson(reader: JsonReader): PipelineForecast {
    var projectedRevenue: Long = 0L
    var winRate: Int = 0
    var avgVelocityDays: Int = 0
    var openCount: Int = 0
    var wonCount: Int = 0
    var lostCount: Int = 0
    var aiInfluencedWonRevenue: Long? = null
    var aiInfluencedWonCount: Int? = null
    var aiInfluencedProjectedRevenue: Long? = null
    var aiInfluencedOpenCount: Int? = null
    // -1 has all 32 bits set; bit i stands for property i in options and is cleared once that
    // property is read, so a bit still set means absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for an unlisted name, whose name
      // and value are both skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for this non-null property throws rather than leaving the local at 0.
          projectedRevenue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectedRevenue", "projectedRevenue",
              reader)
          // Clears bit 0; reading projectedRevenue first turns 0xffffffff into 0xfffffffe.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          winRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winRate", "winRate",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          avgVelocityDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avgVelocityDays", "avgVelocityDays",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          openCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openCount",
              "openCount", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          wonCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wonCount", "wonCount",
              reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          lostCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lostCount", "lostCount",
              reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // A JSON null still counts as present, so the bit is cleared and the constructor keeps
          // the null instead of applying a default.
          aiInfluencedWonRevenue = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          aiInfluencedWonCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          aiInfluencedProjectedRevenue = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          aiInfluencedOpenCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // Reading all ten properties clears bits 0 through 9, leaving exactly 0xfffffc00; any other
    // value means at least one property was absent.
    if (mask == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PipelineForecast(
          projectedRevenue = projectedRevenue,
          winRate = winRate,
          avgVelocityDays = avgVelocityDays,
          openCount = openCount,
          wonCount = wonCount,
          lostCount = lostCount,
          aiInfluencedWonRevenue = aiInfluencedWonRevenue,
          aiInfluencedWonCount = aiInfluencedWonCount,
          aiInfluencedProjectedRevenue = aiInfluencedProjectedRevenue,
          aiInfluencedOpenCount = aiInfluencedOpenCount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = constructorRef ?:
          PipelineForecast::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Long::class.javaObjectType,
              Int::class.javaObjectType,
              Long::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      // Arguments follow the declared parameter order, then mask and a null marker; an absent
      // property passes its placeholder local (0 or null) and its set bit makes the constructor
      // use that parameter's default. An object lacking only winRate ends with mask 0xfffffc02, so
      // only winRate is defaulted.
      return localConstructor.newInstance(
          projectedRevenue,
          winRate,
          avgVelocityDays,
          openCount,
          wonCount,
          lostCount,
          aiInfluencedWonRevenue,
          aiInfluencedWonCount,
          aiInfluencedProjectedRevenue,
          aiInfluencedOpenCount,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; every property, nullable ones included, gets
   * a name and a value in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: PipelineForecast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("projectedRevenue")
    longAdapter.toJson(writer, value_.projectedRevenue)
    writer.name("winRate")
    intAdapter.toJson(writer, value_.winRate)
    writer.name("avgVelocityDays")
    intAdapter.toJson(writer, value_.avgVelocityDays)
    writer.name("openCount")
    intAdapter.toJson(writer, value_.openCount)
    writer.name("wonCount")
    intAdapter.toJson(writer, value_.wonCount)
    writer.name("lostCount")
    intAdapter.toJson(writer, value_.lostCount)
    writer.name("aiInfluencedWonRevenue")
    nullableLongAdapter.toJson(writer, value_.aiInfluencedWonRevenue)
    writer.name("aiInfluencedWonCount")
    nullableIntAdapter.toJson(writer, value_.aiInfluencedWonCount)
    writer.name("aiInfluencedProjectedRevenue")
    nullableLongAdapter.toJson(writer, value_.aiInfluencedProjectedRevenue)
    writer.name("aiInfluencedOpenCount")
    nullableIntAdapter.toJson(writer, value_.aiInfluencedOpenCount)
    writer.endObject()
  }
}
