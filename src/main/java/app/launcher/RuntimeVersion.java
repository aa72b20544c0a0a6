/*
 * Reads the VM's java.version property once, at class load, and reduces it to a major number: a
 * dotted parse first, then the leading digits, then a default.
 */
package app.launcher;

/** The major Java version of the running VM ("1.8" is 8, "11.0.2" is 11, Android's "0" is 0). */
public final class RuntimeVersion {
    public static final int majorVersion = majorVersionOf(System.getProperty("java.version"));

    private RuntimeVersion() {
    }

    public static int majorVersionOf(String javaVersion) {
        int version = parseDotted(javaVersion);
        if (version == -1) {
            // "17-ea" fails the dotted parse because "17-ea" is no integer, so leadingInt takes
            // its digits and yields 17.
            version = leadingInt(javaVersion);
        }
        // If there is no leading digit either, both parses give -1 and the result is 6.
        return version == -1 ? 6 : version;
    }

    private static int parseDotted(String javaVersion) {
        try {
            String[] parts = javaVersion.split("[._]");
            int first = Integer.parseInt(parts[0]);
            // A leading 1 marks the old scheme, so "1.8" yields 8, while "11.0.2" yields its first
            // part, 11.
            return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int leadingInt(String javaVersion) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < javaVersion.length() && Character.isDigit(javaVersion.charAt(i)); i++) {
            digits.append(javaVersion.charAt(i));
        }
        try {
            return Integer.parseInt(digits.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
