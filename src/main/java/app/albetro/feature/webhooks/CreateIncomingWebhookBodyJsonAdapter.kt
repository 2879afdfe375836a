/*
 * Converts CreateIncomingWebhookBody to and from JSON objects whose keys match its property names.
 * fromJson reads each key into a local through the options table and records in a bit mask which
 * defaulted properties appeared. It then checks the six required properties and builds the object.
 * If every defaulted key appeared, it calls the primary constructor directly. Otherwise it calls a
 * reflected constructor, cached in constructorRef, that fills the absent properties with their
 * defaults. toJson writes all thirteen properties with the same per-type adapters.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateIncomingWebhookBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateIncomingWebhookBody>() {

    /**
     * Key order sets the indexes that selectName returns, so index 0 is name and index 12 is
     * autoTags; the when branches and mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "description", "sourceType", "sourceName",
        "useAiMapping", "autoCreateContact", "autoCreateDeal",
        "defaultPipelineId", "defaultColumnId", "valueMultiplier",
        "phonePrefix", "defaultSource", "autoTags",
    )

    /**
     * Each adapter is fetched once and reused for every property of its type; the string argument
     * names the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * The primitive boolean and double adapters still return nullable results here, so a JSON null
     * for these properties becomes an error rather than a default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "useAiMapping")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "defaultPipelineId")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "valueMultiplier")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "autoTags",
        )

    @Volatile
    private var constructorRef: Constructor<CreateIncomingWebhookBody>? = null

    override fun fromJson(reader: JsonReader): CreateIncomingWebhookBody {
        // Locals start as null, so after the loop a null required local means its key never
        // appeared.
        var name: String? = null
        var description: String? = null
        var sourceType: String? = null
        var sourceName: String? = null
        var useAiMapping: Boolean? = null
        var autoCreateContact: Boolean? = null
        var autoCreateDeal: Boolean? = null
        var defaultPipelineId: Long? = null
        var defaultColumnId: Long? = null
        var valueMultiplier: Double? = null
        var phonePrefix: String? = null
        var defaultSource: String? = null
        var autoTags: List<String>? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        // mask starts with all bits set, and bit i stands for constructor parameter i; the seven
        // optional parameters use bits 1, 2, 3, 7, 8, 11 and 12.
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their values; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A required string given as JSON null throws at once, naming the property and the
                // reader's path.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // -3 is ~2, so this clears bit 1; the value read is kept even if it is an explicit
                // null.
                1 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and -3 }
                2 -> { sourceType = nullableStringAdapter.fromJson(reader); mask = mask and -5 }
                3 -> { sourceName = nullableStringAdapter.fromJson(reader); mask = mask and -9 }
                4 -> useAiMapping = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("useAiMapping", "useAiMapping", reader)
                5 -> autoCreateContact = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("autoCreateContact", "autoCreateContact", reader)
                6 -> autoCreateDeal = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("autoCreateDeal", "autoCreateDeal", reader)
                // -129 is ~128, which clears bit 7; the next branch clears bit 8 with -257.
                7 -> { defaultPipelineId = nullableLongAdapter.fromJson(reader); mask = mask and -129 }
                8 -> { defaultColumnId = nullableLongAdapter.fromJson(reader); mask = mask and -257 }
                9 -> valueMultiplier = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("valueMultiplier", "valueMultiplier", reader)
                10 -> phonePrefix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phonePrefix", "phonePrefix", reader)
                // -2049 is ~2048, which clears bit 11; the next branch clears bit 12 with -4097.
                11 -> { defaultSource = nullableStringAdapter.fromJson(reader); mask = mask and -2049 }
                12 -> { autoTags = nullableListOfStringAdapter.fromJson(reader); mask = mask and -4097 }
            }
        }
        reader.endObject()

        // The cleared bits sum to 2+4+8+128+256+2048+4096 = 6542, and -1 - 6542 = -6543, so this
        // holds only when all seven defaulted keys appeared. Required properties are checked only
        // after the whole object has been read.
        if (mask == -6543) {
            if (name == null) throw Util.missingProperty("name", "name", reader)
            if (useAiMapping == null) throw Util.missingProperty("useAiMapping", "useAiMapping", reader)
            if (autoCreateContact == null) throw Util.missingProperty("autoCreateContact", "autoCreateContact", reader)
            if (autoCreateDeal == null) throw Util.missingProperty("autoCreateDeal", "autoCreateDeal", reader)
            if (valueMultiplier == null) throw Util.missingProperty("valueMultiplier", "valueMultiplier", reader)
            if (phonePrefix == null) throw Util.missingProperty("phonePrefix", "phonePrefix", reader)
            return CreateIncomingWebhookBody(
                name, description, sourceType, sourceName,
                useAiMapping, autoCreateContact, autoCreateDeal,
                defaultPipelineId, defaultColumnId, valueMultiplier,
                phonePrefix, defaultSource, autoTags,
            )
        } else {
            // The parameter types must match the properties exactly: primitives for the booleans
            // and the double, boxed Long for the ids, then an int mask and a marker.
            // getDeclaredConstructor throws if any type differs.
            val ctor = constructorRef ?: CreateIncomingWebhookBody::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
                Long::class.javaObjectType, Long::class.javaObjectType, java.lang.Double.TYPE,
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // The lookup above runs before these checks, so a body that lacks a required key still
            // caches the constructor before it fails.
            if (name == null) throw Util.missingProperty("name", "name", reader)
            if (useAiMapping == null) throw Util.missingProperty("useAiMapping", "useAiMapping", reader)
            if (autoCreateContact == null) throw Util.missingProperty("autoCreateContact", "autoCreateContact", reader)
            if (autoCreateDeal == null) throw Util.missingProperty("autoCreateDeal", "autoCreateDeal", reader)
            if (valueMultiplier == null) throw Util.missingProperty("valueMultiplier", "valueMultiplier", reader)
            if (phonePrefix == null) throw Util.missingProperty("phonePrefix", "phonePrefix", reader)

            // Set bits tell the constructor to use each parameter's declared default. For example,
            // JSON with only the six required keys leaves mask at -1, so all seven optional
            // properties become null. The trailing null fills the marker slot.
            return ctor.newInstance(
                name, description, sourceType, sourceName,
                useAiMapping, autoCreateContact, autoCreateDeal,
                defaultPipelineId, defaultColumnId, valueMultiplier,
                phonePrefix, defaultSource, autoTags,
                mask, null,
            )
        }
    }

    /**
     * Properties are written in declaration order; null optional values are passed to the writer
     * as nulls, and a writer with serializeNulls off drops them together with their names.
     */
    override fun toJson(writer: JsonWriter, value_: CreateIncomingWebhookBody?) {
        // Only a null body is refused here; wrapping the adapter with nullSafe() writes a null
        // body as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("description"); nullableStringAdapter.toJson(writer, value_.description)
        writer.name("sourceType"); nullableStringAdapter.toJson(writer, value_.sourceType)
        writer.name("sourceName"); nullableStringAdapter.toJson(writer, value_.sourceName)
        writer.name("useAiMapping"); booleanAdapter.toJson(writer, value_.useAiMapping)
        writer.name("autoCreateContact"); booleanAdapter.toJson(writer, value_.autoCreateContact)
        writer.name("autoCreateDeal"); booleanAdapter.toJson(writer, value_.autoCreateDeal)
        writer.name("defaultPipelineId"); nullableLongAdapter.toJson(writer, value_.defaultPipelineId)
        writer.name("defaultColumnId"); nullableLongAdapter.toJson(writer, value_.defaultColumnId)
        writer.name("valueMultiplier"); doubleAdapter.toJson(writer, value_.valueMultiplier)
        writer.name("phonePrefix"); stringAdapter.toJson(writer, value_.phonePrefix)
        writer.name("defaultSource"); nullableStringAdapter.toJson(writer, value_.defaultSource)
        writer.name("autoTags"); nullableListOfStringAdapter.toJson(writer, value_.autoTags)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateIncomingWebhookBody)"
}
