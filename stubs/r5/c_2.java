package r5;

/** Stands for Play services' Api.Client (not on the class path): the client an API builder makes. */
public interface c_2 {
}
