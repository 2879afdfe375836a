/*
 * Builds a multipart form with the file as part "resume" and posts it to the candidate's
 * upload-resume endpoint through the raw client. Any non-success response becomes an HttpException
 * via the view model.
 */
package recruitment

import config.ApiDefaults
import app.albetro.core.net.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

/** Upload do currículo (multipart, "resume"). Executa em Dispatchers.IO. */
class UploadResumeAction(
    val fileName: String,
    val fileBytes: ByteArray,
    val contentType: String,
    val candidateId: Long,
    val owner: RecruitmentViewModel,
) {
    suspend operator fun invoke() {
        // A random UUID is used as the multipart boundary.
        val body = MultipartBody.Builder(UUID.randomUUID().toString())
            .setType(MultipartBody.FORM)
            .addFormDataPart("resume", fileName, fileBytes.toRequestBody(contentType.toMediaTypeOrNull()))
            .build()
        val request = Request.Builder()
            .url("${ApiDefaults.baseUrl}/api/recruitment/candidates/$candidateId/upload-resume")
            .post(body)
            .build()
        // execute() blocks, which is why SubmitResumeAction runs this on Dispatchers.IO. use
        // closes the response after the status check.
        ApiClient.rawClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw owner.toResponseBody(response)
        }
    }
}
