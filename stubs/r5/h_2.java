package r5;

/** Stands for Play services' GoogleApiClient.OnConnectionFailedListener (not on the class path). */
public interface h_2 {
}
