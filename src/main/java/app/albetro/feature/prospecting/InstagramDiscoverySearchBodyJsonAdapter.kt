/*
 * Converts InstagramDiscoverySearchBody to and from JSON with Moshi, handing each field to an
 * adapter for its type. Reading walks the object once, matches each key against a fixed options
 * list and clears one mask bit for each optional field it finds. If every optional field arrived,
 * the constructor is called directly; otherwise a default-arguments constructor, found by
 * reflection, receives the mask so that missing fields take their Kotlin defaults. Writing always
 * emits all four keys in declaration order.
 */
package app.albetro.feature.prospecting

import java.lang.reflect.Constructor

class InstagramDiscoverySearchBodyJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<InstagramDiscoverySearchBody>() {

    /**
     * Holds the default-arguments constructor, looked up on the first read that lacks an optional
     * field and reused afterwards; it is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<InstagramDiscoverySearchBody>? = null

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("niche", "location", "limit", "excludeKnown")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "niche")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "location")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "limit")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "excludeKnown")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): InstagramDiscoverySearchBody {
        var niche: String? = null
        var location: String? = null
        var limit: Int = 0
        var excludeKnown: Boolean = false
        // Each set bit marks a parameter to be filled from its default. For example, a body with
        // only niche and limit ends with mask -1 and not 4, which is -5, so location and
        // excludeKnown come from their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                // A JSON null for niche throws at once, but a missing niche is only caught after
                // the object closes.
                0 -> niche = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("niche", "niche", reader)
                1 -> { location = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> {
                    limit = intAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("limit", "limit", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    excludeKnown = booleanAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("excludeKnown", "excludeKnown", reader)
                    mask = mask and 8.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -15 = ...1111_0001: location, limit e excludeKnown todos presentes,
        // então a instanciação é direta:
        return if (mask == -15) {
            InstagramDiscoverySearchBody(
                niche = niche ?: throw com.squareup.moshi.internal.Util.missingProperty("niche", "niche", reader),
                location = location,
                limit = limit,
                excludeKnown = excludeKnown,
            )
        } else {
            // Alguns campos opcionais ausentes — usa constructor com mask.
            val constructor = this.constructorRef
                ?: InstagramDiscoverySearchBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The two trailing arguments are the mask and the marker slot, which is passed as
            // null.
            constructor.newInstance(
                niche ?: throw com.squareup.moshi.internal.Util.missingProperty("niche", "niche", reader),
                location, limit, excludeKnown, mask, null,
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: InstagramDiscoverySearchBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("niche")
        stringAdapter.toJson(writer, value.niche)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("excludeKnown")
        booleanAdapter.toJson(writer, value.excludeKnown)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstagramDiscoverySearchBody)"
}
