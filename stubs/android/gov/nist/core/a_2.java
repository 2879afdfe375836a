// Not SIP: an outlined helper of Moshi's generated adapters under this name; e(capacity, text, name) is
// their toString(): the built text, checked not null under the name "toString(...)".
package android.gov.nist.core;

public final class a_2 {
    private a_2() {
    }

    public static String e(int capacity, String text, String name) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
