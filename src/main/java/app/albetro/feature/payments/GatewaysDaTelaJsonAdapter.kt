/*
 * Reads and writes GatewaysDaTela, the wrapper around the providers list, using Moshi. fromJson
 * looks for the single providers key and records in a one-bit mask whether it appeared. If the key
 * appeared, it builds the object with the plain constructor; otherwise it uses Kotlin's synthetic
 * defaults constructor, which is cached after its first lookup. Each element of the list is read
 * and written by the adapter that Moshi provides for GatewayNaTela.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class GatewaysDaTelaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GatewaysDaTela>() {
    private val options: JsonReader.Options = JsonReader.Options.of("providers")

    public override fun toString(): String = "GeneratedJsonAdapter(GatewaysDaTela)"

    public override fun fromJson(reader: JsonReader): GatewaysDaTela {
        var mask0 = -1
        var providers: List<GatewayNaTela>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    providers = nullableListOfGatewayNaTelaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x0001.inv() means providers was read, even as an explicit null; an empty object leaves
        // the mask at -1 and takes the defaults path.
        if (mask0 == 0x0001.inv()) {
            return GatewaysDaTela(
                providers = providers,
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    GatewaysDaTela::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // With bit 0 set, the constructor ignores the null passed for providers and uses the
            // declared default, which is also null; the last argument fills the marker parameter.
            return localConstructor.newInstance(providers, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GatewaysDaTela?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providers")
        nullableListOfGatewayNaTelaAdapter.toJson(writer, value_.providers)
        writer.endObject()
    }

    /**
     * Moshi resolves the element adapter for GatewayNaTela here, once, when this adapter is
     * constructed.
     */
    private val nullableListOfGatewayNaTelaAdapter: JsonAdapter<List<GatewayNaTela>?> =
            moshi.adapter<List<GatewayNaTela>?>(Types.newParameterizedType(List::class.java,
            GatewayNaTela::class.java), emptySet(), "providers")

    /**
     * The constructor is cached for later inputs that lack the key, and volatile makes it visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<GatewaysDaTela>? = null
}
