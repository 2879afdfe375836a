/*
 * Reads and writes EmailMutateRequest as a JSON object with one required mutations array. It needs
 * no mask and no reflective constructor because that field has no default.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmailMutateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailMutateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mutations")

    private val listOfEmailMutationAdapter: JsonAdapter<List<EmailMutation>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EmailMutation::class.java),
            emptySet(),
            "mutations",
        )

    override fun toString(): String = "GeneratedJsonAdapter(EmailMutateRequest)"

    override fun fromJson(reader: JsonReader): EmailMutateRequest {
        var mutations: List<EmailMutation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so an unknown key is
                    // discarded together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mutations = listOfEmailMutationAdapter.fromJson(reader)
                    // An explicit null throws at once. If the key repeats, the last value read is
                    // kept.
                    if (mutations == null) throw Util.unexpectedNull("mutations", "mutations", reader)
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared, since a null value already threw above. It
        // throws a JsonDataException that names mutations.
        if (mutations == null) throw Util.missingProperty("mutations", "mutations", reader)
        return EmailMutateRequest(mutations)
    }

    override fun toJson(writer: JsonWriter, value_: EmailMutateRequest?) {
        // Null values need the nullSafe wrapper; this adapter writes only non-null requests.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("mutations")
        listOfEmailMutationAdapter.toJson(writer, value_.mutations)
        writer.endObject()
    }
}
