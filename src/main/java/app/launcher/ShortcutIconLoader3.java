/*
 * Produces drawables for shortcut and action icons. createShortcutIcon first tries the icon Uri:
 * content Uris load as bitmaps, and android.resource Uris go through resolveResourceDrawable.
 * Without a usable Uri it falls back to a letter tile built from the label, or else to a generic
 * link glyph. Tinting goes through themeDrawable, which, like the letter tile, asks queryIconColor
 * for a per-app color stored in the App table for the current user and otherwise uses the theme's
 * shortcut colors.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

public final class ShortcutIconLoader3 {
    public static final IconLoaderCompanion Companion = new IconLoaderCompanion();
    public final Context context;
    public final Database database;
    public final UserProfileManager userHandle;

    public ShortcutIconLoader3(Context context, Database database, UserProfileManager userProfileManager) {
        this.context = context;
        this.database = database;
        this.userHandle = userProfileManager;
    }

    /**
     * Turns an android.resource Uri into a drawable, using the authority to pick the package whose
     * resources are searched. A one-segment path is a numeric id; two segments are type and name,
     * so .../drawable/icon looks up "icon" of type "drawable" in that package, then in the system
     * "android" package. Returns null when there is no authority and throws
     * IllegalArgumentException for any other path shape or a lookup that finds nothing.
     */
    public static Drawable resolveResourceDrawable(Context context, Uri uri) {
        String authority = uri.getAuthority();
        if (authority == null) {
            return null;
        }
        // Another package's context is needed so that ids and names resolve against that package's
        // own resources.
        if (!authority.equals(context.getPackageName())) {
            try {
                context = context.createPackageContext(authority, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // When that package cannot be found, the current context is kept only if
                // StringUtils.matchesPackage accepts the authority against our own package name;
                // otherwise the Uri is rejected.
                boolean matches = StringUtils.matchesPackage(authority, context.getPackageName(), false);
                if (!matches) {
                    throw new IllegalArgumentException("Failed to obtain context or unrecognized Uri format for: " + uri, e);
                }
            }
        }
        int segmentCount = uri.getPathSegments().size();
        int identifier;
        if (segmentCount != 1) {
            if (segmentCount != 2) {
                throw new IllegalArgumentException("Unrecognized Uri format: " + uri);
            } else {
                // Two segments: resource type and resource name
                List<String> list = uri.getPathSegments();
                String packageName = uri.getAuthority();
                String type = list.get(0);
                String name = list.get(1);
                identifier = context.getResources().getIdentifier(name, type, packageName);
                // getIdentifier returns 0 when nothing matches, which is why the framework
                // resources are tried as a second source.
                if (identifier == 0) {
                    identifier = Resources.getSystem().getIdentifier(name, type, "android");
                    if (identifier == 0) {
                        throw new IllegalArgumentException("Failed to find resource id for: " + uri);
                    }
                }
            }
        } else {
            // One segment: the numeric resource id
            List<String> list2 = uri.getPathSegments();
            try {
                identifier = Integer.parseInt(list2.get(0));
            } catch (NumberFormatException e2) {
                throw new IllegalArgumentException("Unrecognized Uri format: " + uri, e2);
            }
        }
        return DrawableFactory.getDrawable(context, identifier);
    }

    /**
     * Always returns a drawable: a loaded Uri icon if one works, else a letter tile, else a link
     * glyph. Any exception or OutOfMemoryError while loading the Uri only drops to these
     * fallbacks.
     */
    public final Drawable createShortcutIcon(Uri uri, CharSequence label, String packageName) {
        Context context = this.context;
        ColorResolver.resolveColor(context, R.color.sesame_shortcut_background_color);
        Drawable result = null;
        if (uri != null) {
            try {
                String scheme = uri.getScheme();
                if (scheme != null) {
                    // The string hash is compared before equals as a quick pre-filter. Only the
                    // content and android.resource schemes produce an icon; any other scheme
                    // leaves result null.
                    int hashCode = scheme.hashCode();
                    if (hashCode != -368816979) {
                        if (hashCode == 951530617 && scheme.equals("content")) {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                            if (bitmap != null) {
                                result = new InsetBitmapDrawable(bitmap);
                            }
                        }
                    } else if (scheme.equals("android.resource")) {
                        Drawable drawable = resolveResourceDrawable(context, uri);
                        if (drawable != null) {
                            // With commonIcon=true the drawable is tinted like an action icon;
                            // otherwise it is wrapped in a ScaledDrawable with factor 0.9166667,
                            // that is 11/12.
                            boolean commonIcon = uri.getBooleanQueryParameter("commonIcon", false);
                            if (commonIcon) {
                                result = themeDrawable(drawable, packageName);
                            } else {
                                result = new ScaledDrawable(drawable, 0.9166667F);
                            }
                        }
                    }
                }
            } catch (Exception | OutOfMemoryError ignored) {
                // Any failure falls back to a letter or link icon below
            }
        }
        if (result != null) {
            return result;
        }
        // When the label yields an initial, the tile uses the stored app color, or the theme
        // foreground color when none is stored. Its fill pairs that color's palette primary with
        // the color itself.
        Character initial = StringUtils.findInitial(label);
        if (initial != null) {
            Integer iconColor = queryIconColor(packageName);
            int color = iconColor == null ? ColorResolver.resolveColor(context, R.color.sesame_shortcut_foreground_color) : iconColor.intValue();
            return new FlagItem(initial.toString(), new ColorFill(new ColorPalette2(color).getPrimary(), color), null, false, 60);
        }
        // Last resort when there is neither an icon nor an initial: a link glyph in the theme
        // foreground and background colors.
        Drawable fallbackDrawable = DrawableLoader2.loadDrawable(context, R.drawable.ic_unthemed_link_diagonal);
        ColorFill foreground = new ColorFill(ColorResolver.resolveColor(context, R.color.sesame_shortcut_foreground_color), ColorResolver.resolveColor(context, R.color.sesame_shortcut_background_color));
        return new ScaledDrawable(fallbackDrawable, foreground, 0.0F, null, 12);
    }

    /**
     * Maps the actions call, email and sms to their glyphs and themes each one for packageName.
     * Any other action throws SwitchCaseException, including a string whose hash matches one of
     * these but fails equals.
     */
    public final ScaledDrawable createActionIcon(String action, String packageName) {
        int iconRes;
        int hashCode = action.hashCode();
        if (hashCode == 3045982) {
            if (action.equals("call")) {
                iconRes = R.drawable.ic_unthemed_calling;
                return themeDrawable(DrawableLoader2.loadDrawable(this.context, iconRes), packageName);
            }
            throw new SwitchCaseException(action);
        }
        if (hashCode == 96619420) {
            if (action.equals("email")) {
                iconRes = R.drawable.ic_unthemed_email;
                return themeDrawable(DrawableLoader2.loadDrawable(this.context, iconRes), packageName);
            }
            throw new SwitchCaseException(action);
        }
        if (hashCode != 114009) {
            throw new SwitchCaseException(action);
        }
        if (action.equals("sms")) {
            iconRes = R.drawable.ic_ip_cat_text_messaging;
            return themeDrawable(DrawableLoader2.loadDrawable(this.context, iconRes), packageName);
        }
        throw new SwitchCaseException(action);
    }

    public final ScaledDrawable themeDrawable(Drawable drawable, String packageName) {
        // mutate() keeps the tint applied later out of state shared with other drawables loaded
        // from the same resource.
        Drawable mutated = IntentLauncher.wrapDrawable(drawable).mutate();
        Integer iconColor = queryIconColor(packageName);
        Context context = this.context;
        int foregroundColor = iconColor == null ? ColorResolver.resolveColor(context, R.color.sesame_shortcut_foreground_color) : iconColor.intValue();
        int backgroundColor = ColorResolver.resolveColor(context, R.color.sesame_shortcut_background_color);
        // The foreground is the app color, or the theme foreground, blended toward the background
        // through CollectionJoiner.blend with factor 2.0.
        ColorFill foreground = new ColorFill(CollectionJoiner.blend(foregroundColor, backgroundColor, true, 2.0d), backgroundColor);
        return new ScaledDrawable(mutated, foreground, 0.0F, null, 12);
    }

    /**
     * Reads the stored icon color for packageName under the current user's serial number. Returns
     * null for a null package, a missing row, a NULL column or a stored 0.
     */
    public final Integer queryIconColor(String packageName) {
        Integer num;
        if (packageName == null) {
            return null;
        }
        AppDao2 customIconDao = this.database.getSurveyResponseDao();
        UserProfileManager userHandle = this.userHandle;
        DatabaseQuery query = DatabaseQuery.create("\n        SELECT icon_color FROM App\n        WHERE package_name = (?)\n            AND user = (?)\n        LIMIT 1\n        ", 2);
        // Placeholders are bound by index: 1 is the package name and 2 is the user serial number.
        query.bindString(packageName, 1);
        query.bindLong(2, userHandle.myUserSerialNumber);
        SqlDatabase sqlDatabase = customIconDao.database;
        sqlDatabase.open();
        Cursor cursor = sqlDatabase.rawQuery(query, null);
        // The cursor and query are released on the normal path and also when reading throws, after
        // which the error is rethrown.
        try {
            if (cursor.moveToFirst()) {
                num = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
            } else {
                num = null;
            }
            cursor.close();
            query.release();
            // A stored color of 0 means no color
            return (num == null || num.intValue() != 0) ? num : null;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }
}
