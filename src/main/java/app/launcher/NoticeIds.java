package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

/** Ids of the AppOptions NoticeFactory makes, unique within the process. */
public final class NoticeIds {
    public static final AtomicLong counter = new AtomicLong();

    private NoticeIds() {
    }
}
