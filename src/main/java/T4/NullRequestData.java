/*
 * Singleton marker that h_2.a() uses in place of null request data.
 */
package T4;

public final class NullRequestData {
    public static final NullRequestData a = new NullRequestData();

    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
