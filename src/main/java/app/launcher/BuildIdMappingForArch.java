/*
 * Immutable value pairing an architecture and a library name with a build id; equals, hashCode and
 * toString all use the three fields in the order arch, libraryName, buildId.
 */
package app.launcher;

public final class BuildIdMappingForArch extends BuildIdMapping {
    public final String arch;
    public final String buildId;
    public final String libraryName;


    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        super();
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;
        boolean result;
        if (other == this) {
            result = true;
        } else if (other instanceof BuildIdMappingForArch) {
            BuildIdMappingForArch otherMapping = (BuildIdMappingForArch) other;
            // Fields are compared with equals on this side, so all three must be non-null here; a
            // null argument fails the instanceof test and yields false.
            result = this.arch.equals(otherMapping.arch) && this.libraryName.equals(otherMapping.libraryName) && this.buildId.equals(otherMapping.buildId);
        } else {
            isEqual = false;
            result = isEqual;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes with the 1000003 multiplier in the same order that equals
        // compares them, so equal mappings hash alike.
        return ((this.arch.hashCode() ^ 1000003) * 1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("BuildIdMappingForArch{arch=").append(this.arch)
                .append(", libraryName=").append(this.libraryName).append(", buildId="), this.buildId, "}");
    }
}
