/*
 * Value holder for one app process: its name, pid, importance and default-process flag. equals,
 * hashCode and toString all cover the same four fields.
 */
package app.launcher;

/** One process of the app: its name, id, importance and whether it is the default process. */
public final class ProcessDetails {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails other = (ProcessDetails) obj;
        // processName is dereferenced here and in hashCode, so it must be non-null.
        return this.processName.equals(other.processName) && this.pid == other.pid && this.importance == other.importance && this.isDefaultProcess == other.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // This hash is the usual 31-multiplier combination of the fields that equals compares, so
        // equal objects get equal hashes. The boolean adds 1231 or 1237, the same values
        // Boolean.hashCode uses.
        return (((((this.processName.hashCode() * 31) + this.pid) * 31) + this.importance) * 31) + (this.isDefaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}
