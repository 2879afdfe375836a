/*
 * Converts AberturaDaConversa to and from a JSON object with the keys approvals and
 * rascunhoDeImagem, handing each value to a Moshi adapter for its type. fromJson records which
 * keys appeared in a bit mask. When both appeared it uses the plain constructor; when either is
 * missing it uses the defaults constructor, so absent keys get the class's defaults. toJson always
 * writes both keys in a fixed order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AberturaDaConversaJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<AberturaDaConversa>() {
    /**
     * selectName returns the index of the matched name, so 0 is approvals and 1 is
     * rascunhoDeImagem; reordering these names would send values to the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvals",
        "rascunhoDeImagem")

    private val nullableListOfAiApprovalSummaryAdapter:
        JsonAdapter<List<AiApprovalSummary>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AiApprovalSummary::class.java),
        emptySet(), "approvals")

    private val nullableRespostaDoRascunhoAdapter: JsonAdapter<RespostaDoRascunho?> =
        moshi.adapter(RespostaDoRascunho::class.java, emptySet(), "rascunhoDeImagem")

    @Volatile
    private var constructorRef: Constructor<AberturaDaConversa>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("AberturaDaConversa").append(')') }

    override fun fromJson(reader: JsonReader): AberturaDaConversa {
        var approvals: List<AiApprovalSummary>? = null
        var rascunhoDeImagem: RespostaDoRascunho? = null
        // Starts with every bit set; bit 0 stands for approvals and bit 1 for rascunhoDeImagem,
        // and each bit is cleared once its key is read, even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    approvals = nullableListOfAiApprovalSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rascunhoDeImagem = nullableRespostaDoRascunhoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared gives 0xfffffffc. If only approvals came in, mask0 is 0xfffffffe,
        // bit 1 is still set, and rascunhoDeImagem takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters present.
            return AberturaDaConversa(
                approvals = approvals,
                rascunhoDeImagem = rascunhoDeImagem,
            )
        } else {
            // The constructor is looked up on the first object that lacks a key and is then
            // cached; concurrent first calls may each look it up and store the same constructor.
            val localConstructor = constructorRef
                ?: AberturaDaConversa::class.java.getDeclaredConstructor(
                        List::class.java,
                        RespostaDoRascunho::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                    constructorRef = it
                }
            return localConstructor.newInstance(
                approvals,
                rascunhoDeImagem,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AberturaDaConversa?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvals")
        nullableListOfAiApprovalSummaryAdapter.toJson(writer, value_.approvals)
        writer.name("rascunhoDeImagem")
        nullableRespostaDoRascunhoAdapter.toJson(writer, value_.rascunhoDeImagem)
        writer.endObject()
    }
}
