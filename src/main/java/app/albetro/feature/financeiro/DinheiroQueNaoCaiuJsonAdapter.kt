/*
 * Converts DinheiroQueNaoCaiu to and from a JSON object with Moshi. fromJson reads each known name
 * through the per-type adapters built at construction and records in a bitmask which fields
 * appeared. It then calls the constructor directly if every field was read, or calls a cached
 * reflective constructor that fills the absent fields with their declared defaults. toJson writes
 * all eleven names in declaration order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DinheiroQueNaoCaiuJsonAdapter(moshi: Moshi) : JsonAdapter<DinheiroQueNaoCaiu>() {
  /**
   * The index order is the contract for fromJson: selectName returns these positions, and position
   * i is tracked by bit i of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "kind",
      "provider",
      "count",
      "cents",
      "oldestAt",
      "verifiableCount",
      "verifiableCents",
      "unverifiableCount",
      "unverifiableCents",
      "uninstrumentedCount",
      "uninstrumentedCents",
  )

  /**
   * These adapters are non-null, so fromJson turns a JSON null for kind, count or cents into an
   * exception instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kind")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "provider")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "cents")

  /**
   * javaObjectType gives boxed Integer and Long adapters, so a JSON null can be kept for the
   * optional count and cents splits.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "verifiableCount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "verifiableCents")

  /**
   * This caches the defaults constructor. It is filled on the first read that leaves a field out,
   * and it is volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<DinheiroQueNaoCaiu>? = null

  /**
   * A missing kind, count or cents falls back to its default, but an explicit null for any of them
   * throws. If a name repeats, the last value wins and its bit stays cleared.
   */
  override fun fromJson(reader: JsonReader): DinheiroQueNaoCaiu {
    var kind: String? = null
    var provider: String? = null
    // These starting values never reach the result. The direct path needs every field to have been
    // read, and on the reflective path the still-set bit makes Kotlin ignore the value passed.
    var count: Int? = 0
    var cents: Long? = 0L
    var oldestAt: String? = null
    var verifiableCount: Int? = null
    var verifiableCents: Long? = null
    var unverifiableCount: Int? = null
    var unverifiableCents: Long? = null
    var uninstrumentedCount: Int? = null
    var uninstrumentedCents: Long? = null
    // All bits start set, and reading the field at option index i clears bit i. A bit that is
    // still set at the end means that field takes its declared default.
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
          kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
          // Example: reading kind clears bit 0, which turns -1 (0xffffffff) into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null still clears bit 1, so null is passed instead of the default;
          // here both are null.
          provider = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cents", "cents", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          oldestAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          verifiableCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          verifiableCents = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          unverifiableCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          unverifiableCents = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          uninstrumentedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          uninstrumentedCents = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has its low eleven bits clear, which happens only when all eleven names were
    // read. Example: an object with only kind and cents leaves 0xfffffff6, so the reflective
    // branch runs.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DinheiroQueNaoCaiu(
          kind = kind as String,
          provider = provider,
          count = count as Int,
          cents = cents as Long,
          oldestAt = oldestAt,
          verifiableCount = verifiableCount,
          verifiableCents = verifiableCents,
          unverifiableCount = unverifiableCount,
          unverifiableCents = unverifiableCents,
          uninstrumentedCount = uninstrumentedCount,
          uninstrumentedCents = uninstrumentedCents
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, omitting the DefaultConstructorMarker
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DinheiroQueNaoCaiu> = this.constructorRef ?:
          DinheiroQueNaoCaiu::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType,
          Long::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The arguments follow the lookup signature: the eleven fields, then mask0 telling Kotlin
      // which ones to replace with defaults, then null for the marker parameter.
      return localConstructor.newInstance(
          kind,
          provider,
          count,
          cents,
          oldestAt,
          verifiableCount,
          verifiableCents,
          unverifiableCount,
          unverifiableCents,
          uninstrumentedCount,
          uninstrumentedCents,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, null ones included, in the same order as options; whether nulls
   * appear in the output depends on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: DinheiroQueNaoCaiu?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kind")
    stringAdapter.toJson(writer, value_.kind)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("cents")
    longAdapter.toJson(writer, value_.cents)
    writer.name("oldestAt")
    nullableStringAdapter.toJson(writer, value_.oldestAt)
    writer.name("verifiableCount")
    nullableIntAdapter.toJson(writer, value_.verifiableCount)
    writer.name("verifiableCents")
    nullableLongAdapter.toJson(writer, value_.verifiableCents)
    writer.name("unverifiableCount")
    nullableIntAdapter.toJson(writer, value_.unverifiableCount)
    writer.name("unverifiableCents")
    nullableLongAdapter.toJson(writer, value_.unverifiableCents)
    writer.name("uninstrumentedCount")
    nullableIntAdapter.toJson(writer, value_.uninstrumentedCount)
    writer.name("uninstrumentedCents")
    nullableLongAdapter.toJson(writer, value_.uninstrumentedCents)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target class; buildString starts with a capacity of 40
   * characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DinheiroQueNaoCaiu").append(')') }
}
