/*
 * Retrofit interface with two suspending GETs that return the organization's cameras and recorders
 * as lists.
 */
package cameras

import app.albetro.feature.cameras.Camera
import app.albetro.feature.cameras.Recorder
import retrofit2.http.GET

/** Câmeras e gravadores da organização. */
interface CamerasApi {
    @GET("api/cameras")
    suspend fun fetchCameras(): List<Camera>

    @GET("api/cameras/recorders")
    suspend fun fetchRecorders(): List<Recorder>
}
