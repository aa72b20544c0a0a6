/*
 * Immutable bundle of connection settings: endpoint, token, user agent, locale, retry policy,
 * region, project id, app name and timeout in milliseconds.
 */
package app.launcher;

public final class ServerConfig
{
    public final String endpoint;
    public final String token;

    public final String userAgent;
    public final String locale;

    public final RetryPolicy policy;
    public final String region;

    public final String projectId;
    public final String appName;
    public final int timeoutMillis;
    /**
     * The eight string arguments are positional, so their order must match the fields exactly;
     * none of them is checked for null.
     */
    public ServerConfig(String str, String str2, String str3, String str4, RetryPolicy retryPolicy, String str5, String str6, String str7, int i) {
        this.endpoint = str;
        this.token = str2;
        this.userAgent = str3;
        this.locale = str4;
        this.policy = retryPolicy;
        this.region = str5;
        this.projectId = str6;
        this.appName = str7;
        this.timeoutMillis = i;
    }
}
