/*
 * Reads and writes Syncs as a JSON object with the keys last24h, failed and lastRunAt. Both count
 * fields share one nullable Int adapter, and lastRunAt uses a nullable String adapter; both
 * adapters come from the given Moshi. fromJson tracks which keys it read in a bitmask. When all
 * three keys appear it calls the primary constructor directly; otherwise it uses a cached
 * reflective constructor that gives the missing fields their defaults.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyncsJsonAdapter : JsonAdapter<Syncs> {

    /**
     * The order of these keys fixes the indices that selectName returns, and the when branches in
     * fromJson match on those indices.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("last24h", "failed", "lastRunAt")
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Stays null until the first read that lacks a key, which looks the constructor up and stores
     * it here for later reads to reuse.
     */
    @Volatile
    private var constructorRef: Constructor<Syncs>? = null

    constructor(moshi: Moshi) {
        nullableIntAdapter = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "last24h",
        )
        nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "lastRunAt")
    }

    override fun toString(): String = "GeneratedJsonAdapter(Syncs)"

    override fun fromJson(_reader: JsonReader): Syncs {
        var last24h: Int? = null
        var failed: Int? = null
        var lastRunAt: String? = null
        // All bits start set. Reading last24h, failed or lastRunAt clears bit 0, 1 or 2, so any
        // bit still set at the end marks a field to default.
        var mask0 = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // A JSON null still counts as present: the field becomes null and its bit is
                    // cleared. A repeated key overwrites the earlier value.
                    last24h = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    failed = nullableIntAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastRunAt = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        _reader.endObject()
        // Example: {"failed":2} leaves mask0 at 0xfffffffd rather than 0xfffffff8, so the
        // reflective constructor receives bits 0 and 2 set and defaults last24h and lastRunAt.
        return if (mask0 == 0xfffffff8.toInt()) {
            Syncs(last24h, failed, lastRunAt)
        } else {
            val constructor = constructorRef
                ?: Syncs::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            constructor.newInstance(last24h, failed, lastRunAt, mask0, null)
        }
    }

    override fun toJson(_writer: JsonWriter, value_: Syncs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("last24h")
        nullableIntAdapter.toJson(_writer, value_.last24h)
        _writer.name("failed")
        nullableIntAdapter.toJson(_writer, value_.failed)
        _writer.name("lastRunAt")
        nullableStringAdapter.toJson(_writer, value_.lastRunAt)
        _writer.endObject()
    }
}
