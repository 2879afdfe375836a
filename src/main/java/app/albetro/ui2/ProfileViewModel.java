/*
 * Holds state typed as UploadEvidenceAction in uiState and exposes it read-only as stateFlow. It
 * also holds a loader built from ServiceProvider(10) and a loaded flag that starts false.
 */
package app.albetro.ui2;

import app.albetro.flow.ServiceProvider;

public final class ProfileViewModel extends androidx.lifecycle.ViewModel {
    public boolean loaded;
    public final f7.p_2 loader = L5.B4_2.c(new ServiceProvider(10));
    public final G7.Z_2 uiState = G7.L_2.b(new UploadEvidenceAction(ProgressCallback.INSTANCE, null, false, null, null));
    public final G7.G_2 stateFlow = new G7.G_2(this.uiState);
}
