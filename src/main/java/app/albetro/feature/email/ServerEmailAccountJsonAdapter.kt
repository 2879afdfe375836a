/*
 * Converts ServerEmailAccount values to and from JSON objects with six known keys, using one Moshi
 * adapter per value type. Reading walks the object once. It matches each key by its index in the
 * options table, keeps the value in a local and clears a mask bit for each of the four optional
 * keys it sees. After the object closes, id and emailAddress must be present. The mask then
 * decides between the plain constructor and a cached reflective one that fills unseen parameters
 * with their defaults.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerEmailAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ServerEmailAccount>() {
    /**
     * The when branches in fromJson depend on these positions, because selectName returns the
     * index of the matched key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "accountName",
            "emailAddress", "accountType", "syncStatus", "isActive")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "emailAddress")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    /**
     * Caches the defaults constructor after its first lookup. Concurrent callers may each look it
     * up, and whichever write lands last is kept.
     */
    @Volatile private var constructorRef: Constructor<ServerEmailAccount>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ServerEmailAccount").append(')') }

    override fun fromJson(reader: JsonReader): ServerEmailAccount {
        var _reader = reader
        var id: Int? = null
        var accountName: String? = null
        var emailAddress: String? = null
        var accountType: String? = null
        var syncStatus: String? = null
        var isActive: Boolean? = null
        // Bit n stands for constructor parameter n. Clearing a bit records that its key was read,
        // and bits still set later mean the parameter takes its default.
        var _mask = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // id has no mask bit. An explicit null fails here, while an absent id fails after
                // the loop through missingProperty.
                0 -> {
                    // id was null!
                    id = intAdapter.fromJson(_reader) ?: throw
                            Util.unexpectedNull("id", "id", _reader)
                }
                1 -> {
                    accountName = nullableStringAdapter.fromJson(_reader)
                    // Clears bit 1 (value 2). A JSON null is kept and still counts as present, so
                    // no default replaces it.
                    _mask = _mask and (2.inv())
                }
                2 -> {
                    // emailAddress was null!
                    emailAddress = stringAdapter.fromJson(_reader) ?: throw
                            Util.unexpectedNull("emailAddress", "emailAddress", _reader)
                }
                3 -> {
                    accountType = nullableStringAdapter.fromJson(_reader)
                    _mask = _mask and (8.inv())
                }
                4 -> {
                    syncStatus = nullableStringAdapter.fromJson(_reader)
                    _mask = _mask and (16.inv())
                }
                5 -> {
                    isActive = nullableBooleanAdapter.fromJson(_reader)
                    _mask = _mask and (32.inv())
                }
            }
        }
        _reader.endObject()
        // 0xffffffc5 is -1 with bits 1, 3, 4 and 5 cleared (2+8+16+32 = 0x3a). Example:
        // {"id":1,"emailAddress":"a"} leaves the mask at -1, so the reflective branch runs and all
        // four optional parameters take their defaults.
        if (_mask == 0xffffffc5.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ServerEmailAccount(
                id = id ?: throw Util.missingProperty("id", "id", _reader),
                accountName = accountName,
                emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress",
                        "emailAddress", _reader),
                accountType = accountType,
                syncStatus = syncStatus,
                isActive = isActive
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ServerEmailAccount::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the six values, then the mask whose set bits select defaults, then
            // null for the marker parameter. id and emailAddress are checked again because neither
            // has a mask bit of its own.
            val `instance` = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", _reader),
                accountName,
                emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress",
                        _reader),
                accountType,
                syncStatus,
                isActive,
                _mask,
                null
            )
            return `instance`
        }
    }

    /**
     * A null value throws instead of writing JSON null. All six names are always written, in this
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: ServerEmailAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value_.accountName)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("accountType")
        nullableStringAdapter.toJson(writer, value_.accountType)
        writer.name("syncStatus")
        nullableStringAdapter.toJson(writer, value_.syncStatus)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
