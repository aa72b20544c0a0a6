/*
 * Turns three kinds of shortcut input into ShortcutEntity rows: legacy install-shortcut intents
 * (fromIntent), launcher app items (fromLauncherItem) and Sesame shortcuts (fromSesame). Each path
 * runs its title through the label formatter to get a resolved title and an index letter. The
 * intent and Sesame paths call findExistingId to link the shortcut to an app row already in the
 * AppDao. isExtraValid and the FeatureFlags.useShortcutHelper switch decide how intent extras are
 * read. setTitle and copyFields edit existing entities and keep the custom-title bit (128) in step
 * with the title and originalTitle fields.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.exception.EntityException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class ShortcutConverter {

    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final UserProfileManager settings;
    public final IconSource resolver;
    public final Defaults labelFormatter;
    /**
     * Taken from the settings once, at construction; fromLauncherItem asks it whether an item's
     * user is allowed, and a yes sets flag bit 32.
     */
    public final Channel2 filter;

    public ShortcutConverter(Context context, SharedPreferences preferences, Database database, UserProfileManager settings, IconSource resolver, Defaults labelFormatter) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.settings = settings;
        this.resolver = resolver;
        this.labelFormatter = labelFormatter;
        this.filter = settings.getUserAvailabilityChecker();
    }

    /**
     * Returns an app id by trying three lookups in order: the component and user of componentUser;
     * then packageName plus className under this user's serial; then the first id stored for
     * packageName under this serial. 0 means no match. Bit 4 of flags discards className, so
     * fromIntent's 12 skips the class lookup while fromSesame's 8 keeps it.
     */
    public static int findExistingId(
            ShortcutConverter converter,
            UserComponent componentUser,
            String packageName,
            String className,
            int flags) {
        // Example: 12 & 4 is 4, so className is cleared; 8 & 4 is 0, so it is kept.
        if ((flags & 4) != 0) className = null;
        AppDao customIconDao = converter.database.getAppDao();
        long mySerial = converter.settings.myUserSerialNumber;

        if (componentUser != null) {
            String pkg = componentUser.component.getPackageName();
            String cls = componentUser.component.getClassName();
            long serial = converter.settings.getSerialNumberForUser(componentUser.user);
            // A serial of -1 means the user could not be mapped, and this throws instead of
            // falling through to the package lookups below.
            if (serial == -1L) {
                throw new EntityException("serial number invalid", null);
            } else {
                Number lookup = customIconDao.findIdBySerial(serial, pkg, cls);
                if (lookup != null) {
                    return lookup.intValue();
                }
            }
        }

        if (packageName != null) {
            if (className != null) {
                Number lookup = customIconDao.findIdBySerial(mySerial, packageName, className);
                if (lookup != null) {
                    return lookup.intValue();
                }
            }
            // Only the first id is used; an empty array yields 0, the same result as no match.
            int[] ids = customIconDao.getIdsByPackage(packageName, mySerial);
            Integer first = ids.length == 0 ? null : ids[0];
            return first == null ? 0 : first.intValue();
        }
        return 0;
    }

    /**
     * Builds an entity from a legacy install-shortcut intent. It checks the extras, pulls the
     * launch intent, takes the package and icon, and requires a label. It then links to an
     * existing app by package and stores the launch intent as a URI string with the icon as PNG
     * bytes. Any missing essential throws EntityException.
     */
    public static ShortcutEntity fromIntent(ShortcutConverter converter, Intent intent) {

        // isExtraValid returns true for an absent extra, so this fails only when one of the three
        // extras is present with the wrong type; all three may be missing and still pass.
        boolean isValid = false;
        boolean hasIntentExtra = isExtraValid(intent, "android.intent.extra.shortcut.INTENT", Intent.class);
        if (hasIntentExtra) {
            boolean hasIconResource = isExtraValid(intent, "android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.class);
            if (hasIconResource) {
                boolean hasIcon = isExtraValid(intent, "android.intent.extra.shortcut.ICON", Bitmap.class);
                if (hasIcon) {
                    isValid = true;
                }
            }
        }

        if (!isValid) {
            throw new EntityException("shortcut intent invalid", null);
        }

        // Reads the same extra either directly or through ShaderUniformSetter, depending on
        // FeatureFlags.useShortcutHelper; the later extra reads follow the same switch.
        Intent launchIntent = (Intent) (!FeatureFlags.useShortcutHelper
                ? intent.getParcelableExtra("android.intent.extra.shortcut.INTENT")
                : (Parcelable) ShaderUniformSetter.getShortcutIntent(intent));

        if (launchIntent == null) {
            throw new EntityException("launch intent null", null);
        }

        String packageName = null;
        // The component's package is preferred and the intent's own package is the fallback; if
        // both are null, the entity later stores "".
        ComponentName componentName = launchIntent.getComponent();
        if (componentName != null) {
            packageName = componentName.getPackageName();
        }

        if (packageName == null) {
            packageName = launchIntent.getPackage();
        }

        Parcelable iconOrResource = !FeatureFlags.useShortcutHelper ?
                intent.getParcelableExtra("android.intent.extra.shortcut.ICON") :
                (Parcelable) ShaderUniformSetter.getShortcutIcon(intent);

        Drawable drawable;
        String resourceName = null;
        // A bitmap icon wins over an icon resource; when neither extra holds the right type,
        // drawable stays null and the entity gets no icon bytes.
        if (iconOrResource instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) iconOrResource;
            IconResult drawableIcon = new IconResult(bitmap);
            drawable = drawableIcon;
        } else {
            Parcelable resourceExtra;
            if (!FeatureFlags.useShortcutHelper) {
                resourceExtra = intent.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE");
            } else {
                resourceExtra = (Parcelable) ShaderUniformSetter.getShortcutIconResource(intent);
            }

            if (!(resourceExtra instanceof Intent.ShortcutIconResource)) {
                drawable = null;
            } else {
                Intent.ShortcutIconResource shortcutResource = (Intent.ShortcutIconResource) resourceExtra;
                resourceName = shortcutResource.resourceName;
                // resolver must be an IconSizeManager whose icon cache is an IconFactory, or these
                // casts throw ClassCastException.
                IconSizeManager sizeManager = (IconSizeManager) converter.resolver;
                drawable = ((IconFactory) sizeManager.getIconCache()).loadShortcutIcon(shortcutResource);
            }
        }

        UserProfileManager settings = converter.settings;
        String labelText = intent.getStringExtra("android.intent.extra.shortcut.NAME");
        if (labelText == null) {
            throw new EntityException("shortcut doesn't have a label", null);
        }

        // With no componentUser and a null className, only the package lookup runs: the first app
        // id stored for this package under the current user, or 0.
        int existingId = findExistingId(converter, null, packageName, null, 12);
        // FLAG_ACTIVITY_NEW_TASK
        launchIntent.addFlags(0x10000000);

        // The flag is added before serializing so the stored URI carries it; a serialization
        // failure is rethrown as EntityException.
        String serializedIntent;
        try {
            serializedIntent = launchIntent.toUri(0);
        } catch (Exception e) {
            throw new EntityException("shortcut intent couldn't be serialized.", null);
        }

        byte[] iconBytes = null;
        if (drawable != null) {
            Bitmap bitmapFromDrawable = BitmapRenderer.drawToBitmap(drawable, 0, 3);
            try {
                // Initial capacity assumes 4 bytes per pixel, e.g. 96 x 96 gives 36864; the stream
                // grows past this if the PNG needs more.
                int estimatedSize = bitmapFromDrawable.getWidth() * bitmapFromDrawable.getHeight() * 4;
                ByteArrayOutputStream baos = new ByteArrayOutputStream(estimatedSize);
                bitmapFromDrawable.compress(Bitmap.CompressFormat.PNG, 100, baos);
                baos.flush();
                baos.close();
                iconBytes = baos.toByteArray();
            } catch (IOException e) {
                ErrorLogger.logError(e, "Could not write bitmap");
            }
        }

        String finalPackageName = packageName == null ? "" : packageName;
        LabelIndexer labelHandler = (LabelIndexer) converter.labelFormatter;
        AppTypeConverters titleResolved = labelHandler.resolveLabel(labelText);
        String indexLetter = labelHandler.getIndexLetter(labelText);
        long timestamp = System.currentTimeMillis();

        // The matched app id fills two positions, the title is the raw label and the serial is the
        // current user's. The final constant differs per source: 3801344 here, 2232576 for
        // launcher items and 3805440 for Sesame.
        return new ShortcutEntity(
                0, finalPackageName, null, settings.myUserSerialNumber, "", serializedIntent, "",
                labelText, titleResolved, indexLetter, 2, iconBytes,
                timestamp, 1, existingId, existingId,
                resourceName, null, 0, 3801344);
    }

    /**
     * Builds an entity from a launcher app item, keyed on item.getKey() rather than the display
     * label. It keeps the item's own serial, package and class, packs item state into flags, and
     * joins categories and intents as newline-separated strings. No icon bytes or app ids are set;
     * the timestamp is the item's first install time.
     */
    public static ShortcutEntity fromLauncherItem(ShortcutConverter converter, AppItemInfo item, int availabilityFlag) {
        // Resolve serial
        long serial = item.getLastUpdateTime();

        UserProfileManager settings = converter.settings;
        // The value from getLastUpdateTime is used as the user serial, and -1 is rejected before
        // any other field is read.
        if (serial == -1L) throw new EntityException("serial number invalid", null);

        CharSequence labelCs = item.getLabel();
        String label = labelCs != null ? labelCs.toString() : null;

        String key = item.getKey();
        String packageName = item.getPackageName();

        ComponentName comp = item.getComponentName();
        String className = comp != null ? comp.getClassName() : null;

        Channel2 filter = converter.filter;
        // The user handle is looked up from the serial and checked by the availability filter.
        boolean isUserAvailable = filter.isUserAllowed(settings.getUserHandleForSerialNumber(serial));

        String summaryKey = item.getSummaryKey();

        // Label resolution
        LabelIndexer labelResolver = (LabelIndexer) converter.labelFormatter;
        // Both the resolved title and the index letter come from the key, so sorting follows the
        // key even when the label differs.
        AppTypeConverters typeConverters = labelResolver.resolveLabel(key);
        String indexLetter = labelResolver.getIndexLetter(key);

        // Alias only when the label differs from the key
        String labelAlias = label;
        // The label is kept as an alias only when it differs from the key: key "Maps" with label
        // "Maps" stores null, while label "Maps Go" stores "Maps Go".
        if (Objects2.equal(key, label)) {
            labelAlias = null;
        }

        // Build flags
        int flags = 0;
        // Example: a selected system app whose user is available gets 4 | 16 | 32 = 52; a
        // disabled, hidden item adds 8 | 2.
        if (item.isSelected()) flags |= 4;
        if (!item.isEnabled()) flags |= 8;
        if (item.isSystemApp()) flags |= 16;
        if (item.isHidden()) flags |= 2;
        if (isUserAvailable) flags |= 32;

        int versionCode = item.getVersionCode();

        // Handle categories
        Set categoryFlags = item.getCategories();
        String categoriesSerialized;
        // An empty set is stored as "" rather than passed to the joiner; otherwise the elements
        // are joined with newline separators.
        if (categoryFlags.isEmpty()) {
            categoriesSerialized = "";
        } else {
            categoriesSerialized = CollectionJoiner.join(categoryFlags, "\n", null, null, new ActionHandler2(9), 30);
        }

        // Handle intents
        Intent[] intents = item.getIntents();
        String intentsSerialized;
        // Intents follow the same rule: none gives "", otherwise one line per intent.
        if (intents.length == 0) {
            intentsSerialized = "";
        } else {
            intentsSerialized = ArrayJoiner.join(intents, "\n", new ActionHandler2(10), 30);
        }

        // Build entity
        return new ShortcutEntity(
                0, packageName, className, serial, summaryKey, intentsSerialized, categoriesSerialized,
                key, typeConverters, indexLetter, flags, null,
                item.getFirstInstallTime(), 0, 0, 0, null,
                labelAlias, versionCode, 2232576);
    }

    /**
     * Builds an entity from a Sesame shortcut and rejects app components. It links to an existing
     * app through findExistingId with flags 8, so the class lookup runs. Quick-search types get a
     * capitalized title and flag bit 256, and the action's intent is stored as the URI.
     */
    public static ShortcutEntity fromSesame(
            ShortcutConverter converter,
            SesameShortcut shortcut,
            UserComponent componentUser,
            ShortcutAction action) {

        // type must be non-null, since equals is called on it.
        boolean isApp = shortcut.type.equals("appComponent");

        if (isApp) {
            throw new EntityException("Shortcut is an app", null);
        } else {
            String pkg = shortcut.packageName;
            String cn = shortcut.componentName;
            String className = null;

            if (cn != null) {
                // unflattenFromString returns null for a malformed string; className then stays
                // null and only the package lookups apply.
                ComponentName component = ComponentName.unflattenFromString(cn);
                className = component != null ? component.getClassName() : null;
            }

            int matchedItemId = findExistingId(
                    converter, componentUser, pkg, className, 8);

            // "quickSearch", "tempDeepLink" and "suggestion" are the three types treated as quick
            // search.
            boolean isQuickSearch =
                    shortcut.type.equals("quickSearch") ||
                            shortcut.type.equals("tempDeepLink") ||
                            shortcut.type.equals("suggestion");

            String label = shortcut.plainLabel;
            // Only the first character changes and the rest is kept. A lowercase first letter is
            // replaced by Capitalizer.toUpperCase with the default locale, and any other first
            // character is kept, so "Maps" stays "Maps". An empty label skips this block, so
            // charAt(0) never sees an empty string.
            if (isQuickSearch && label.length() > 0) {
                char firstChar = label.charAt(0);
                label = new StringBuilder()
                        .append(Character.isLowerCase(firstChar)
                                ? (Object) Capitalizer.toUpperCase(firstChar, Locale.getDefault())
                                : (Object) String.valueOf(firstChar))
                        .append(label.substring(1))
                        .toString();
            }

            String packageName = pkg != null ? pkg : "";
            UserProfileManager settings = converter.settings;
            long serial = settings.myUserSerialNumber;
            LabelIndexer indexer = (LabelIndexer) converter.labelFormatter;

            AppTypeConverters titleResolved = indexer.resolveLabel(label);
            String indexLetter = indexer.getIndexLetter(label);

            // action and its intent must be non-null; the URI from toUri(0) becomes the stored
            // intent.
            String customIntent = action.intent.toUri(0);
            String iconUrl = shortcut.iconUri != null ? shortcut.iconUri.toString() : null;
            String customType = shortcut.type;

            // Every Sesame shortcut gets bit 2; quick-search types also get 256, giving 258.
            int flags = 2;
            if (isQuickSearch) {
                flags = 2 | 256;
            }

            long timestamp = System.currentTimeMillis();

            return new ShortcutEntity(
                    0,                     // id
                    packageName,           // packageName
                    className,             // className
                    serial,                // serialNumber
                    customType,            // type
                    customIntent,          // intent
                    "",
                    label,                 // title
                    titleResolved,         // titleResolved
                    indexLetter,           // indexLetter
                    flags,                 // flags
                    null,                  // icon
                    timestamp,             // timestamp
                    2,
                    matchedItemId,
                    matchedItemId,
                    iconUrl,
                    null,
                    0,
                    3805440
            );
        }
    }

    /**
     * Returns false only when the extra is present and is not an instance of type; an absent extra
     * counts as valid, so a missing ICON extra returns true.
     */
    public static boolean isExtraValid(Intent intent, String name, Class<?> type) {
        Parcelable extra;
        if (!FeatureFlags.useShortcutHelper) {
            extra = intent.getParcelableExtra(name);
        } else {
            extra = (Parcelable) ShaderUniformSetter.getParcelableExtra(intent, name);
        }
        if (extra != null) {
            return type.isInstance(extra);
        }
        return true;
    }

    /**
     * Sets or clears a custom title and keeps the first title in originalTitle. Example: with
     * title "Chrome", setTitle("Web") stores originalTitle "Chrome" and sets bit 128. A later
     * setTitle("Browser") leaves originalTitle as "Chrome", and setTitle(null) restores "Chrome"
     * and clears both originalTitle and bit 128. Clearing when no custom title is set returns
     * early and skips the re-resolution below.
     */
    public final void setTitle(ShortcutEntity entity, String title) {
        // Flag bit 0x80 marks a custom title
        boolean currentlyEstablished = (entity.flags & 128) == 128;
        boolean newEstablished = title != null;

        if (newEstablished) {
            // Keep the original title the first time a custom one is set
            if (!currentlyEstablished) {
                entity.originalTitle = entity.title;
            }
            entity.title = title.toString();
        } else if (!currentlyEstablished) {
            // No custom title to clear
            return;
        } else {
            // Restore original title
            String original = entity.originalTitle;
            // A null original leaves the current title in place, though originalTitle and the flag
            // are still cleared.
            if (original != null) {
                entity.title = original;
            }
            entity.originalTitle = null;
        }

        // Update the custom-title flag
        int updatedFlags = entity.flags;
        if (newEstablished) {
            updatedFlags |= 128;
        } else {
            updatedFlags &= ~128;
        }
        entity.flags = updatedFlags;

        // Resolve title and index letter
        String resolvedTitle = entity.title;
        // The resolved title and index letter are recomputed from whatever title is now set, on
        // every path that reaches here.
        LabelIndexer indexer = (LabelIndexer) labelFormatter;
        AppTypeConverters titleResolved = indexer.resolveLabel(resolvedTitle);
        entity.titleResolved = titleResolved;

        String indexLetter = indexer.getIndexLetter(resolvedTitle);
        entity.indexLetter = indexLetter;
    }

    /**
     * Copies package, serial, class, categories, selected flag bits, a custom title and iconUri
     * from one entity onto another. It throws IllegalArgumentException if either id is non-zero.
     * iconUri is copied unconditionally, so a null source value clears the target's.
     */
    public final void copyFields(ShortcutEntity source, ShortcutEntity target) {
        // Both entities must have id 0
        if (source.id != 0 || target.id != 0) throw new IllegalArgumentException("Failed requirement.");

        // Clone core fields
        target.packageName = source.packageName;
        target.serialNumber = source.serialNumber;
        target.className = source.className;
        target.categories = source.categories;

        // Update flags: keep bits 0x80 and 0x200 from the source
        int sourceFlags = source.flags;
        int existingFlags = target.flags;
        // Bits are ORed in and never cleared: source 0x282 and target 0x006 give preserved bits
        // 0x280 and a target of 0x286, and the target's other bits stay.
        int preservedBits = sourceFlags & (128 | 0x200);
        target.flags = preservedBits | existingFlags;

        // Copy category flags only when the source has categories
        if (source.categories != null) {
            // categories was already replaced above, even with null, but categoryFlags is copied
            // only when the source's categories are non-null.
            target.categoryFlags = source.categoryFlags;
        }

        // Copy title if it is a custom one
        if ((sourceFlags & 128) == 128) {
            // Runs only when the source carries bit 128; the title, resolved title and index
            // letter are copied together so they stay consistent, and otherwise the target keeps
            // its own title.
            String title = source.title;
            target.title = title;

            LabelIndexer indexer = (LabelIndexer) labelFormatter;
            AppTypeConverters titleResolved = indexer.resolveLabel(title);
            target.titleResolved = titleResolved;

            String indexLetter = indexer.getIndexLetter(title);
            target.indexLetter = indexLetter;
        }

        // Copy icon reference
        target.iconUri = source.iconUri;
    }
}
