/*
 * An AppDataHolder carrying six strings, each set once in the constructor and never changed.
 */
package app.launcher;

/** Values of a report's application: identifier, version, display version, installation id, platform. */
public final class AppDataModel extends AppDataHolder {
    public final String context;
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    /**
     * All six parameters are Strings stored in declared order, so passing two of them swapped
     * would still compile and go unnoticed here.
     */
    public AppDataModel(String context, String identifier, String version, String displayVersion,
            String developmentPlatform, String developmentPlatformVersion) {
        this.context = context;
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }
}
