/*
 * Immutable record of a feed entry, holding type, group, key, index, upload timestamp and flags,
 * with value equality over all six fields, a matching hash and a debug string.
 */
package app.launcher;

public final class FeedItem {
    public final int type;
    public final int group;
    public final FeedKey infoId;
    public final int index;
    public final long uploadTimestamp;
    public final int flags;

    public FeedItem(int type, int group, FeedKey infoId, int index, long uploadTimestamp, int flags) {
        this.type = type;
        this.group = group;
        this.infoId = infoId;
        this.index = index;
        this.uploadTimestamp = uploadTimestamp;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeedItem)) return false;
        FeedItem feedItem = (FeedItem) obj;
        // The key goes through Objects2.equals while the other five fields are compared as
        // primitives.
        return this.type == feedItem.type && this.group == feedItem.group && Objects2.equals(this.infoId, feedItem.infoId) && this.index == feedItem.index && this.uploadTimestamp == feedItem.uploadTimestamp && this.flags == feedItem.flags;
    }

    @Override
    public int hashCode() {
        // The hash calls infoId.packedValue() rather than hashCode, so it needs a non-null infoId.
        int hashCode = (this.infoId.packedValue() + ((this.type * 31) + this.group) * 31) * 31;
        long j = this.uploadTimestamp;
        // The timestamp is folded by XORing its high and low 32-bit halves; for example 1L << 32
        // contributes 1.
        return ((((hashCode + this.index) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + this.flags;
    }

    @Override
    public String toString() {
        // The text is labelled FeedEntity rather than FeedItem.
        StringBuilder sb = new StringBuilder("FeedEntity(type=");
        sb.append(this.type);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", infoId=");
        sb.append(this.infoId);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", uploadTimestamp=");
        sb.append(this.uploadTimestamp);
        sb.append(", flags=");
        return CommonHelpers.appendIntAndText(sb, this.flags, ")");
    }
}
