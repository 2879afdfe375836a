/*
 * Converts ContaDeWhatsApp objects to and from JSON objects with Moshi. fromJson reads keys into
 * locals and clears one bit in mask0 for each optional key it sees. After the loop it calls the
 * primary constructor when all six optional keys were present. Otherwise it uses a cached
 * reflective default-arguments constructor that fills in the missing ones. toJson writes all seven
 * keys in a fixed order.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContaDeWhatsAppJsonAdapter(moshi: Moshi) : JsonAdapter<ContaDeWhatsApp>() {
    /**
     * The position of each name here is the number matched in the when of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "accountId", "phoneNumber", "name", "displayName", "status",
            "isDefault")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One adapter serves all five nullable string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    /**
     * 37 is the exact length: a 21-character prefix, 15 characters for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ContaDeWhatsApp").append(')') }

    @Volatile
    private var constructorRef: Constructor<ContaDeWhatsApp>? = null

    override fun fromJson(reader: JsonReader): ContaDeWhatsApp {
        var id: Long? = null
        var accountId: String? = null
        var phoneNumber: String? = null
        var name: String? = null
        var displayName: String? = null
        var status: String? = null
        var isDefault: Boolean? = null
        // Cada bit apagado marca um campo opcional presente no JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // id has no mask bit: a JSON null fails here, and an absent id fails after the
                // loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    // The bit is cleared even for a JSON null, so an explicit null replaces the
                    // declared default.
                    accountId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown keys are dropped by skipping the name and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 6 gives -1 minus 126, which is -127, so every optional key appeared.
        // For example, JSON with only id and status leaves -1 minus 32, which is -33, and takes
        // the reflective path.
        if (mask0 == (-127)) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            return ContaDeWhatsApp(id, accountId, phoneNumber, name, displayName, status, isDefault)
        }
        // Construtor sintético que aplica os valores padrão dos campos ausentes.
        val localConstructor: Constructor<ContaDeWhatsApp> = constructorRef
            ?: ContaDeWhatsApp::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // This is checked before newInstance because id fills a primitive long parameter.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // With mask -33 the constructor uses the defaults for every optional field except status,
        // and the final null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            accountId,
            phoneNumber,
            name,
            displayName,
            status,
            isDefault,
            mask0,
            null
        )
    }

    /**
     * Null input throws; nullSafe() is the way to permit it.
     */
    override fun toJson(writer: JsonWriter, value: ContaDeWhatsApp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written, even when their values are null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value.accountId)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }
}
