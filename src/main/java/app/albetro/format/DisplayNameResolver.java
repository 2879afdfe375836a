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
    // "instagram <n>" placeholder, passes the digit check and differs from str5; otherwise
    // falls back to the part of str4 at '@', to str when it is such a placeholder, then to str5.
    public static String resolveDisplayName(String str, String str2, String str3, String str4, String str5) {
        int i;
        String trimmed = null;
        // Candidates are tried in the order str, str2, str3; null entries are skipped.
        for (String str6 : g7.n_2.j(new String[]{str, str2, str3})) {
            if (str6 != null) {
                String obj = n_2.j0(str6).toString();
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
                    // trimmed is reset for every accepted candidate and reused below for str4.
                    if (str5 != null) {
                        trimmed = n_2.j0(str5).toString();
                    } else {
                        trimmed = null;
                    }
                    if (trimmed == null) {
                        trimmed = "";
                    }
                    // An empty or null str5 never blocks a candidate; the untrimmed original is
                    // returned.
                    if (trimmed.length() <= 0 || !obj.equals(trimmed)) {
                        return str6;
                    }
                }
            }
        }
        // Overwrites trimmed; a non-empty result from str4 wins over the placeholder and phone
        // fallbacks.
        if (str4 != null && (trimmed = n_2.j0(str4).toString()) != null && (trimmed = n_2.o0(trimmed, (char)64)) != null && trimmed.length() > 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            return trimmed;
        }
        if (str != null) {
            String obj3 = n_2.j0(str).toString();
            if (obj3 == null) {
                obj3 = "";
            }
            // Only the placeholder form of str is kept here, and it is returned untrimmed.
            if (instagramPattern.e(obj3)) {
                return str;
            }
        }
        String fallback = PhoneNumbersKt.formatForDisplay(str5);
        // An empty formatted result falls back to the fixed label "Desconhecido".
        if (fallback.length() == 0) {
            return "Desconhecido";
        }
        return fallback;
    }
}
