/*
 * Resolves a content Uri to a File under one of the roots mapped by tag. getFileForUri takes the
 * first path segment as the tag and the rest as the relative path, then canonicalizes the result.
 * isChildPath rejects it if it falls outside that root.
 */
package compat;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class PathStrategy {
    public final String authority;
    public final HashMap roots = new HashMap<>();

    public PathStrategy(String authority) {
        this.authority = authority;
    }

    public static boolean isChildPath(String child, String parent) {
        String preparedChild = FileProvider.a(child);
        String preparedParent = FileProvider.a(parent);
        // Example: for prepared strings, /data/root/x passes for parent /data/root, but
        // /data/root2 fails because of the '/' suffix.
        return preparedChild.equals(preparedParent)
                || preparedChild.startsWith(preparedParent + '/');
    }

    public final File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        // Example: /images/a%20b.png gives split index 7, tag images and sub-path a b.png; a path
        // with no second slash makes substring throw.
        int splitIndex = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, splitIndex));
        String subPath = Uri.decode(path.substring(splitIndex + 1));

        File root = (File) roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }

        File file = new File(root, subPath);
        try {
            // Canonicalizing resolves .. and symbolic links, so images/../../x lands outside the
            // root and fails the check below.
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }

        // Check that the file is under the root
        if (!isChildPath(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }

        return file;
    }
}
