/*
 * Converts EmailAiMetadata to and from a JSON object with the keys triage, override and
 * triagePending, handing each value to the adapter Moshi resolves for its type. fromJson records
 * in a bitmask which keys it saw. If all three appeared, it builds the object through the primary
 * constructor. Otherwise it uses Kotlin's default-argument constructor, found by reflection once
 * and cached. toJson writes the three keys in a fixed order.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailAiMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<EmailAiMetadata>() {
    /**
     * The order of the keys here fixes the indexes that selectName returns: 0 for triage, 1 for
     * override and 2 for triagePending; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("triage", "override", "triagePending")
    private val nullableEmailTriageAdapter: JsonAdapter<EmailTriage?> = moshi.adapter<EmailTriage?>(EmailTriage::class.java, emptySet(), "triage")
    private val nullableEmailOverrideAdapter: JsonAdapter<EmailOverride?> = moshi.adapter<EmailOverride?>(EmailOverride::class.java, emptySet(), "override")
    private val nullableEmailTriagePendingAdapter: JsonAdapter<EmailTriagePending?> = moshi.adapter<EmailTriagePending?>(EmailTriagePending::class.java, emptySet(), "triagePending")
    
    @Volatile
    private var constructorRef: Constructor<EmailAiMetadata>? = null
    
    override fun fromJson(reader: JsonReader): EmailAiMetadata {
        reader.beginObject()
        var triage: EmailTriage? = null
        var override: EmailOverride? = null
        var pending: EmailTriagePending? = null
        // Starts with every bit set. Bit 0, 1 or 2 is cleared when its key is read, even if the
        // value is JSON null, and a bit still set later means that parameter takes its default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    triage = nullableEmailTriageAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    override = nullableEmailOverrideAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    pending = nullableEmailTriagePendingAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8, so this branch runs only when all three keys were
        // read.
        if (mask == -8) {
            return EmailAiMetadata(
                triage = triage,
                override = override,
                triagePending = pending,
            )
        } else {
            val constructor: Constructor<EmailAiMetadata> = this.constructorRef ?: run {
                // Parameters of the synthetic constructor: the three fields, the int mask, then
                // the marker type.
                val cs: Array<Class<*>> = arrayOf<Class<*>>(EmailTriage::class.java, EmailOverride::class.java, EmailTriagePending::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
                EmailAiMetadata::class.java.getDeclaredConstructor(*cs).also {
                    this.constructorRef = it
                }
            }
            // Example: JSON with only triage leaves mask at -2, so override and triagePending get
            // their declared default of null.
            val constructor_result: EmailAiMetadata = constructor.newInstance(triage, override, pending, mask, /* DefaultConstructorMarker= */ null)
            return constructor_result
        }
    }
    
    override fun toJson(writer: JsonWriter, value: EmailAiMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even for null fields; whether a null is emitted or the pair is
        // dropped follows the writer's serializeNulls setting.
        writer.name("triage")
        nullableEmailTriageAdapter.toJson(writer, value.triage)
        writer.name("override")
        nullableEmailOverrideAdapter.toJson(writer, value.override)
        writer.name("triagePending")
        nullableEmailTriagePendingAdapter.toJson(writer, value.triagePending)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(EmailAiMetadata)") }
}
