/*
 * Converts between a JSON object and CreativeDraft using the adapters the given Moshi instance
 * supplies. Reading matches each key against a fixed name table and stores its value in a local. A
 * bit mask records which defaulted parameters appeared, and that mask decides between the plain
 * constructor and Kotlin's synthetic defaults constructor, which is looked up once and cached.
 * Writing emits all eight properties in a fixed order, and unknown keys are skipped on read.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreativeDraftJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreativeDraft>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "productId",
            "productTitle", "angle", "imageUrl", "headline", "body", "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "productId")

    /**
     * One String adapter serves all six string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productTitle")

    /**
     * Holds the reflective constructor after its first lookup; volatile so one thread's lookup is
     * visible to the others. Concurrent first calls may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<CreativeDraft>? = null

    override fun fromJson(reader: JsonReader): CreativeDraft {
        var id: Int? = null
        var productId: Int? = null
        var productTitle: String? = null
        var angle: String? = null
        var imageUrl: String? = null
        var headline: String? = null
        var body: String? = null
        var status: String? = null
        // All 32 bits start set, and each defaulted parameter clears the bit at its parameter
        // index when its key appears. A bit still set later means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName then skipValue drops both the key and its whole value, nested
                    // objects included.
                    reader.skipValue()
                }
                0 -> {
                    // id has no mask bit, so it stays null until seen, and an explicit JSON null
                    // is rejected here.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    productId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 1 even when the value is null, so an explicit null replaces the
                    // default. A duplicate key overwrites the value, and clearing the bit again
                    // changes nothing.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    productTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    angle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff01 means bits 1 to 7 are cleared, so every key from productId to status
        // appeared. For example, {"id":3,"status":"x"} leaves 0xffffff7f, which takes the
        // reflective branch.
        if (mask0 == 0xffffff01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreativeDraft(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    productId = productId,
                    productTitle = productTitle,
                    angle = angle,
                    imageUrl = imageUrl,
                    headline = headline,
                    body = body,
                    status = status
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreativeDraft> = this.constructorRef ?:
                CreativeDraft::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor so that later defaulted reads skip
                // getDeclaredConstructor.
                this.constructorRef = it }
            // Arguments are the normal values, then the mask, then a null marker. Set bits make
            // the constructor substitute defaults, so in the example above productId through body
            // get defaults while status keeps "x".
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    productId,
                    productTitle,
                    angle,
                    imageUrl,
                    headline,
                    body,
                    status,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null properties are still handed to the writer, which drops them unless its serializeNulls
     * flag is on.
     */
    override fun toJson(writer: JsonWriter, value_: CreativeDraft?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("productId")
        nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("productTitle")
        nullableStringAdapter.toJson(writer, value_.productTitle)
        writer.name("angle")
        nullableStringAdapter.toJson(writer, value_.angle)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 13 for
     * "CreativeDraft", and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CreativeDraft").append(')')
        }
}
