package app.launcher;

/** The lines that describe a purchase in the support mail: one "name: value" line per field it reads. */
public final class Descriptions {
    private Descriptions() {
    }

    public static String describeObject(InviteUser purchase) {
        return "className: " + purchase.getClassName()
                + "\nsignature: " + purchase.getSignature()
                + "\ntimestamp: " + purchase.getTimestamp()
                + "\nfileName: " + purchase.getFileName()
                + "\nprivate: " + purchase.isPrivate();
    }
}
