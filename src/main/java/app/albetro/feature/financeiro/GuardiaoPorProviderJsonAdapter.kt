/*
 * Converts between a JSON object with keys provider, count and totalCents and a
 * GuardiaoPorProvider, using Moshi adapters for a nullable string, an Int and a Long. fromJson
 * reads keys in any order into local variables and records in a bit mask whether provider
 * appeared. It then picks between the plain constructor and a cached reflective default-argument
 * constructor. toJson always writes all three keys in a fixed order.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuardiaoPorProviderJsonAdapter(moshi: Moshi) : JsonAdapter<GuardiaoPorProvider>() {
    /**
     * The index of each name here is the number selectName returns, so the order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "count",
        "totalCents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "provider")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "count")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "totalCents")

    /**
     * Looked up on the first decode that lacks provider and reused afterwards; two threads racing
     * here may each look it up, and either result gets stored.
     */
    @Volatile
    private var constructorRef: Constructor<GuardiaoPorProvider>? = null

    override fun fromJson(reader: JsonReader): GuardiaoPorProvider {
        var provider: String? = null
        var count: Int? = null
        var totalCents: Long? = null
        // All 32 bits start set; a set bit 0 means provider was absent, so the constructor should
        // use its own default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // .isOptional()
                0 -> {
                    provider = this.nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that provider was present, even as an explicit JSON
                    // null, which is then passed through as null rather than defaulted.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                // An explicit null for count or totalCents throws at once; a key repeated in the
                // object simply overwrites the earlier value.
                1 -> count = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                    "count", reader)

                2 -> totalCents = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalCents", "totalCents", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If provider was seen, mask is -1 with bit 0 cleared (0xFFFFFFFE) and the normal
        // constructor suffices; if it was absent, mask stays -1 and the defaulting path below
        // runs.
        if (mask == 0xFFFFFFFE.toInt()) {
            return GuardiaoPorProvider(
                provider = provider,
                count = count ?: throw Util.missingProperty("count", "count", reader),
                totalCents = totalCents ?: throw Util.missingProperty(
                    "totalCents", "totalCents", reader)
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The signature is the three properties followed by an Int mask and the marker
                // type, the shape of a Kotlin default-argument constructor.
                localConstructor = GuardiaoPorProvider::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker slot; count and totalCents are still required here.
            return localConstructor.newInstance(
                provider,
                count ?: throw Util.missingProperty("count", "count", reader),
                totalCents ?: throw Util.missingProperty("totalCents", "totalCents", reader),
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GuardiaoPorProvider?) {
        if (value == null) {
            // Null objects are rejected rather than written as JSON null; nullSafe() wraps this
            // adapter to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        // A null provider goes to the writer as a null value, so whether the key appears depends
        // on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.provider)
        writer.name("count")
        this.intAdapter.toJson(writer, value.count)
        writer.name("totalCents")
        this.longAdapter.toJson(writer, value.totalCents)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the result: 21 for the prefix, 19 for the class name,
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GuardiaoPorProvider").append(')')
    }
}
