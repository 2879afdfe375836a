package r5;

/** Stands for Play services' GoogleApiClient.ConnectionCallbacks (not on the class path). */
public interface g_2 {
}
