/*
 * Retrofit interface with two suspend GET calls that return recorder and camera lists from
 * api/production paths, resolved against the base URL.
 */
package app.albetro.production;

import app.albetro.feature.cameras.Camera;
import app.albetro.feature.cameras.Recorder;

import java.util.List;

public interface ProductionApi {
    @retrofit2.http.GET("api/production/recorders")
    Object fetchRecorders(kotlin.coroutines.Continuation<? super List<Recorder>> continuation);

    @retrofit2.http.GET("api/production/cameras")
    Object fetchCameras(kotlin.coroutines.Continuation<? super List<Camera>> continuation);
}
