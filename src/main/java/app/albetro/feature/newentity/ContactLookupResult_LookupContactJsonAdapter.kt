/*
 * Converts ContactLookupResult.LookupContact to and from JSON, with id as a required Long and
 * name, phone, email, channel and status as nullable strings sharing one string adapter. fromJson
 * tracks in a bit mask which optional keys appeared. If all five did, it calls the constructor
 * directly. Otherwise it passes the mask to a cached reflective defaults constructor so absent
 * fields take their declared defaults. id is never defaulted, and a missing id fails on either
 * path.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactLookupResult_LookupContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactLookupResult.LookupContact>() {

    /**
     * Indices 0 to 5 follow this key order, and each optional key's mask bit equals its index
     * (name bit 1 through status bit 5).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "phone", "email", "channel", "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile private var constructorRef: java.lang.reflect.Constructor<ContactLookupResult.LookupContact>? = null

    override fun fromJson(reader: JsonReader): ContactLookupResult.LookupContact {
        var id: Long? = null
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        var channel: String? = null
        var status: String? = null
        // Bit 0 is never cleared because id has no default, so it stays set in every mask passed
        // on.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id may not be JSON null: a null here throws at once, while an absent id is
                    // caught later by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // An explicit null is accepted and still clears the bit, so a null that is
                    // present overrides any declared default.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    channel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 leaves only bit 0 and bits 6 and up set, which happens only when every
        // optional key was present.
        if (mask0 == 0xffffffc1.toInt()) {
            return ContactLookupResult.LookupContact(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                name = name,
                phone = phone,
                email = email,
                channel = channel,
                status = status,
            )
        }
        // Example: {"id":7,"name":"A"} leaves bits 2 to 5 set, so phone, email, channel and status
        // come from the constructor's defaults while id is 7 and name is A.
        val localConstructor: java.lang.reflect.Constructor<ContactLookupResult.LookupContact> = this.constructorRef ?:
        ContactLookupResult.LookupContact::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            name,
            phone,
            email,
            channel,
            status,
            mask0,
            null,
        )
    }

    /**
     * Keys are always written in this order; null strings go to the writer, whose own
     * null-serialization setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: ContactLookupResult.LookupContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("channel")
        nullableStringAdapter.toJson(writer, value_.channel)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 55 equals the length of the produced text.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ContactLookupResult.LookupContact").append(')')
    }
}
