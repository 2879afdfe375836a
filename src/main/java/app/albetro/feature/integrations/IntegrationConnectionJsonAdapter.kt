/*
 * Reads and writes IntegrationConnection as JSON, mapping the keys provider, externalName and
 * lastError to providerKey, displayName and errorMessage. fromJson skips unknown keys and records
 * each optional key it reads by clearing a bit in a mask. id is required, so it fails when id is
 * absent. When every optional key was read, fromJson calls the constructor directly; otherwise it
 * calls Kotlin's default-arguments constructor, found once by reflection and cached. toJson always
 * writes all eight keys in one fixed order.
 */
package app.albetro.feature.integrations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntegrationConnectionJsonAdapter(moshi: Moshi) : JsonAdapter<IntegrationConnection>() {

    /**
     * The position of each name is the index that selectName returns and the mask bit of that
     * parameter. Index 0, id, has a bit that is never cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "provider",
        "providerKind",
        "externalName",
        "status",
        "connectedAt",
        "lastSyncAt",
        "lastError",
    )

    /**
     * The primitive adapter, so a JSON null for id is not passed through as a value.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "providerKey")

    /**
     * Filled on the first call that takes the defaults path. Racing first calls may each look it
     * up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<IntegrationConnection>? = null

    override fun fromJson(reader: JsonReader): IntegrationConnection {
        var id: Int? = null
        var providerKey: String? = null
        var providerKind: String? = null
        var displayName: String? = null
        var status: String? = null
        var connectedAt: String? = null
        var lastSyncAt: String? = null
        var errorMessage: String? = null
        // All bits start set. Reading key n clears bit n. Bits 1 to 7 that stay set mark
        // parameters that take their declared defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The value of an unknown key is skipped. If a known key is repeated, the
                    // later value overwrites the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }

                // id clears no bit, because it has no default for the constructor to apply.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    providerKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFd.toInt()
                }

                2 -> {
                    providerKind = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFb.toInt()
                }

                3 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    connectedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    lastSyncAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // This equals -1 with bits 1 to 7 cleared, which happens only after all seven optional
        // keys were read; bit 0 stays set.
        if (mask == 0xffffff01.toInt()) {
            return IntegrationConnection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                providerKey = providerKey,
                providerKind = providerKind,
                displayName = displayName,
                status = status,
                connectedAt = connectedAt,
                lastSyncAt = lastSyncAt,
                errorMessage = errorMessage,
            )
        }
        // For example, {"id":3,"status":"ok"} leaves the mask at 0xFFFFFFEF, so this path runs and
        // six fields take defaults. The trailing int and marker parameters match the signature
        // Kotlin generates for that constructor.
        val localConstructor = constructorRef ?: IntegrationConnection::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            providerKey,
            providerKind,
            displayName,
            status,
            connectedAt,
            lastSyncAt,
            errorMessage,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: IntegrationConnection?) {
        // A null value is rejected here instead of being written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Key names follow the JSON names, not the property names, so the output can be read back
        // by fromJson.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.providerKey)
        writer.name("providerKind")
        nullableStringAdapter.toJson(writer, value_.providerKind)
        writer.name("externalName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("connectedAt")
        nullableStringAdapter.toJson(writer, value_.connectedAt)
        writer.name("lastSyncAt")
        nullableStringAdapter.toJson(writer, value_.lastSyncAt)
        writer.name("lastError")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IntegrationConnection)"
}
