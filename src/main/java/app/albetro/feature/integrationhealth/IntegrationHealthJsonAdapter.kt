/*
 * Converts IntegrationHealth to and from JSON objects by handing each of the six keys to the Moshi
 * adapter for that property's type. Reading collects values into locals while a bit mask records
 * which keys appeared. It then builds the object through the ordinary constructor when all six
 * were seen, or otherwise through a cached reflective call to the defaults constructor. Writing
 * emits the keys in a fixed order, and each nested section goes through whatever adapter Moshi
 * supplies for its type.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IntegrationHealthJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IntegrationHealth>() {
    /**
     * Key order here fixes the indexes selectName returns, so position 0 is overall and 5 is
     * computedAt; reordering it means changing the when branches and mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("overall", "tokens", "stores",
        "webhooks", "syncs", "computedAt")

    private val nullableOverallAdapter: JsonAdapter<Overall?> =
        moshi.adapter<Overall?>(Overall::class.java, emptySet(), "overall")

    private val nullableTokensAdapter: JsonAdapter<Tokens?> =
        moshi.adapter<Tokens?>(Tokens::class.java, emptySet(), "tokens")

    private val nullableStoresAdapter: JsonAdapter<Stores?> =
        moshi.adapter<Stores?>(Stores::class.java, emptySet(), "stores")

    private val nullableWebhooksAdapter: JsonAdapter<Webhooks?> =
        moshi.adapter<Webhooks?>(Webhooks::class.java, emptySet(), "webhooks")

    private val nullableSyncsAdapter: JsonAdapter<Syncs?> =
        moshi.adapter<Syncs?>(Syncs::class.java, emptySet(), "syncs")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "computedAt")

    @Volatile
    private var constructorRef: Constructor<IntegrationHealth>? = null

    /**
     * Capacity 39 equals the length of the appended text: 21 characters of prefix, 17 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("IntegrationHealth").append(')') }

    public override fun fromJson(reader: JsonReader): IntegrationHealth {
        var overall: Overall? = null
        var tokens: Tokens? = null
        var stores: Stores? = null
        var webhooks: Webhooks? = null
        var syncs: Syncs? = null
        var computedAt: String? = null
        // Each bit still set marks a field that was absent and needs its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's position in options, or -1 for any key not listed there.
            when (reader.selectName(this.options)) {
                0 -> {
                    overall = this.nullableOverallAdapter.fromJson(reader)
                    // A key present with an explicit JSON null still clears its bit because it
                    // counts as supplied; a repeated key simply overwrites the earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    tokens = this.nullableTokensAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    stores = this.nullableStoresAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    webhooks = this.nullableWebhooksAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    syncs = this.nullableSyncsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    computedAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are consumed, name and value alike, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the low six bits of -1 gives -64, so this test passes only when all six keys
        // were read; for example, a payload missing only syncs leaves bit 0x10 set and the mask at
        // -48.
        if (mask0 == -64) {
            return IntegrationHealth(
                overall = overall,
                tokens = tokens,
                stores = stores,
                webhooks = webhooks,
                syncs = syncs,
                computedAt = computedAt,
            )
        }
        // Some fields were missing: call the synthetic defaults constructor reflectively
        val localConstructor: Constructor<IntegrationHealth> = this.constructorRef
            ?: IntegrationHealth::class.java.getDeclaredConstructor(Overall::class.java, Tokens::class.java,
                Stores::class.java, Webhooks::class.java, Syncs::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set tell the defaults constructor which arguments to replace with their
        // declared defaults, and the trailing null fills the marker parameter; since every default
        // here is null, the result matches passing the locals directly.
        return localConstructor.newInstance(overall, tokens, stores, webhooks, syncs, computedAt, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: IntegrationHealth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, null or not; whether null entries reach the output depends on
        // the writer's serializeNulls setting.
        writer.name("overall")
        this.nullableOverallAdapter.toJson(writer, value_.overall)
        writer.name("tokens")
        this.nullableTokensAdapter.toJson(writer, value_.tokens)
        writer.name("stores")
        this.nullableStoresAdapter.toJson(writer, value_.stores)
        writer.name("webhooks")
        this.nullableWebhooksAdapter.toJson(writer, value_.webhooks)
        writer.name("syncs")
        this.nullableSyncsAdapter.toJson(writer, value_.syncs)
        writer.name("computedAt")
        this.nullableStringAdapter.toJson(writer, value_.computedAt)
        writer.endObject()
    }
}
