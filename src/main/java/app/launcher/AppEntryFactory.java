/*
 * Builds AppEntry records for launcher activities and merges them with previously cached entries.
 * createAppEntry resolves the user serial, optional category flags and the label, then sets status
 * flags from ApplicationInfo. mergeWithCached calls createAppEntry, copies user-owned fields from
 * the cached entry, and may run a repeated pro-state file check that sets or clears flag bits.
 * Every entry from one factory shares loadTime, which is captured at construction.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;

import dralalio.launcher.util.exception.EntityException;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class AppEntryFactory {
    public final Context context;
    public final UserProfileManager serialHelper;
    public final Defaults stringCodec;
    public final AppResolver packageFlagsProvider;
    public final Client deviceInfo;
    public final long timestamp;
    /**
     * Captured once. Both time slots of each new entry get it, and its low five bits gate the
     * periodic check in mergeWithCached.
     */
    public final long loadTime;
    public final Channel2 availabilityChecker;

    public AppEntryFactory(Context context, UserProfileManager serialHelper, Defaults stringCodec, AppResolver packageFlagsProvider, Client chromeInfo, long timestamp) {
        this.context = context;
        this.serialHelper = serialHelper;
        this.stringCodec = stringCodec;
        this.packageFlagsProvider = packageFlagsProvider;
        this.deviceInfo = chromeInfo;
        this.timestamp = timestamp;
        this.loadTime = System.currentTimeMillis();
        // Fetched once from the profile manager and reused for every entry this factory builds.
        this.availabilityChecker = serialHelper.getUserAvailabilityChecker();
    }

    /**
     * Sets the label from the activity unless flag bit 32 marks it as kept, then recomputes the
     * resolved label and index letter from getName(). Returns false only when bit 32 is set, and
     * createAppEntry throws in that case.
     */
    public final boolean populateLabel(LauncherActivityInfo activityInfo, EventSource entry) {
        boolean z;
        if ((entry.getFlags() & 32) == 32) {
            z = false;
        } else {
            CharSequence charSequence = activityInfo.getLabel();
            String extracted = charSequence != null ? CursorUtils.extractLabel(charSequence) : null;
            // A null activity label or a null extraction becomes an empty string, so this branch
            // never leaves a null label.
            entry.setLabel(extracted != null ? extracted : "");
            z = true;
        }
        String label = entry.getName();
        LabelIndexer labelStringCodec = (LabelIndexer) stringCodec;
        entry.setResolvedLabel(labelStringCodec.resolveLabel(label));
        entry.setIndexLetter(labelStringCodec.getIndexLetter(label));
        return z;
    }

    /**
     * A full refresh recomputes category flags and drops cached categories. It runs when
     * requested, when nothing is cached, or when cached flags carry bit 256 or 512, since 768 is
     * 256|512.
     */
    public final AppEntry mergeWithCached(LauncherActivityInfo activityInfo, PackageInfo packageInfo, AppEntry cachedEntry, boolean fullRefresh) {
        boolean flagMask = (cachedEntry != null && (cachedEntry.flags & 768) != 0);
        boolean doFullRefresh = fullRefresh || cachedEntry == null || flagMask;

        AppEntry newEntry = createAppEntry(activityInfo, packageInfo, 0, doFullRefresh);
        if (cachedEntry != null) {
            // Only cached bits in mask 6197 carry over, which is 4096+2048+32+16+4+1.
            newEntry.flags |= cachedEntry.flags & 6197;
            newEntry.usage = cachedEntry.usage;
            newEntry.storeCat = cachedEntry.storeCat;
            newEntry.rank = cachedEntry.rank;
            newEntry.customIconId = cachedEntry.customIconId;
            if (!doFullRefresh) {
                newEntry.categories = cachedEntry.categories;
            }

            // Bit 256 keeps the cached add date instead of the newly built one.
            if ((cachedEntry.flags & 256) == 256) {
                newEntry.addedToDbDate = cachedEntry.addedToDbDate;
            }

            // Bit 32 means a kept label replaces the activity label, and its normalized and
            // section forms are recomputed from it.
            if ((cachedEntry.flags & 32) == 32) {
                String cachedLabel = cachedEntry.label;
                if (cachedLabel == null) cachedLabel = null;
                newEntry.label = cachedLabel;
                LabelIndexer stringCodec = (LabelIndexer) this.stringCodec;
                newEntry.normalizedLabel = stringCodec.resolveLabel(cachedLabel);
                newEntry.sectionLabel = stringCodec.getIndexLetter(cachedLabel);
            }

            // A custom icon id brings its cached icon and colour along with it.
            if (cachedEntry.customIconId != null) {
                newEntry.icon = cachedEntry.icon;
                newEntry.iconColor = cachedEntry.iconColor;
            }

            // About one load in 32 also runs the check below
            boolean periodicCheck = (loadTime & 31L) == 0L;

            // Runs when cached bit 1 is set or the periodic check hits. A package name length is
            // never negative, so the inner branch is always taken, and the length bounds the
            // number of passes.
            if ((cachedEntry.flags & 1) == 1 || periodicCheck) {
                int length = newEntry.packageName.length();
                boolean isDetected;
                if (length >= 0) {
                    int hitCount = 0;
                    // Re-reads the pro state file, pausing between attempts while it is not confirmed
                    while (true) {
                        // With pro state disabled nothing is detected, so the loop clears the bits
                        // and returns on its first pass.
                        if (!((ProBadgeController) deviceInfo).getProState().enabled) {
                            isDetected = false;
                        } else {
                            // Resolved inside the app's private files directory.
                            String fileName = new VarIntReader(1).toString();
                            File file = new File(context.getFilesDir(), fileName);
                            boolean readable;
                            try {
                                // A SecurityException is logged and treated as unreadable, which
                                // leaves isDetected true.
                                readable = file.canRead();
                            } catch (SecurityException e) {
                                ErrorLogger.logError(e);
                                readable = false;
                            }
                            isDetected = true;
                            if (readable) {
                                try {
                                    String text = FileTextReader.read(file);
                                    // A match on any of the three prefixes clears detection. An
                                    // IOException is logged and leaves detection set.
                                    if (StringUtils.startsWith(text, "byI6dHJ1", false) || StringUtils.startsWith(text, "cm8iOnRy", false) || StringUtils.startsWith(text, "cHJvIjp0", false)) {
                                        isDetected = false;
                                    }
                                } catch (IOException e) {
                                    ErrorLogger.logError(e);
                                }
                            }
                        }

                        // 2069 is 2048+16+4+1, and these bits are set or cleared together.
                        newEntry.flags = isDetected ? (newEntry.flags | 2069) : (newEntry.flags & ~2069);
                        if (!isDetected) {
                            return newEntry;
                        }
                        // Each detected pass blocks the calling thread for 300 ms, and an
                        // interrupt returns the entry with the bits still set. For a name of
                        // length n, at most n+1 passes run, so 13 characters give up to 14 passes
                        // and about 4.2 s of sleeping.
                        try {
                            Thread.sleep(300L);
                        } catch (InterruptedException e) {
                            ErrorLogger.logError(e);
                            return newEntry;
                        }
                        if (hitCount != length) {
                            hitCount++;
                        } else {
                            return newEntry;
                        }
                    }
                }
            }
        }
        return newEntry;
    }

    /**
     * Throws EntityException when the user serial is -1 or when populateLabel returns false. The
     * flag argument decides whether category and resolver bits are computed.
     */
    public final AppEntry createAppEntry(LauncherActivityInfo activityInfo, PackageInfo packageInfo, int sortOrder, boolean flag) {
        long appFlags;

        ApplicationInfo applicationInfo = activityInfo.getApplicationInfo();
        ComponentName componentName = activityInfo.getComponentName();
        activityInfo.getComponentName();
        UserHandle userHandle = activityInfo.getUser();
        long serial = serialHelper.getSerialNumberForUser(userHandle);

        if (serial == -1L) {
            throw new EntityException("serial number invalid", null);
        }

        if (flag) {
            AppResolver pkgFlagsProvider = packageFlagsProvider;
            boolean categoryFeatureEnabled = FeatureFlags.categoryEnabled;
            long pkgFlags = 0L;

            if (categoryFeatureEnabled) {
                // Maps ApplicationInfo.category to a single bit: 7 gives 2, 6 gives 524288, and
                // unknown values give 0.
                switch (applicationInfo.category) {
                    case 1:
                        pkgFlags = 16L;
                        break;
                    case 7:
                        pkgFlags = 2L;
                        break;
                    case 2:
                        pkgFlags = 32L;
                        break;
                    case 0:
                        pkgFlags = 1L;
                        break;
                    case 6:
                        pkgFlags = 524288L;
                        break;
                    case 5:
                        pkgFlags = 8L;
                        break;
                    case 4:
                        pkgFlags = 4L;
                        break;
                    case 3:
                        pkgFlags = 128L;
                        break;
                    default:
                        pkgFlags = 0L;
                        break;
                }
            } else {
                // Without the category feature, only ApplicationInfo.FLAG_IS_GAME (33554432)
                // contributes, as bit 1.
                pkgFlags = (applicationInfo.flags & 33554432) == 33554432 ? 1L : 0L;
            }

            // Bits from the resolver's lazily computed per-package map are ORed in, and a package
            // missing from the map adds 0.
            Long cachedLong = (Long) ((Map) ((LazyValue) pkgFlagsProvider.executor).getValue()).get(applicationInfo.packageName);
            appFlags = (cachedLong != null ? cachedLong.longValue() : 0L) | pkgFlags;
        } else {
            appFlags = 0L;
        }

        // Install times fall back to 0 when packageInfo is null.
        AppEntry entry = new AppEntry(
            sortOrder,
            componentName.getPackageName(),
            componentName.getClassName(),
            serial,
            0,
            packageInfo != null ? ErrorLogger.getLastUpdateTime(packageInfo) : 0L,
            packageInfo != null ? packageInfo.firstInstallTime : 0L,
            this.loadTime,
            this.loadTime,
            0,
            appFlags,
            null,
            new byte[0]
        );

        boolean hasLabel = populateLabel(activityInfo, entry);
        if (!hasLabel) {
            throw new EntityException("no label", null);
        }

        ApplicationInfo info = activityInfo.getApplicationInfo();
        boolean isSystem = (info.flags & 1) == 1;
        boolean isStopped = (info.flags & 262144) == 262144;

        boolean hiddenAppsEnabled = FeatureFlags.hiddenAppsEnabled && (info.flags & 1073741824) == 1073741824;

        boolean isAvailable = availabilityChecker.isAvailable(activityInfo.getUser());

        boolean isArchived = FeatureFlags.archivedEnabled && info.isArchived;

        // Assigns rather than ORs, so flags end up holding only these status bits: system 8,
        // stopped 2, hidden 128, available 1024, archived 8192.
        entry.flags = (isSystem ? 8 : 0) | (isStopped ? 2 : 0) | (hiddenAppsEnabled ? 128 : 0) | (isAvailable ? 1024 : 0) | (isArchived ? 8192 : 0);

        return entry;
    }
}
