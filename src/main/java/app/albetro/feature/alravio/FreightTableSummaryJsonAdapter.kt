/*
 * Converts FreightTableSummary objects to and from JSON with Moshi. fromJson streams one JSON
 * object and matches each key against a fixed name table. It collects each value into a local and
 * records in a bit mask which of the seven optional properties appeared. It then builds the object
 * through the plain constructor, or through a cached reflective constructor that fills defaults
 * when some keys were absent. toJson writes all nine properties back in the same fixed order.
 */
package app.albetro.feature.alravio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FreightTableSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FreightTableSummary>() {
    /**
     * The order of these keys fixes the indices that selectName returns: 0 for id through 8 for
     * ratesCount. These indices must match the when branches in fromJson and the bit positions
     * used in mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "serviceCode",
            "isActive",
            "carrierId",
            "carrierName",
            "validFrom",
            "validUntil",
            "ratesCount",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One instance serves every nullable String property: serviceCode, carrierName, validFrom and
     * validUntil.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "serviceCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "carrierId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "carrierId")

    /**
     * Holds the default-filling constructor after its first lookup, so later decodes with missing
     * keys skip the reflective search. fromJson reads it once into a local, so the null check and
     * the call use the same reference.
     */
    @Volatile
    private var constructorRef: Constructor<FreightTableSummary>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FreightTableSummary)"

    override fun fromJson(reader: JsonReader): FreightTableSummary {
        var id: Long? = null
        var name: String? = null
        var serviceCode: String? = null
        var isActive: Boolean? = null
        var carrierId: Long? = null
        var carrierName: String? = null
        var validFrom: String? = null
        var validUntil: String? = null
        var ratesCount: Int? = null
        // Starts with all bits set. Each optional property clears its own bit when its key
        // appears, from serviceCode at bit 2 through ratesCount at bit 8. Bits 0 and 1, for id and
        // name, are never cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, which keeps the reader
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null id fails at once with unexpectedNull. An absent id fails
                    // only after the object is read, at the constructor call.
                    id =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // constructor's default. Only a key that is missing gets the default.
                    serviceCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b0100.inv()
                }

                3 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0b1000.inv()
                }

                4 -> {
                    carrierId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0b0001_0000.inv()
                }

                5 -> {
                    carrierName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b0010_0000.inv()
                }

                6 -> {
                    validFrom = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b0100_0000.inv()
                }

                7 -> {
                    validUntil = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1000_0000.inv()
                }

                8 -> {
                    ratesCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0b0001_0000_0000.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was present: no defaults needed, use the primary constructor.
        if (mask == -509) {
            // Reached when mask equals -1 with bits 2 to 8 cleared: 4+8+16+32+64+128+256 = 508,
            // and -1 - 508 = -509.
            return FreightTableSummary(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                serviceCode = serviceCode,
                isActive = isActive,
                carrierId = carrierId,
                carrierName = carrierName,
                validFrom = validFrom,
                validUntil = validUntil,
                ratesCount = ratesCount,
            )
        } else {
            // The parameter list is the nine properties followed by an Int mask and Kotlin's
            // default-constructor marker. That is the shape of the constructor Kotlin provides for
            // default arguments, where each set mask bit makes it use that parameter's declared
            // default.
            val localConstructorRef =
                this.constructorRef
                    ?: FreightTableSummary::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Example: a payload with only id, name and serviceCode leaves mask = -1 and ~4 = -5.
            // Bits 3 to 8 are still set, so isActive through ratesCount take their defaults and
            // the nulls passed for them are ignored. The last null fills the marker slot.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                serviceCode,
                isActive,
                carrierId,
                carrierName,
                validFrom,
                validUntil,
                ratesCount,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FreightTableSummary?,
    ) {
        // Only non-null objects can be written. A null top-level value throws here instead of
        // producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are always written in the same order as the options table. For null optional
        // values, whether the name appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("serviceCode")
        nullableStringAdapter.toJson(writer, value_.serviceCode)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("carrierId")
        nullableLongAdapter.toJson(writer, value_.carrierId)
        writer.name("carrierName")
        nullableStringAdapter.toJson(writer, value_.carrierName)
        writer.name("validFrom")
        nullableStringAdapter.toJson(writer, value_.validFrom)
        writer.name("validUntil")
        nullableStringAdapter.toJson(writer, value_.validUntil)
        writer.name("ratesCount")
        nullableIntAdapter.toJson(writer, value_.ratesCount)
        writer.endObject()
    }
}
