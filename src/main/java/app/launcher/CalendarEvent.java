package app.launcher;

public final class CalendarEvent implements EventSource {
    public String description;
    public long duration;
    public long endTime;
    public long lastModified;
    public long startTime;
    public String title;
    public int status;

    @Override
    public final long getAlarmTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getColor() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long getCreatedTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final long getEndTime() {
        return this.endTime;
    }

    @Override
    public final int getId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getLocation() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long getLastModified() {
        return this.lastModified;
    }

    @Override
    public final Long getParentId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getPriority() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getTag() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public final int getStatus() {
        return this.status;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void setAccount(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setLocation(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setReminder(Reminder reminder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Reminder getReminder() {
        throw new UnsupportedOperationException();
    }
}
