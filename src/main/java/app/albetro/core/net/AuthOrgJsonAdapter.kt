/*
 * Reads and writes AuthOrg as a JSON object with an integer id and an optional string name. While
 * reading, fromJson records in a bitmask whether name appeared. If it did, the plain constructor
 * is called. If not, a reflective constructor that takes the mask lets Kotlin fill in name's
 * default. That constructor is looked up once and cached in a volatile field for later reads.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AuthOrgJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthOrg>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * If two threads read this at the same time, both may do the lookup, and each stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AuthOrg>? = null

    override fun fromJson(reader: JsonReader): AuthOrg {
        var id: Int? = null
        var name: String? = null
        // A bit set to 1 marks a parameter left to its default. The mask starts as all ones (-1),
        // and bit 1 (value 2) belongs to name.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // Clearing bit 1 turns -1 into 0xfffffffd. This happens even when the JSON value
                // is null, so an explicit null replaces the default.
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // "name" veio no JSON: não usa o valor padrão
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the mask equals 0xfffffffd, name was supplied, so the ordinary constructor is
        // enough. If name was absent, the mask is still -1 and the reflective branch runs.
        if (mask0 == 0xfffffffd.toInt()) {
            return AuthOrg(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name
            )
        } else {
            // Construtor sintético com máscara de padrões
            val localConstructor: Constructor<AuthOrg> = this.constructorRef
                ?: AuthOrg::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the reflective constructor's parameter list: id, name, the
            // mask, and then null for the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthOrg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        // name goes through the nullable adapter, so a null name is handed to the writer instead
        // of being skipped here.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AuthOrg").append(')')
    }
}
