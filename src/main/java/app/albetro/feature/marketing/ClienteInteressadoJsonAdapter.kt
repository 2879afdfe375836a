/*
 * Converts ClienteInteressado objects to and from JSON objects with Moshi. fromJson matches each
 * key against the options table and stores the value in a local. It also records in mask0 which
 * defaultable keys appeared. It then calls the plain constructor when all of them appeared;
 * otherwise it calls a reflected default-arguments constructor that is cached in constructorRef.
 * toJson writes all eight fields in a fixed order through the same sub-adapters.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClienteInteressadoJsonAdapter(moshi: Moshi) : JsonAdapter<ClienteInteressado>() {
    /**
     * The position of each name here is the number selectName returns, so this order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId", "name", "phone",
        "reasons", "chatId", "interestedIn", "alreadyBought", "lastBoughtAt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "customerId")

    /**
     * Shared by name, phone and lastBoughtAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by reasons and interestedIn, and for both a JSON null throws unexpectedNull.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "reasons")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "chatId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "alreadyBought")

    /**
     * The capacity of 40 is the exact length: 21 characters for the prefix, 18 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ClienteInteressado").append(')') }

    @Volatile
    private var constructorRef: Constructor<ClienteInteressado>? = null

    override fun fromJson(reader: JsonReader): ClienteInteressado {
        var customerId: Long? = null
        var name: String? = null
        var phone: String? = null
        var reasons: List<String>? = null
        var chatId: Long? = null
        var interestedIn: List<String>? = null
        var alreadyBought: Boolean? = null
        var lastBoughtAt: String? = null
        // Cada bit apagado marca um campo opcional presente no JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; that key and its value are skipped,
            // so unknown keys are ignored.
            when (reader.selectName(this.options)) {
                // customerId has no mask bit: a JSON null fails here, and a missing key is caught
                // after the loop.
                0 -> customerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
                    "customerId", reader)
                1 -> {
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed to the constructor instead of the default.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // A JSON null throws here, so whenever bit 8 is cleared, reasons is non-null.
                    reasons = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasons", "reasons", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    chatId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    interestedIn = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interestedIn", "interestedIn", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    alreadyBought = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    lastBoughtAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 7 gives -1 minus 254, which is -255, meaning every optional key was
        // present and the direct constructor can run. For example, JSON with only customerId and
        // name leaves -3 and falls through to the reflective path.
        if (mask0 == (-255)) {
            if (customerId == null) {
                throw Util.missingProperty("customerId", "customerId", reader)
            }
            // The !! operators hold because reaching this line means reasons and interestedIn were
            // both read, and a null for either would already have thrown.
            return ClienteInteressado(customerId.toLong(), name, phone,
                reasons!!, chatId, interestedIn!!, alreadyBought, lastBoughtAt)
        }
        // Construtor sintético que aplica os valores padrão dos campos ausentes.
        val localConstructor: Constructor<ClienteInteressado> = constructorRef
            ?: ClienteInteressado::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, Long::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // This is checked before newInstance because customerId fills a primitive long parameter.
        if (customerId == null) {
            throw Util.missingProperty("customerId", "customerId", reader)
        }
        // mask0 tells the constructor to use the default for every optional field whose bit is
        // still set; with -3, the fields phone through lastBoughtAt take their defaults. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            customerId,
            name,
            phone,
            reasons,
            chatId,
            interestedIn,
            alreadyBought,
            lastBoughtAt,
            mask0, null
        )
    }

    /**
     * A null value throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe() is what allows null.
     */
    override fun toJson(writer: JsonWriter, value: ClienteInteressado?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones, through the same adapters used for
        // reading.
        writer.beginObject()
        writer.name("customerId")
        longAdapter.toJson(writer, value.customerId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("reasons")
        listOfStringAdapter.toJson(writer, value.reasons)
        writer.name("chatId")
        nullableLongAdapter.toJson(writer, value.chatId)
        writer.name("interestedIn")
        listOfStringAdapter.toJson(writer, value.interestedIn)
        writer.name("alreadyBought")
        nullableBooleanAdapter.toJson(writer, value.alreadyBought)
        writer.name("lastBoughtAt")
        nullableStringAdapter.toJson(writer, value.lastBoughtAt)
        writer.endObject()
    }
}
