package app.albetro.production;

import app.albetro.feature.cameras.Camera;
import app.albetro.feature.cameras.Recorder;

import java.util.List;

/**
 * Suspending calls: each list arrives through the continuation, not through the declared Object
 * return.
 */
public interface ProductionApi {
    @n8.f_2("api/production/recorders")
    Object fetchRecorders(i7.d_2<? super List<Recorder>> continuation);

    @n8.f_2("api/production/cameras")
    Object fetchCameras(i7.d_2<? super List<Camera>> continuation);
}
