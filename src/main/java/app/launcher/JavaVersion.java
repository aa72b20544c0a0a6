package app.launcher;

public abstract class JavaVersion {
    public static final int majorVersion;
    static {
        final String value = System.getProperty("java.version");
        int parsedVersion = 0;
        /*
         * "java.version" is read in one of these forms:
         * 1.#.#[_##]      -> the second number, e.g. "8" for 1.8.0_292
         * #[.#.#[_##]]    -> the first number, e.g. "17" for 17.0.1
         */
        try {
            final String[] version = value.split("[._]");
            final int major = Integer.parseInt(version[0]);
            if (major == 1 && version.length > 1) {
                parsedVersion = Integer.parseInt(version[1]);
            } else {
                parsedVersion = major;
            }
        } catch (NumberFormatException ignored) {
            parsedVersion = -1;
        }

        if (parsedVersion == -1) {
            // parsing failed; use the leading digits instead
            parsedVersion = -1;
            try {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < value.length(); ++i) {
                    final char c = value.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    } else {
                        break;
                    }
                }
                parsedVersion = Integer.parseInt(sb.toString());
            } catch (NumberFormatException ignored) {}
        }

        if (parsedVersion == -1) {
            // parsing failed; fall back to 6
            parsedVersion = 6;
        }

        majorVersion = parsedVersion;
    }
}
