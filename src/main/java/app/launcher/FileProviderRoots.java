/*
 * Reads a provider's path configuration once and keeps a name-to-directory map. getPathStrategy
 * resolves the provider, walks its XML start tags, maps each known tag to a base directory, adds
 * the optional relative path, and stores the canonical result under the tag's name. contains then
 * decides whether a file path falls under a root.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * The roots a FileProvider authority serves (read from its FILE_PROVIDER_PATHS meta-data, as androidx's
 * FileProvider does), by name, for building content URIs of files under them.
 */
@SuppressWarnings("unchecked")
public final class FileProviderRoots {
    /**
     * Meta-data key the provider's XML resource is looked up by.
     */
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";

    public final String authority;
    /**
     * Maps each name to a canonical File; a later entry with the same name replaces an earlier
     * one.
     */
    public final HashMap roots = new HashMap();

    public FileProviderRoots(String authority) {
        this.authority = authority;
    }

    /** Whether path is rootPath or lies under it. */
    public static boolean contains(String path, String rootPath) {
        // Trailing slashes are stripped first, so "/a/b/" and "/a/b" match; adding '/' keeps
        // "/a/bc" from counting as under "/a/b". A root of "/" becomes "", so every absolute path
        // counts as under it.
        String file = removeTrailingSlash(path);
        String root = removeTrailingSlash(rootPath);
        return file.equals(root) || file.startsWith(root + '/');
    }

    public static FileProviderRoots getPathStrategy(Context context, String authority) {
        FileProviderRoots strategy = new FileProviderRoots(authority);
        // GET_META_DATA is needed for loadXmlMetaData below to find the resource.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority,
                PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);
        if (in == null) {
            throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
        }
        try {
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                // Only start tags matter; the enclosing paths element is also a start tag but
                // matches no case and adds nothing.
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File target = null;
                if ("root-path".equals(tag)) {
                    target = new File("/");
                } else if ("files-path".equals(tag)) {
                    target = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    target = context.getCacheDir();
                } else if ("external-path".equals(tag)) {
                    target = Environment.getExternalStorageDirectory();
                } else if ("external-files-path".equals(tag)) {
                    // The first directory is the primary one; an empty array leaves target null
                    // and the tag is skipped.
                    File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
                    if (dirs.length > 0) {
                        target = dirs[0];
                    }
                } else if ("external-cache-path".equals(tag)) {
                    File[] dirs = ContextCompat.getExternalCacheDirs(context);
                    if (dirs.length > 0) {
                        target = dirs[0];
                    }
                } else if ("external-media-path".equals(tag)) {
                    File[] dirs = context.getExternalMediaDirs();
                    if (dirs.length > 0) {
                        target = dirs[0];
                    }
                }
                // Unknown tags leave target null and are ignored rather than rejected.
                if (target != null) {
                    // Without a path attribute, the base directory itself becomes the root.
                    strategy.addRoot(name, path != null ? new File(target, path) : target);
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // Parse and read errors surface as IllegalArgumentException, like the lookup failures
            // above.
            throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
        } finally {
            // The parser is closed even when parsing throws.
            in.close();
        }
        return strategy;
    }

    private void addRoot(String name, File root) {
        // A missing or empty name fails the whole load rather than skipping the entry.
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        try {
            // Canonical form resolves ".." and symbolic links, so later comparisons run against
            // real paths.
            roots.put(name, root.getCanonicalFile());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
        }
    }

    private static String removeTrailingSlash(String path) {
        // Only one trailing slash is removed: "a//" becomes "a/", and an empty string is returned
        // unchanged.
        if (path.length() > 0 && path.charAt(path.length() - 1) == '/') {
            return path.substring(0, path.length() - 1);
        }
        return path;
    }
}
