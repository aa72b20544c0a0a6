/*
 * Holds an immutable record of a class name, signature, timestamp, file name, generic signature
 * and an int of bit flags, exposed through the InviteUser getters. The boolean predicates read
 * single flag bits, and isInlinable and isEligibleInline combine them with isPrivate and
 * isTestMethod. copy builds a new instance that takes chosen fields from an existing one under a
 * bit mask, while equals and hashCode both cover all six fields.
 */
package app.launcher;

public final class Item implements InviteUser {
    public final String className;
    public final String fileName;
    public final int flags;
    public final String genericSignature;
    public final String signature;
    public final long timestamp;

    /**
     * Arguments come in a different order from the field declarations: signature and timestamp
     * come before fileName, and flags is last.
     */
    public Item(String className, String signature, long timestamp, String fileName, String genericSignature, int flags) {
        this.className = className;
        this.signature = signature;
        this.timestamp = timestamp;
        this.fileName = fileName;
        this.genericSignature = genericSignature;
        this.flags = flags;
    }

    @Override // app.launcher.InviteUser
    public final String getClassName() {
        return this.className;
    }

    @Override // app.launcher.InviteUser
    public final String getSignature() {
        return this.signature;
    }

    @Override // app.launcher.InviteUser
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override // app.launcher.InviteUser
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final String toString() {
        return "Pe(s='" + this.signature + "', f=" + CommonUtils.flagsToString(this.flags) + ")";
    }

    public final boolean isVoided() {
        return (this.flags & 8) == 8;
    }

    @Override // app.launcher.InviteUser
    public final boolean isPrivate() {
        return (this.flags & 2) == 2;
    }

    public final boolean isTestMethod() {
        // Bit 128 marks a test method outright; without it, a signature that starts with "test"
        // still counts.
        if ((this.flags & 128) == 128) {
            return true;
        }
        return TextMatching.startsWith(this.signature, "test", false);
    }

    /**
     * True only when bits 1, 2 and 1024 are set, bit 8 is clear and the item is not a test method;
     * for example flags 1027 can pass, but 1035 fails because bit 8 is set.
     */
    public final boolean isInlinable() {
        if (isVoided()) {
            return false;
        }
        if ((this.flags & 1024) == 1024) {
            if (isPrivate()) {
                return (this.flags & 1) == 1 && !isTestMethod();
            }
            return false;
        }
        return false;
    }

    /**
     * Requires bit 2 clear, so this and isInlinable are never both true for one item; bit 16 must
     * also be clear and bits 1 and 1024 set, so 1025 can pass while 1041 fails.
     */
    public final boolean isEligibleInline() {
        if (isPrivate()) {
            return false;
        }
        if ((this.flags & 16) == 16) {
            return false;
        }
        if ((this.flags & 1) == 1 && (this.flags & 1024) == 1024) {
            return !isTestMethod();
        }
        return false;
    }

    @Override // app.launcher.InviteUser
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(Descriptions.describeObject(this));
        sb.append("\nflags: ");
        sb.append(CommonUtils.flagsToString(this.flags));
        sb.append(isVoided() ? " (Voided)" : "");
        return sb.toString();
    }

    // Each set bit in mask (2, 4, 8, 32) takes that field from item instead of the argument;
    // className and genericSignature always come from item.
    public static Item copy(Item item, String signature, long timestamp, String fileName, int flags, int mask) {
        String className = item.className;
        if ((mask & 2) != 0) {
            signature = item.signature;
        }
        if ((mask & 4) != 0) {
            timestamp = item.timestamp;
        }
        if ((mask & 8) != 0) {
            fileName = item.fileName;
        }
        String genericSignature = item.genericSignature;
        if ((mask & 32) != 0) {
            flags = item.flags;
        }
        // For example, mask 34 keeps signature and flags from item and takes timestamp and
        // fileName from the arguments.
        return new Item(className, signature, timestamp, fileName, genericSignature, flags);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // className is dereferenced without a null check, so a null className makes hashCode throw
        // NullPointerException; a null genericSignature just adds 0.
        int hashCode = this.className.hashCode() * 31;
        int hashCode2 = HashUtils.combine(this.signature, hashCode, 31);
        // The long timestamp is folded to an int by xoring its high and low 32 bits.
        int hashCode3 = HashUtils.combine(this.fileName, (hashCode2 + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31, 31);
        String str4 = this.genericSignature;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return ((hashCode3 + i) * 31) + this.flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Item) {
                Item item = (Item) obj;
                if (CommonUtils.equal(this.className, item.className) && CommonUtils.equal(this.signature, item.signature)) {
                    if ((this.timestamp == item.timestamp) && CommonUtils.equal(this.fileName, item.fileName) && CommonUtils.equal(this.genericSignature, item.genericSignature)) {
                        if (this.flags == item.flags) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
