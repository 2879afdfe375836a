/*
 * Sends a PATCH with the candidate's new stage as JSON, using OkHttp's blocking execute. Callers
 * must run it off the main thread. Success maps to CampoEmBranco. A 400 whose body parses as
 * RequiredFieldsError, with error required_fields_missing and non-null missingFields, maps to
 * ArgumentosIlegais. Every other response is thrown as an HttpException carrying the status code
 * and body.
 */
package recruitment

import app.albetro.core.net.ApiClient
import app.albetro.feature.recruitment.RequiredFieldsError
import config.ApiDefaults
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

class UpdateCandidateStage(
    private val stageId: Long,
    private val stageName: String?,
    private val customFields: Map<String, Any?>?,
    private val candidateId: Long,
    private val viewModel: RecruitmentViewModel,
) {
    operator fun invoke(): StageMoveResult {
        val body = JSONObject().apply {
            put("stageId", stageId)
            // A null stageName or customFields leaves the key out instead of sending JSON null.
            stageName?.let { put("stageName", it) }
            customFields?.let { fields ->
                put("customFields", JSONObject().apply {
                    // A null value becomes JSONObject.NULL, so the key is sent as an explicit
                    // null. Passing null to put would remove the key instead.
                    fields.forEach { (key, value) -> put(key, value ?: JSONObject.NULL) }
                })
            }
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val http = ApiClient.rawClient.newCall(
            Request.Builder()
                .url("${ApiDefaults.BASE_URL}/api/recruitment/candidates/${candidateId}/stage")
                .patch(body)
                .header("Accept", "application/json")
                .build(),
        ).execute()
        // use closes the response on every path: success, the early returns and the throw.
        http.use {
            if (http.isSuccessful) return CampoEmBranco
            // The body can be read only once, so it is read before the checks and reused in the
            // exception.
            val errorBody = http.body?.string()
            if (http.code == 400 && errorBody != null) {
                // Bad JSON or a parse error gives null, which falls through to the throw.
                val parsed = runCatching {
                    ApiClient.moshi.adapter(RequiredFieldsError::class.java).fromJson(errorBody)
                }.getOrNull()
                if (parsed?.error == "required_fields_missing" && parsed.missingFields != null) {
                    return ArgumentosIlegais(parsed.stageName, parsed.missingFields)
                }
            }
            // A missing body becomes an empty one in the exception.
            throw HttpException(
                Response.error<Any>(
                    http.code,
                    errorBody.orEmpty()
                        .toResponseBody("application/json".toMediaTypeOrNull()),
                ),
            )
        }
    }
}
