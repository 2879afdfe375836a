/*
 * Converts ReceivingDetailLpn to and from JSON objects with Moshi. fromJson reads each known key
 * by its position in options and uses an int bitmask to record which properties with defaults were
 * present. If all of them were present, it calls the primary constructor directly. Otherwise it
 * calls a cached reflective constructor that fills in the defaults. toJson writes the six
 * properties in a fixed order, and the cached constructor is the only state kept between calls.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class ReceivingDetailLpnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceivingDetailLpn>() {

    /**
     * The index of each name here must match its branch in fromJson, so reordering one without the
     * other would assign values to the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "id",
        "lpnCode",
        "sscc",
        "lpnType",
        "status",
        "receivedAt"
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "lpnCode")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "sscc")

    /**
     * Volatile lets one thread's lookup be seen by others; threads racing on first use may each
     * look up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReceivingDetailLpn>? = null

    override fun fromJson(reader: JsonReader): ReceivingDetailLpn {
        reader.beginObject()

        var id: Long? = null
        var lpnCode: String? = null
        var sscc: String? = null
        var lpnType: String? = null
        var status: String? = null
        var receivedAt: String? = null

        // Bits still set mark properties absent from the JSON (use constructor defaults)
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while a key that is absent entirely
                    // is only detected after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                1 -> {
                    lpnCode = stringAdapter.fromJson(reader)
                    if (lpnCode == null) {
                        throw Util.unexpectedNull(
                            "lpnCode",
                            "lpnCode",
                            reader
                        )
                    }
                }

                2 -> {
                    sscc = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (value 4). Bits 0 and 1 line up with id and lpnCode, which have
                    // no defaults and are never cleared.
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    lpnType = stringAdapter.fromJson(reader)
                    if (lpnType == null) {
                        throw Util.unexpectedNull(
                            "lpnType",
                            "lpnType",
                            reader
                        )
                    }
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                    }
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    receivedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped. A repeated known key overwrites the earlier value,
                    // and its bit stays cleared.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Clearing bits 2 to 5 from -1 leaves 0xFFFFFFC3, so equality means sscc, lpnType, status
        // and receivedAt all appeared. For example, JSON without status keeps bit 4 set, giving
        // 0xFFFFFFD3, and the reflective path is taken instead.
        if (mask == 0xFFFFFFC3.toInt()) {
            if (id == null) {
                throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                )
            }

            if (lpnCode == null) {
                throw Util.missingProperty(
                    "lpnCode",
                    "lpnCode",
                    reader
                )
            }

            // The !! on lpnType and status cannot fail here, because reaching this branch means
            // both keys were read and passed their null checks.
            return ReceivingDetailLpn(
                id = id,
                lpnCode = lpnCode,
                sscc = sscc,
                lpnType = lpnType!!,
                status = status!!,
                receivedAt = receivedAt
            )
        }

        // Looks up the constructor taking the six properties, then the int mask that tells it
        // which parameters to replace with defaults, then a marker parameter.
        val constructor = constructorRef ?: ReceivingDetailLpn::class.java.getDeclaredConstructor(
            java.lang.Long.TYPE,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The mask tracks only properties that have defaults, so a missing id or lpnCode must be
        // rejected before the constructor is called.
        if (id == null) {
            throw Util.missingProperty(
                "id",
                "id",
                reader
            )
        }

        if (lpnCode == null) {
            throw Util.missingProperty(
                "lpnCode",
                "lpnCode",
                reader
            )
        }

        // An absent lpnType or status arrives as null but is replaced by its default, because its
        // mask bit is still set. The trailing null fills the marker parameter.
        return constructor.newInstance(
            id,
            lpnCode,
            sscc,
            lpnType,
            status,
            receivedAt,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ReceivingDetailLpn?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Properties are written in declaration order whether or not they still hold their default
        // values.
        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("lpnCode")
        stringAdapter.toJson(writer, value.lpnCode)

        writer.name("sscc")
        nullableStringAdapter.toJson(writer, value.sscc)

        writer.name("lpnType")
        stringAdapter.toJson(writer, value.lpnType)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("receivedAt")
        nullableStringAdapter.toJson(writer, value.receivedAt)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ReceivingDetailLpn)"
}
