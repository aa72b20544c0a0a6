/*
 * Value holder for the outcome of a sync pass: items to add, update and remove, plus feed keys to
 * remove and persist and keys to clean up. The five sets are stored as given, so later changes to
 * them show through this object. equals compares all five with Equality.areEqual, and hashCode and
 * toString cover the same five fields.
 */
package app.launcher;

import java.util.LinkedHashSet;

public final class SyncResult {
    public final LinkedHashSet<FeedKey> idsToCleanUp;
    public final LinkedHashSet<FeedKey> idsToRemoveAndPersist;
    public final LinkedHashSet toAdd;
    public final LinkedHashSet toRemove;
    public final LinkedHashSet toUpdate;

    public SyncResult(LinkedHashSet toAdd, LinkedHashSet toUpdate, LinkedHashSet toRemove, LinkedHashSet<FeedKey> idsToRemoveAndPersist, LinkedHashSet<FeedKey> idsToCleanUp) {
        this.toAdd = toAdd;
        this.toUpdate = toUpdate;
        this.toRemove = toRemove;
        this.idsToRemoveAndPersist = idsToRemoveAndPersist;
        this.idsToCleanUp = idsToCleanUp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncResult)) {
            return false;
        }
        SyncResult syncResult = (SyncResult) obj;
        return Equality.areEqual(this.toAdd, syncResult.toAdd) && Equality.areEqual(this.toUpdate, syncResult.toUpdate) && Equality.areEqual(this.toRemove, syncResult.toRemove) && Equality.areEqual(this.idsToRemoveAndPersist, syncResult.idsToRemoveAndPersist) && Equality.areEqual(this.idsToCleanUp, syncResult.idsToCleanUp);
    }

    @Override
    public final int hashCode() {
        // toAdd is folded in first, giving ((((add*31+update)*31+remove)*31+persist)*31+cleanUp),
        // so reordering the fields changes every hash.
        return this.idsToCleanUp.hashCode() + ((this.idsToRemoveAndPersist.hashCode() + ((this.toRemove.hashCode() + ((this.toUpdate.hashCode() + (this.toAdd.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is Result rather than SyncResult, and the sets appear in constructor
        // order.
        return "Result(toAdd=" + this.toAdd + ", toUpdate=" + this.toUpdate + ", toRemove=" + this.toRemove + ", idsToRemoveAndPersist=" + this.idsToRemoveAndPersist + ", idsToCleanUp=" + this.idsToCleanUp + ")";
    }
}
