package app.launcher;

import java.util.EnumSet;
import java.util.Random;

/** The measurement consent: which storage kinds are granted. */
public final class ConsentSettings {
    private static final Random RANDOM = new Random();

    public final EnumSet<ConsentType> granted;

    public ConsentSettings(EnumSet<ConsentType> granted) {
        this.granted = granted;
    }

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }

    /** Grants every kind for the given share of draws: percent out of total. */
    public static ConsentSettings sample(int percent, int total) {
        boolean inSample = total > 0 && RANDOM.nextInt(total) < percent;
        return new ConsentSettings(inSample ? EnumSet.allOf(ConsentType.class) : EnumSet.noneOf(ConsentType.class));
    }
}
