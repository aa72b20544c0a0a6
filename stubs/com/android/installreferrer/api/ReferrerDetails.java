// Stand-in for the Play Install Referrer library's answer (see InstallReferrerClient).
package com.android.installreferrer.api;

public final class ReferrerDetails {
    private final String installReferrer;
    private final long installBeginTimestampSeconds;

    public ReferrerDetails(String installReferrer, long installBeginTimestampSeconds) {
        this.installReferrer = installReferrer;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginTimestampSeconds;
    }
}
