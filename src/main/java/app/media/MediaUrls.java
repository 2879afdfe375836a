/*
 * Turns a stored media reference into a loadable URL by running a fixed sequence of prefix and
 * pattern checks. The first match wins, so the order of the checks settles inputs that more than
 * one rule could match. Every prefix check is case-sensitive. A checked exception from URL
 * encoding leaves through the generic rethrow helper unchanged rather than wrapped.
 */
package app.media;

import app.origin.ApiConfig;

import app.albetro.strings.StringBuilderHelper;

import java.net.URLEncoder;
import java.util.ArrayList;

// Maps a stored media path to a URL:
//   null or blank                       -> "".
//   http://, https://, file://, blob:   -> unchanged.
//   "/x" (server-relative)              -> ApiConfig.BASE_URL + "/x".
//   "pub/..." or "<digits>/<segment>/..." -> CDN base + path.
//   "priv/..."                          -> ApiConfig.BASE_URL + "/api/media/signed?key=<encoded path>".
//   "whatsapp_media/..."                -> ApiConfig.BASE_URL + "/api/whatsapp-media/" + rest of the path.
//   "notification_sounds/..."           -> ApiConfig.BASE_URL + "/" + path.
//   other paths with two or more non-empty segments
//                                       -> ApiConfig.BASE_URL + "/api/whatsapp-media/<second-to-last>/<last>".
//   anything else                       -> ApiConfig.BASE_URL + "/" + path.
public abstract class MediaUrls {

    /**
     * Built once and shared. The regex requires leading digits, a slash, one non-empty segment and
     * a second slash, for example "42/chat/photo.jpg".
     */
    public static final z7.g_2 signedKeyPattern = new z7.g_2("^[0-9]+/[^/]+/");

    public static final String resolveUrl(String path) {
        try {
            if (path != null) {
                // Blank input such as "  " is treated as null, so both end at the empty-string
                // return.
                if (kotlin.text.StringsKt.isBlank(path)) {
                    path = null;
                }
                if (path != null) {
                    if (!kotlin.text.StringsKt.startsWith(path, "http://", false) && !kotlin.text.StringsKt.startsWith(path, "https://", false)
                            && !kotlin.text.StringsKt.startsWith(path, "file://", false) && !kotlin.text.StringsKt.startsWith(path, "blob:", false)) {
                        // The leading slash is tested first, so "/pub/x.png" goes to the API host
                        // and not the CDN.
                        if (kotlin.text.StringsKt.startsWith(path, "/", false)) {
                            return StringBuilderHelper.concat(ApiConfig.BASE_URL, path);
                        }
                        if (kotlin.text.StringsKt.startsWith(path, "pub/", false)) {
                            return "https://cdn.media.example/".concat(path);
                        }
                        if (kotlin.text.StringsKt.startsWith(path, "priv/", false)) {
                            // URLEncoder escapes the whole path, slashes included, so "priv/a
                            // b.jpg" is sent as key=priv%2Fa+b.jpg.
                            String encodedKey = URLEncoder.encode(path, "UTF-8");
                            return StringBuilderHelper.concat3(ApiConfig.BASE_URL, "/api/media/signed?key=", encodedKey);
                        }
                        // Tested only after the explicit prefixes. "123/f.jpg" has too few slashes
                        // for the regex and ends at BASE_URL + "/api/whatsapp-media/123/f.jpg".
                        if (MediaUrls.signedKeyPattern.a(path)) {
                            return "https://cdn.media.example/".concat(path);
                        }
                        if (kotlin.text.StringsKt.startsWith(path, "whatsapp_media/", false)) {
                            // Only the prefix is dropped and every later segment is kept:
                            // "whatsapp_media/a/b/c.ogg" gives BASE_URL +
                            // "/api/whatsapp-media/a/b/c.ogg", not just its last two segments.
                            return StringBuilderHelper.concat3(ApiConfig.BASE_URL, "/api/whatsapp-media/", kotlin.text.StringsKt.removePrefix(path, "whatsapp_media/"));
                        }
                        // This check must stay above the segment rule, which would otherwise turn
                        // "notification_sounds/x/y.mp3" into a whatsapp-media URL.
                        if (kotlin.text.StringsKt.startsWith(path, "notification_sounds/", false)) {
                            return StringBuilderHelper.concat3(ApiConfig.BASE_URL, "/", path);
                        }
                        if (kotlin.text.StringsKt.contains(path, "/", false)) {
                            // Doubled, leading or trailing slashes leave empty pieces, which the
                            // loop drops: "a//b/c.jpg" splits into a, "", b, c.jpg and keeps a, b,
                            // c.jpg.
                            Iterable segments = kotlin.text.StringsKt.split(path, new String[]{"/"}, false, 0);
                            ArrayList list = new ArrayList<>();
                            for (Object segment : segments) {
                                if (((String) segment).length() > 0) {
                                    list.add(segment);
                                }
                            }
                            // Only the last two non-empty segments survive, so "a/b/c.jpg" gives
                            // BASE_URL + "/api/whatsapp-media/b/c.jpg".
                            if (list.size() >= 2) {
                                String baseUrl = ApiConfig.BASE_URL;
                                Object folder = list.get(list.size() - 2);
                                Object fileName = kotlin.collections.CollectionsKt.last(list);
                                return baseUrl + "/api/whatsapp-media/" + folder + "/" + fileName;
                            }
                        }
                        // Reached with no slash at all or with fewer than two non-empty segments:
                        // "photo.jpg" gives BASE_URL + "/photo.jpg", and "abc/" gives BASE_URL +
                        // "/abc/".
                        path = StringBuilderHelper.concat3(ApiConfig.BASE_URL, "/", path);
                    }
                    return path;
                }
            }
            // Null and blank input both end here with an empty string, never with null.
            return "";
        } catch (Throwable thrown) {
            // rethrow never returns; the throw in front of it only meets Java's rule that every
            // path must end in return or throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
