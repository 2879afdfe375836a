/*
 * Converts EcommerceStore values to and from JSON through Moshi. Reading matches names against an
 * options table and decodes each value with a delegate built from the Moshi instance. It also
 * clears one mask bit for each optional field seen. The final mask chooses between the plain
 * constructor and a cached reflective defaults constructor. Writing emits all eight fields in
 * declaration order.
 */
package app.albetro.feature.ecommercestores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EcommerceStoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EcommerceStore>() {
    /**
     * selectName returns the index in this list; the when branches and mask bits rely on it
     * matching EcommerceStore's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "platform", "storeName", "storeIdentifier",
            "status", "authState", "headlessEnabled", "isErp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "platform")

    /**
     * Shared by storeName, storeIdentifier, status and authState, despite the "storeName" passed
     * here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "storeName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "headlessEnabled")

    @Volatile
    private var constructorRef: Constructor<EcommerceStore>? = null

    /**
     * 36 is the length of "GeneratedJsonAdapter(EcommerceStore)".
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EcommerceStore").append(')') }

    override fun fromJson(reader: JsonReader): EcommerceStore {
        // Bit n stands for constructor parameter n; all start set and are cleared as optional keys
        // arrive, e.g. "status" is parameter 4 and clears 0x10.
        var mask0 = -1
        var id: Int? = null
        var platform: String? = null
        var storeName: String? = null
        var storeIdentifier: String? = null
        var status: String? = null
        var authState: String? = null
        var headlessEnabled: Boolean? = null
        var isErp: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks an unrecognized name; it and its whole value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id or platform throws at once; a missing key is detected only
                // after the loop.
                0 -> id = intAdapter.fromJson(reader)
                        ?:
                    throw Util.unexpectedNull("id", "id", reader)
                1 -> platform = stringAdapter.fromJson(reader)
                        ?:
                    throw Util.unexpectedNull("platform", "platform", reader)
                2 -> { storeName = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> { storeIdentifier = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffff7.toInt() }
                4 -> { status = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffef.toInt() }
                5 -> { authState = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffdf.toInt() }
                6 -> { headlessEnabled = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffbf.toInt() }
                7 -> { isErp = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffff7f.toInt() }
            }
        }
        reader.endObject()
        // 0xffffff03 is -1 with bits 2 to 7 cleared. A body with only id, platform and status
        // gives mask0 = 0xffffffef, so the reflective path fills the other five with null.
        if (mask0 == 0xffffff03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EcommerceStore(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    platform = platform ?: throw Util.missingProperty("platform", "platform",
                    reader),
                    storeName = storeName,
                    storeIdentifier = storeIdentifier,
                    status = status,
                    authState = authState,
                    headlessEnabled = headlessEnabled,
                    isErp = isErp)
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazy initialized)
            val localConstructor = this.constructorRef ?: EcommerceStore::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType!!, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The mask and a null marker follow the real arguments; since every default here is
            // null, a missing key and an explicit JSON null yield the same field value.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                platform ?: throw Util.missingProperty("platform", "platform", reader),
                storeName,
                storeIdentifier,
                status,
                authState,
                headlessEnabled,
                isErp,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EcommerceStore?) {
        // Rejects null values; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are always written in this fixed order, whatever order the input had.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("storeName")
        nullableStringAdapter.toJson(writer, value_.storeName)
        writer.name("storeIdentifier")
        nullableStringAdapter.toJson(writer, value_.storeIdentifier)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("authState")
        nullableStringAdapter.toJson(writer, value_.authState)
        writer.name("headlessEnabled")
        nullableBooleanAdapter.toJson(writer, value_.headlessEnabled)
        writer.name("isErp")
        nullableBooleanAdapter.toJson(writer, value_.isErp)
        writer.endObject()
    }
}
