/*
 * Builds and caches the launcher's font set from a stored integer font type (0, 1, 2 or 3) plus
 * scale, clock-style and custom-file preferences, and publishes it through the `fonts` field and
 * `fontStore`. The constructor loads fonts once, then registers with Logger2 and as a preference
 * listener, so later changes to the main font scale or clock style reload fonts or restart. A
 * custom font file goes through setCustomFont, which stores its name, switches to type 1, measures
 * letter heights and restarts. Types 1 and 3 need an available entitlement from `settings`.
 * Restarts either kill the process with a scheduled relaunch or reload in place, chosen by
 * shouldCommitSync.
 */
package app.launcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import dralalio.launcher.R;
import dralalio.launcher.text.ClockStyle;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.ranges.CharRange;
import kotlinx.serialization.SerializationException;

public final class FontManager implements AlertTimeSource, SettingsListener, DrawerCallbacks,
        SharedPreferences.OnSharedPreferenceChangeListener, Fonts, ModuleI, AlertManager {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Replaced on every reloadFonts call and pushed into fontStore at the same time.
     */
    public FontSet fonts;
    public final AppScope callback;
    public final Context context;
    public final SharedPreferences preferences;
    public final Images fontSetter;
    public final Client settings;
    public final Analytics notifier;
    public final EmptyMarker messenger;
    public final File fontsDir;
    /**
     * Lives inside fontsDir, so listing fontsDir also returns this directory; evictOldFonts skips
     * it through its isFile check.
     */
    public final File noBackupDir;
    public final FontHolder fontStore;
    public final FontCache fontCache;

    public FontManager(AppScope callback, Context context, SharedPreferences preferences, Images fontSetter,
            Client settings, Analytics notifier, EmptyMarker messenger) {
        this.callback = callback;
        this.context = context;
        this.preferences = preferences;
        this.fontSetter = fontSetter;
        this.settings = settings;
        this.notifier = notifier;
        this.messenger = messenger;
        this.fontsDir = new File(this.context.getFilesDir(), "fonts");
        this.noBackupDir = new File(this.fontsDir, "no-backup");
        // The store must exist before reloadFonts runs below, because reloadFonts ends by passing
        // the new set to fontStore.
        this.fontStore = FontStoreFactory.create(1, 0, 2, 2);
        this.fontCache = new FontCache(this.fontStore);
        this.reloadFonts();
        Logger2.register(settings, this);
        this.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * The same condition picks synchronous commit for preference writes and the process-exit path
     * in restartApp, so values are written before the process may exit.
     */
    public static boolean shouldCommitSync() {
        return FeatureFlags.enabled && !FeatureFlags.asyncApply;
    }

    /**
     * Null or empty input gives ""; otherwise everything from the first dot is cut off before
     * formatting, so "My.Font.ttf" becomes "My" and a name without a dot is formatted whole.
     */
    public static String fontNameFromFile(String fileName) {
        if (fileName != null && !TextUtils2.isEmpty(fileName)) {
            int dotIndex = TextUtils2.indexOf(fileName, ".", 0, false, 6);
            return StringFormatter.format(dotIndex != -1 ? fileName.substring(0, dotIndex) : fileName, true)
                    .toString();
        }
        return "";
    }

    /**
     * Returns null when the file is missing, when creation throws a RuntimeException (logged) or
     * when the result is the very Typeface.DEFAULT instance, so callers can treat null as
     * unusable.
     */
    public static Typeface loadTypeface(File file) {
        Typeface typeface = null;
        if (file.exists()) {
            try {
                Typeface tf = Typeface.createFromFile(file);
                if (tf != Typeface.DEFAULT) {
                    typeface = tf;
                }
            } catch (RuntimeException e) {
                ErrorLogger.logError(e);
            }
        }

        return typeface;
    }

    public final float getMainFontScale() {
        return this.preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1.0F);
    }

    /**
     * Returns null when the entitlement is unavailable, when the stored style number matches no
     * ClockStyle, or when the matched style has no font resource; every caller then falls back to
     * its own clock spec.
     */
    public final FontSpec getClockStyleFont() {
        EntitlementInfo proState = ((ProBadgeController) this.settings).getProState();
        FontSpec clockSpec = null;
        if (!proState.available) {
            return null;
        }
        int storedStyle = this.preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", ClockDefaults.defaultStyle);
        ClockStyle style = null;
        try {
            Integer serialized = storedStyle;
            // Linear search over all styles for the one whose serialized value equals the stored
            // int; no match is raised and caught below, logged, and ends in null.
            for (ClockStyle candidate : ClockStyle.values()) {
                if (Checks.areEqual(candidate.getSerialized(), serialized)) {
                    style = candidate;
                    break;
                }
            }
            if (style == null) {
                throw new SerializationException("Invalid serialized form: " + serialized);
            }
        } catch (SerializationException e) {
            ErrorLogger.logError(e);
            return null;
        }
        Integer fontResId = style.getFontResId();
        if (fontResId != null) {
            float scalingFactor = style.getScalingFactor();
            Typeface typeface = FontLoader.load(this.context, fontResId);
            clockSpec = new FontSpec(typeface, scalingFactor);
        }
        return clockSpec;
    }

    /**
     * Exit path: schedule a HomeActivity launch 100 ms ahead through AlarmManager and end the
     * process. Other path: rebuild fonts and ask fontSetter to recreate the UI. Without an
     * AlarmManager only an error toast is shown and nothing restarts.
     */
    public final void restartApp() {
        if (shouldCommitSync()) {
            Context context = this.context;
            AlarmManager alarmManager = (AlarmManager) ColorResolver.getService(context, AlarmManager.class);
            if (alarmManager != null) {
                int flags = FeatureFlags.immutable ? 335544320 : 0x10000000;
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context,
                        15476,
                        new Intent(context, HomeActivity.class),
                        flags
                );
                alarmManager.set(1, System.currentTimeMillis() + 100L, pendingIntent);
                System.exit(0);
                // Only reached if System.exit returns.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            CommonHelpers.showToast(context, R.string.error_unknown, context, 0);
        } else {
            this.reloadFonts();
            this.fontSetter.requestRecreate(this.callback);
        }
    }

    // Compares letter heights against Josefin Sans to derive scale factors for the given font.
    public final boolean updateFontScale(Typeface font) {
        // Kept to compare against the new averages, so preferences are written only when a value
        // changed.
        Pair oldScales = new Pair(
                this.preferences.getFloat("dralalio.launcher.key.FONT_SCALE", 1.0F),
                this.preferences.getFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", 1.0F)
        );

        Typeface reference = FontLoader.load(this.context, R.font.josefin_sans_regular);
        Paint refPaint = new Paint();
        refPaint.setTypeface(reference);
        refPaint.setTextSize(100.0F);
        Paint fontPaint = new Paint();
        fontPaint.setTypeface(font);
        fontPaint.setTextSize(100.0F);

        // 26 uppercase letters then 26 lowercase letters, 52 characters, so the first half of the
        // indices are the capitals.
        String sample = CommonHelpers.concatPair(
                CollectionUtils.joinToString(new CharRange('A', 'Z'), "", null, null, null, 62),
                CollectionUtils.joinToString(new CharRange('a', 'z'), "", null, null, null, 62));

        int charCount = sample.length();
        int uppercaseCount = sample.length() / 2;
        Rect bounds = new Rect();

        float avgScale = 0.0F;
        float avgScaleUpper = 0.0F;
        int i = 0;

        while (i < charCount) {
            int index = i++;
            fontPaint.getTextBounds(sample, index, index + 1, bounds);
            // Letter height is the larger distance of the glyph bounds from the baseline, measured
            // at a 100 px text size on both paints.
            int fontLetterHeight = Math.max(Math.abs(bounds.top), Math.abs(bounds.bottom));

            refPaint.getTextBounds(sample, index, index + 1, bounds);
            // Reference height over this font's height: if Josefin's 'A' is 70 px tall and this
            // font's is 50 px, the ratio 1.4 is clamped to 1.35, so small fonts are enlarged and
            // large ones shrunk, within 0.75 to 1.35.
            float currentScale = (float) Math.max(Math.abs(bounds.top), Math.abs(bounds.bottom)) / fontLetterHeight;
            float scale = LazyFactory.clamp(currentScale, 0.75F, 1.35F);

            // Each letter adds its share, so avgScale is the mean over all 52 letters, e.g. all at
            // 1.1 gives 1.1.
            avgScale += scale / charCount;

            // avgScaleUpper is the mean over the 26 capitals only.
            if (index < uppercaseCount) {
                avgScaleUpper = scale / uppercaseCount + avgScaleUpper;
            }
        }

        Pair newScales = new Pair(avgScale, avgScaleUpper);

        if (!newScales.equals(oldScales)) {
            boolean fsync = shouldCommitSync();

            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putFloat("dralalio.launcher.key.FONT_SCALE", avgScale);
            editor.putFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", avgScaleUpper);
            // Returns true only after a write; an unchanged pair leaves preferences untouched and
            // returns false.
            if (fsync) {
                editor.commit();
            } else {
                editor.apply();
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean supportsTwoColumns(Context context) {
        // Needs both the tablet resource flag and the layout preference, which defaults to true.
        return context.getResources().getBoolean(R.bool.is_tablet)
                && this.preferences.getBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
    }

    /**
     * Stored default is 2. Without entitlement, types 1 and 3 read as 2, but the stored value
     * stays as it was.
     */
    public final int getFontType() {
        int font = this.preferences.getInt("dralalio.launcher.key.FONT_TYPE", 2);

        if (!((ProBadgeController) this.settings).getProState().available)
            if (font == 1 || font == 3) font = 2;

        return font;
    }

    /**
     * Requires the file to sit directly in fontsDir or noBackupDir and the entitlement to be
     * available; otherwise IllegalArgumentException. The file's modification time is set to now,
     * so evictOldFonts treats it as the newest file.
     */
    public final void setCustomFont(File file, Typeface font) {
        if (!Checks.areEqual(file.getParentFile(), this.fontsDir)
                && !Checks.areEqual(file.getParentFile(), this.noBackupDir)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!((ProBadgeController) this.settings).getProState().available) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        try {
            long timeMillis = System.currentTimeMillis();
            file.setLastModified(timeMillis);
        } catch (SecurityException e) {
            ErrorLogger.logError(e);
        }

        String fileName = file.getName();
        boolean fsync = shouldCommitSync();
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", fileName);
        if (fsync) {
            editor.commit();
        } else {
            editor.apply();
        }

        // Order matters: name, type and scales are stored before restartApp, whose in-place branch
        // reloads fonts from these preferences.
        this.setFontType(1);
        this.updateFontScale(font);
        LazyFactory.notifyChange(this.notifier, "font_changed");
        this.restartApp();
    }

    public final String getFontName() {
        String fontName;

        switch (this.getFontType()) {
            case 0:
                fontName = this.context.getString(R.string.font_name_system);
                break;
            case 1:
                // A missing or empty stored file name shows the fallback label instead of a name
                // built from the file.
                String fileName = this.preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
                fontName = fileName != null && fileName.length() != 0 ? fontNameFromFile(fileName)
                        : this.context.getString(R.string.font_name_fallback);
                break;
            case 2:
                fontName = this.context.getString(R.string.font_name_default_v2);
                break;
            case 3:
                fontName = this.context.getString(R.string.font_family_niagara_pro);
                break;
            default:
                throw new SwitchCaseException(this.getFontType());
        }

        return fontName;
    }

    // Keeps at most 9 other font files and 4 MB in total by deleting the oldest ones.
    public final boolean evictOldFonts(File keepFile) {
        // The file named by the custom-font preference in fontsDir is deleted first if it is over
        // 1,000,000 bytes; if that delete fails the method returns false at once.
        String protectedFileName = this.preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
        boolean protectedDeleted = true;
        if (protectedFileName != null) {
            File protectedFile = new File(this.fontsDir, protectedFileName);
            if (protectedFile.exists() && protectedFile.length() > 1000000L) {
                protectedDeleted = protectedFile.delete();
            }
        }

        if (!protectedDeleted) return false;
        if (!keepFile.exists()) return false;

        long keepFileSize = keepFile.length();

        // Each pass lists the directory again, deletes one file and rechecks the limits. It stops
        // when no other regular file remains or both limits hold.
        while (true) {
            File[] files = this.fontsDir.listFiles();
            ArrayList<File> allFonts;
            if (files != null) {
                allFonts = new ArrayList<>();
                for (File it : Arrays.asList(files)) {
                    // keepFile is left out of the count but its size is added to the total below.
                    if (it.isFile() && !it.equals(keepFile)) {
                        allFonts.add(it);
                    }
                }
            } else {
                allFonts = null;
            }

            if (allFonts == null || allFonts.isEmpty()) {
                return true;
            }

            long totalSize = 0L;
            for (File fontFile : allFonts) {
                totalSize += fontFile.length();
            }

            // For example, 10 other files always cause a deletion, and 9 files totalling 3.5 MB
            // with a 600 KB keepFile (4.1 MB) also cause one.
            if (allFonts.size() <= 9 && totalSize + keepFileSize <= 4000000L) {
                break;
            }

            boolean oldestDeleted;
            try {
                Iterator<File> iterator = allFonts.iterator();
                File oldest;
                // Picks the file with the smallest lastModified; on ties the first listed wins.
                if (!iterator.hasNext()) {
                    oldest = null;
                } else {
                    oldest = iterator.next();
                    long minValue = oldest.lastModified();
                    while (iterator.hasNext()) {
                        File candidate = iterator.next();
                        long modified = candidate.lastModified();
                        if (minValue > modified) {
                            oldest = candidate;
                            minValue = modified;
                        }
                    }
                }
                oldestDeleted = oldest != null && oldest.delete();
            } catch (SecurityException e) {
                oldestDeleted = false;
            }

            // If the oldest file cannot be deleted, keepFile itself is removed and false returned,
            // so the limits are never left exceeded because of it.
            if (!oldestDeleted) {
                keepFile.delete();
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Scale changes rebuild the set in place. Clock style changes restart, because the clock
        // font is built into every set type. Other keys, including FONT_TYPE, are ignored.
        if (Checks.areEqual(key, "dralalio.launcher.key.MAIN_FONT_SCALE")) {
            this.reloadFonts();
        } else if (Checks.areEqual(key, "dralalio.launcher.key.CLOCK_STYLE")) {
            this.restartApp();
        }
    }

    /**
     * Platform-only set built from Typeface.DEFAULT with a medium sans-serif in the fourth slot;
     * the clock uses the stored style font or light sans-serif, and no light slot is given.
     */
    public final FontSet createDefaultFontSet() {
        float scale = this.getMainFontScale();
        FontSpec systemSpec = new FontSpec(Typeface.DEFAULT, scale);
        Typeface lightTypeface = Typeface.create("sans-serif-light", 0);
        FontSpec mediumSpec = new FontSpec(Typeface.create("sans-serif-medium", 0), scale);
        FontSpec clockStyleSpec = this.getClockStyleFont();
        FontSpec clockSpec = clockStyleSpec != null ? clockStyleSpec : new FontSpec(lightTypeface, scale);
        return new FontSet(systemSpec, systemSpec, systemSpec, mediumSpec,
                systemSpec, clockSpec, null, false, 192);
    }

    /**
     * Rejects types 1 and 3 with IllegalArgumentException when the entitlement is unavailable.
     * This only writes the preference and does not rebuild fonts.
     */
    public final void setFontType(int type) {
        if (!((ProBadgeController) this.settings).getProState().available) {
            switch (type) {
                case 1:
                case 3:
                    throw new IllegalArgumentException("Failed requirement.");
            }
        }

        boolean fsync = shouldCommitSync();
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt("dralalio.launcher.key.FONT_TYPE", type);

        if (fsync) editor.commit();
        else editor.apply();
    }

    @Override
    public final void onSettingsChanged(EntitlementInfo event) {
        // When the entitlement is available, restarts for type 3, for type 1 only on the in-place
        // reload path, or for a clock style differing from the default.
        if (event.available) {
            int defaultStyle = ClockDefaults.defaultStyle;
            boolean changedClockStyle = this.preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", defaultStyle)
                    != defaultStyle;
            if (this.getFontType() == 3 || this.getFontType() == 1 && !shouldCommitSync() || changedClockStyle) {
                this.restartApp();
            }
        }
    }

    /**
     * Josefin Sans based set with Work Sans in the first slot. A missing resource is logged and
     * the platform default set is used.
     */
    public final FontSet createFontSetFromResources() {
        try {
            float scale = this.getMainFontScale();

            FontSpec boldSpec = new FontSpec(this.getJosefinSansTypeface(), scale);
            FontSpec numberSpec = new FontSpec(FontLoader.load(this.context, R.font.work_sans), scale);
            FontSpec normalSpec = new FontSpec(this.getJosefinSansTypeface(), scale);
            FontSpec mediumSpec = new FontSpec(FontLoader.load(this.context, R.font.josefin_sans_bold), scale);
            FontSpec clockFont = this.getClockStyleFont();
            FontSpec clockSpec = clockFont != null ? clockFont
                    : new FontSpec(FontLoader.load(this.context, R.font.josefin_sans_regular), scale);

            FontSpec lightSpec = new FontSpec(FontLoader.load(this.context, R.font.josefin_sans_light), scale);
            return new FontSet(numberSpec, normalSpec, boldSpec, mediumSpec,
                    boldSpec, clockSpec, lightSpec, false, 128);
        } catch (Resources.NotFoundException e) {
            ErrorLogger.logError(e);
            return this.createDefaultFontSet();
        }
    }

    /**
     * Picks the set builder by font type, stores the result in `fonts` and hands it to fontStore;
     * any type outside 0 to 3 throws SwitchCaseException.
     */
    public final void reloadFonts() {
        FontSet fontSet;
        switch (this.getFontType()) {
            case 0:
                fontSet = this.createDefaultFontSet();
                break;
            case 1:
                fontSet = null;
                // The stored name is looked up in fontsDir first, then in noBackupDir; the first
                // existing file wins.
                String fileName = this.preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
                if (fileName != null) {
                    File fontFile = new File(this.fontsDir, fileName);
                    if (!fontFile.exists()) {
                        fontFile = null;
                    }

                    if (fontFile == null) {
                        fontFile = new File(this.noBackupDir, fileName);
                        if (!fontFile.exists()) {
                            fontFile = null;
                        }
                    }

                    if (fontFile != null) {
                        float scale = this.getMainFontScale();
                        float normalScale = this.preferences.getFloat("dralalio.launcher.key.FONT_SCALE", 1.0F);
                        float upperCaseScale = this.preferences.getFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", 1.0F);
                        // Learned letter scale times the user's main scale, e.g. 1.2 × 1.1 gives
                        // 1.32; caps does the same with the uppercase average.
                        float normal = normalScale * scale;
                        float caps = upperCaseScale * scale;
                        Typeface rawFont = loadTypeface(fontFile);
                        if (rawFont != null) {
                            Typeface boldFont = Typeface.create(rawFont, 1);
                            Typeface hybridFont;
                            // Hybrid mode keeps Work Sans for the primary text
                            if (this.preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true)) {
                                try {
                                    hybridFont = FontLoader.load(this.context, R.font.work_sans);
                                } catch (Resources.NotFoundException e) {
                                    ErrorLogger.logError(e);
                                    hybridFont = rawFont;
                                }
                            } else {
                                hybridFont = rawFont;
                            }

                            FontSpec hybridSpec = new FontSpec(hybridFont, normal);
                            FontSpec mapSpec = new FontSpec(rawFont, normal);
                            FontSpec rawSpec = new FontSpec(rawFont, normal);
                            FontSpec listSpec = new FontSpec(rawFont, caps);
                            FontSpec boldSpec = new FontSpec(boldFont, normal);
                            FontSpec clockStyleSpec = this.getClockStyleFont();
                            FontSpec clockSpec = clockStyleSpec == null ? new FontSpec(rawFont, normal) : clockStyleSpec;
                            fontSet = new FontSet(hybridSpec, mapSpec, rawSpec, boldSpec, listSpec, clockSpec, null, true, 64);
                        }
                    }
                }

                // No stored name, no file in either directory, or an unusable typeface switches
                // the stored type to 3 and builds the Josefin set. setFontType passes here because
                // getFontType only returns 1 when the entitlement is available.
                if (fontSet == null) {
                    this.setFontType(3);
                    fontSet = this.createFontSetFromResources();
                }
                break;
            case 2:
                try {
                    float scale = this.getMainFontScale();
                    FontSpec boldSpec = new FontSpec(this.getJosefinSansTypeface(), scale);
                    FontSpec numberSpec = new FontSpec(FontLoader.load(this.context, R.font.work_sans), scale);
                    FontSpec normalSpec = new FontSpec(FontLoader.load(this.context, R.font.work_sans_medium), scale);
                    FontSpec mediumSpec = new FontSpec(FontLoader.load(this.context, R.font.josefin_sans_bold), scale);
                    FontSpec clockFont = this.getClockStyleFont();
                    // Without a clock style font, the clock reuses the Work Sans spec of the first
                    // slot.
                    FontSpec clockSpec = clockFont == null ? numberSpec : clockFont;
                    FontSpec lightSpec = new FontSpec(FontLoader.load(this.context, R.font.josefin_sans_light), scale);
                    fontSet = new FontSet(numberSpec, normalSpec, boldSpec, mediumSpec, boldSpec,
                            clockSpec, lightSpec, false, 128);
                } catch (Resources.NotFoundException e) {
                    ErrorLogger.logError(e);
                    fontSet = this.createDefaultFontSet();
                }
                break;
            case 3:
                fontSet = this.createFontSetFromResources();
                break;
            default:
                throw new SwitchCaseException(this.getFontType());
        }

        // The field and the store always receive the same set instance.
        this.fonts = fontSet;
        this.fontStore.setFontType(fontSet);
    }

    public final Typeface getJosefinSansTypeface() {
        return FontLoader.load(this.context, R.font.josefin_sans);
    }
}
