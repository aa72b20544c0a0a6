/*
 * Pairs session data with application info as an event whose type is always SESSION_START.
 * Equality, hashing and text output use both fields; both must be non-null, since equals and
 * hashCode call methods on them.
 */
package app.launcher;

public final class SessionEvent
{

    public final SessionData sessionData;
    public final ApplicationInfo2 applicationInfo;

    public SessionEvent(SessionData sessiondata, ApplicationInfo2 applicationinfo)
    {
        sessionData = sessiondata;
        applicationInfo = applicationinfo;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof SessionEvent))
        {
            return false;
        }
        SessionEvent other = (SessionEvent)obj;
        if (!sessionData.equals(other.sessionData))
        {
            return false;
        }
        if (!applicationInfo.equals(other.applicationInfo))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash is ((type * 31) + session) * 31 + app. With hashes 1, 2 and 3 this gives (31 +
        // 2) * 31 + 3 = 1026.
        return applicationInfo.hashCode() + (sessionData.hashCode() + EventType.SESSION_START.hashCode() * 31) * 31;
    }

    @Override
    public final String toString()
    {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + sessionData + ", applicationInfo=" + applicationInfo + ')';
    }
}
