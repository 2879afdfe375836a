package app.albetro.format;

import B7.k_2;
import B7.n_2;
import B7.u_2;


public abstract class DisplayNameResolver {
    public static final k_2 letterPattern;
    public static final k_2 instagramPattern;

    static {
        letterPattern = new k_2("\\p{L}");
        instagramPattern = new k_2("^instagram\\s+[0-9]+$", 0);
    }

    // Returns the first candidate that has letters, does not start with '{' or '[', is no
    // "instagram <n>" placeholder, passes the digit check and differs from phone; otherwise
    // falls back to the part of instagram at '@', to name when it is such a placeholder, then to phone.
    public static String resolveDisplayName(String name, String pushName, String verifiedName, String instagram, String phone) {
        int i;
        String trimmed = null;
        // Candidates are tried in the order name, pushName, verifiedName; null entries are skipped.
        for (String candidate : g7.n_2.j(new String[]{name, pushName, verifiedName})) {
            if (candidate != null) {
                String obj = n_2.j0(candidate).toString();
                if (obj == null) {
                    obj = "";
                }
                // \p{L} matches any Unicode letter, so accented names pass; the instagram pattern
                // is anchored, so only a whole value like "instagram 42" is rejected.
                if (obj.length() != 0 && letterPattern.a(obj) && !u_2.q(obj, "{", false) && !u_2.q(obj, "[", false) && !instagramPattern.e(obj)) {
                    String obj2 = n_2.j0(obj).toString();
                    if (obj2 == null) {
                        obj2 = "";
                    }
                    int i2 = 0;
                    for (int i3 = 0; i3 < obj2.length(); i3++) {
                        char charAt = obj2.charAt(i3);
                        if ('0' <= charAt && charAt < (char)58) {
                            i2++;
                        }
                    }
                    // Skips digit-heavy candidates: eight or more digits and twice the digit count
                    // at least the non-alphanumeric count. "Tel 11987654321" has 11 digits and 1
                    // space, 22 >= 1, so it is skipped.
                    if (i2 >= 8) {
                        int i4 = i2 * 2;
                        int i5 = 0;
                        for (int i6 = 0; i6 < obj2.length(); i6++) {
                            if (!Character.isLetterOrDigit(obj2.charAt(i6))) {
                                i5++;
                            }
                        }
                        if (i4 >= i5) {
                            continue;
                        }
                    }
                    // trimmed is reset for every accepted candidate and reused below for instagram.
                    if (phone != null) {
                        trimmed = n_2.j0(phone).toString();
                    } else {
                        trimmed = null;
                    }
                    if (trimmed == null) {
                        trimmed = "";
                    }
                    // An empty or null phone never blocks a candidate; the untrimmed original is
                    // returned.
                    if (trimmed.length() <= 0 || !obj.equals(trimmed)) {
                        return candidate;
                    }
                }
            }
        }
        // Overwrites trimmed; a non-empty result from instagram wins over the placeholder and phone
        // fallbacks.
        if (instagram != null && (trimmed = n_2.j0(instagram).toString()) != null && (trimmed = n_2.o0(trimmed, (char)64)) != null && trimmed.length() > 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            return trimmed;
        }
        if (name != null) {
            String obj3 = n_2.j0(name).toString();
            if (obj3 == null) {
                obj3 = "";
            }
            // Only the placeholder form of name is kept here, and it is returned untrimmed.
            if (instagramPattern.e(obj3)) {
                return name;
            }
        }
        String fallback = PhoneNumbersKt.formatForDisplay(phone);
        // An empty formatted result falls back to the fixed label "Desconhecido".
        if (fallback.length() == 0) {
            return "Desconhecido";
        }
        return fallback;
    }
}
