/*
 * Converts OrganizacaoDoUsuario to and from JSON objects with Moshi, handing each field to a
 * per-type adapter taken once from the Moshi instance. fromJson reads keys in any order and
 * records in a bitmask which fields with defaults were present. It then calls the constructor
 * directly, or, when some were missing, the cached default-arguments constructor so the Kotlin
 * defaults apply. The adapters and that cached constructor are the only state kept between calls.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrganizacaoDoUsuarioJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizacaoDoUsuario>() {
    /**
     * selectName returns the index of a key in this list, 0 for "id" through 9 for "unreadCount",
     * or -1 for any other key; the when in fromJson branches on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug", "role", "isActive",
        "accountStatus", "acesso", "podeEntrar", "isCurrent", "unreadCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "unreadCount")

    @Volatile
    private var constructorRef: Constructor<OrganizacaoDoUsuario>? = null

    override fun fromJson(reader: JsonReader): OrganizacaoDoUsuario {
        // Starts at the same value the data class declares as its default, and only a non-null
        // JSON number replaces it.
        var unreadCount: Int? = 0
        reader.beginObject()
        // All 32 bits start set, and each field with a default clears its own bit when its key is
        // read, from slug at bit 2 up to unreadCount at bit 9; bits 0 and 1, for id and name, are
        // never cleared.
        var mask = -1
        var id: Long? = null
        var name: String? = null
        var slug: String? = null
        var role: String? = null
        var isActive: Boolean? = null
        var accountStatus: String? = null
        var acesso: String? = null
        var podeEntrar: Boolean? = null
        var isCurrent: Boolean? = null
        while (reader.hasNext()) {
            // A duplicate key is read again and its last value wins; its mask bit is already
            // cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id
                    id = longAdapter.fromJson(reader)
                    // A JSON null for id or name fails here with unexpectedNull; a key that is
                    // absent altogether is caught after the loop by missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // name
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    // slug
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // role
                    role = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // isActive
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // accountStatus
                    accountStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // acesso
                    acesso = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    // podeEntrar
                    podeEntrar = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    // isCurrent
                    isCurrent = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    // unreadCount
                    unreadCount = intAdapter.fromJson(reader)
                    // unreadCount is non-nullable, so an explicit null is rejected instead of
                    // falling back to 0.
                    if (unreadCount == null) {
                        throw Util.unexpectedNull("unreadCount", "unreadCount", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
            }

        }
        reader.endObject()

        // 0xFFFFFC03 means bits 2 through 9 are all cleared, so every key with a default appeared;
        // e.g. JSON with id, name and only slug leaves 0xFFFFFFFB, and the else branch runs.
        if (mask == 0xFFFFFC03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return OrganizacaoDoUsuario(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                slug = slug,
                role = role,
                isActive = isActive,
                accountStatus = accountStatus,
                acesso = acesso,
                podeEntrar = podeEntrar,
                isCurrent = isCurrent,
                unreadCount = unreadCount ?: 0,
            )
        } else {
            // The parameter types match the default-arguments constructor: the ten properties,
            // then an Int mask whose set bits make it use the declared defaults, then the marker.
            val constructor = constructorRef ?: OrganizacaoDoUsuario::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            // id and name still throw missingProperty if their keys never appeared; unreadCount is
            // passed as an Int for the primitive parameter, and its still-set bit makes the
            // constructor use the default.
            return constructor.newInstance(
                /*id*/ id ?: throw Util.missingProperty("id", "id", reader),
                /*name*/ name ?: throw Util.missingProperty("name", "name", reader),
                /*slug*/ slug,
                /*role*/ role,
                /*isActive*/ isActive,
                /*accountStatus*/ accountStatus,
                /*acesso*/ acesso,
                /*podeEntrar*/ podeEntrar,
                /*isCurrent*/ isCurrent,
                /*unreadCount*/ unreadCount ?: 0,
                /*mask*/ mask,
                /*DefaultConstructorMarker*/ null,
            )

        }
    }

    /**
     * Rejects a null value, then writes the ten keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: OrganizacaoDoUsuario?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)

        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)

        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)

        writer.name("accountStatus")
        nullableStringAdapter.toJson(writer, value_.accountStatus)

        writer.name("acesso")
        nullableStringAdapter.toJson(writer, value_.acesso)

        writer.name("podeEntrar")
        nullableBooleanAdapter.toJson(writer, value_.podeEntrar)

        writer.name("isCurrent")
        nullableBooleanAdapter.toJson(writer, value_.isCurrent)

        writer.name("unreadCount")
        intAdapter.toJson(writer, value_.unreadCount)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrganizacaoDoUsuario)"
}
