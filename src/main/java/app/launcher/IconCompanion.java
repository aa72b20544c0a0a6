package app.launcher;

/** Tells the built-in ("~nld.") icon pack keys from the package names of installed icon packs. */
public final class IconCompanion {

    public static boolean isValid(String iconPackPackage) {
        return iconPackPackage.startsWith("~nld.");
    }

    public static boolean isValidPackage(String iconPackPackage) {
        return isValid(iconPackPackage);
    }

    public static boolean isBlankPackage(String iconPackPackage) {
        return isValid(iconPackPackage);
    }
}
