/*
 * Converts OrganizacoesDoUsuario to and from JSON objects, using Moshi's list adapter, which
 * applies the OrganizacaoDoUsuario adapter to each element. fromJson tracks in a two-bit mask
 * which keys appeared. It calls the constructor directly when both appeared, and otherwise the
 * cached default-arguments constructor, so the empty-list and null defaults apply. toJson writes
 * both keys.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrganizacoesDoUsuarioJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizacoesDoUsuario>() {
    private val options: JsonReader.Options = JsonReader.Options.of("organizations", "orgDeEntrada")

    private val listOfOrganizacaoDoUsuarioAdapter = moshi.adapter<List<OrganizacaoDoUsuario>>(Types.newParameterizedType(List::class.java, OrganizacaoDoUsuario::class.java), emptySet(), "organizations")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "orgDeEntrada")

    @Volatile
    private var constructorRef: Constructor<OrganizacoesDoUsuario>? = null

    override fun fromJson(reader: JsonReader): OrganizacoesDoUsuario {
        reader.beginObject()
        // organizations clears bit 0 and orgDeEntrada clears bit 1; all other bits stay set.
        var mask = -1
        var organizations: List<OrganizacaoDoUsuario>? = null
        var orgDeEntrada: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // organizations
                    organizations = listOfOrganizacaoDoUsuarioAdapter.fromJson(reader)
                    // An explicit JSON null for organizations fails here; only an absent key falls
                    // back to emptyList().
                    if (organizations == null) {
                        throw Util.unexpectedNull("organizations", "organizations", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // orgDeEntrada
                    orgDeEntrada = nullableLongAdapter.fromJson(reader)
                    // An explicit null also clears the bit, which gives the same null as the
                    // default.
                    mask = mask and 0xfffffffd.toInt()
                }
            }

        }
        reader.endObject()

        // 0xFFFFFFFC means both bits are cleared; e.g. JSON holding only orgDeEntrada gives
        // 0xFFFFFFFD, and the else branch defaults organizations to an empty list. The cast cannot
        // fail here because bit 0 is only cleared after a non-null list was read.
        if (mask == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return OrganizacoesDoUsuario(
                /*organizations*/ organizations as List<OrganizacaoDoUsuario>,
                /*orgDeEntrada*/ orgDeEntrada,
            )
        } else {
            // Looked up once and stored in constructorRef; it takes both properties, the Int mask
            // and the marker.
            val constructor = constructorRef ?: OrganizacoesDoUsuario::class.java.getDeclaredConstructor(
            List::class.java,Long::class.javaObjectType,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            return constructor.newInstance(
                /*organizations*/ organizations,
                /*orgDeEntrada*/ orgDeEntrada,
                /*mask*/ mask,
                /*DefaultConstructorMarker*/ null,
            )

        }
    }

    override fun toJson(writer: JsonWriter, value_: OrganizacoesDoUsuario?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organizations")
        listOfOrganizacaoDoUsuarioAdapter.toJson(writer, value_.organizations)

        writer.name("orgDeEntrada")
        nullableLongAdapter.toJson(writer, value_.orgDeEntrada)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrganizacoesDoUsuario)"
}
