/*
 * Converts MarketingFilaResposta to and from a JSON object with seven optional keys using Moshi.
 * Reading matches each key to its index in options, decodes it with one of four shared child
 * adapters, and records in a bit mask which keys appeared. The mask then picks between a plain
 * constructor call and a reflective call to the defaults constructor, which is looked up once and
 * cached. Writing emits the same seven keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MarketingFilaRespostaJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketingFilaResposta>() {
    /**
     * Holds the defaults constructor after its first reflective lookup, so later reads skip
     * getDeclaredConstructor; if two threads race, both just perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MarketingFilaResposta>? = null

    /**
     * Key order fixes the indices selectName returns, with success as 0 and aplicado as 6, which
     * match the branches in fromJson and the bits in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "ok", "error", "fixed", "skipped",
        "results", "aplicado")

    /**
     * The boxed Boolean type lets a JSON null decode to null; success and ok share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    /**
     * The fixed and skipped keys share this adapter, and the boxed type allows a null result.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "fixed")

    /**
     * Builds the List<MetaAdsUtmFixResult> type at runtime so Moshi can resolve an element adapter
     * for results.
     */
    private val nullableListOfMetaAdsUtmFixResultAdapter:
            JsonAdapter<List<MetaAdsUtmFixResult>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MetaAdsUtmFixResult::class.java), emptySet(), "results")

    override fun fromJson(reader: JsonReader): MarketingFilaResposta {
        var success: Boolean? = null
        var ok: Boolean? = null
        var error: String? = null
        var fixed: Int? = null
        var skipped: Int? = null
        var results: List<MetaAdsUtmFixResult>? = null
        var aplicado: String? = null
        // Starts with all bits set, and each key read clears its own bit (bit 0 for success
        // through bit 6 for aplicado), so a bit still set means that parameter was absent and
        // takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the name and the value lets unknown keys pass without failing
                    // the read.
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // 0xfffffffe clears only bit 0, and the later masks clear bits 1 to 6 the same
                    // way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ok = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    fixed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    skipped = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    results = nullableListOfMetaAdsUtmFixResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    aplicado = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has bits 0 to 6 clear, so this branch runs only when all seven keys appeared;
        // a body holding just success and error leaves bits 1, 3, 4, 5 and 6 set and takes the
        // reflective path.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MarketingFilaResposta(
                success = success,
                ok = ok,
                error = error,
                fixed = fixed,
                skipped = skipped,
                results = results,
                aplicado = aplicado
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MarketingFilaResposta> =
                this.constructorRef ?:
        MarketingFilaResposta::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask goes in as the extra int so the constructor applies defaults wherever a bit
            // is set, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                success,
                ok,
                error,
                fixed,
                skipped,
                results,
                aplicado,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarketingFilaResposta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in options order, each through the same child adapter used for reading.
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("ok")
        nullableBooleanAdapter.toJson(writer, value_.ok)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("fixed")
        nullableIntAdapter.toJson(writer, value_.fixed)
        writer.name("skipped")
        nullableIntAdapter.toJson(writer, value_.skipped)
        writer.name("results")
        nullableListOfMetaAdsUtmFixResultAdapter.toJson(writer, value_.results)
        writer.name("aplicado")
        nullableStringAdapter.toJson(writer, value_.aplicado)
        writer.endObject()
    }

    /**
     * A capacity of 43 equals the length of the built text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MarketingFilaResposta").append(')')
    }
}
