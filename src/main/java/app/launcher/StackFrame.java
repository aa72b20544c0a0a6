/*
 * Immutable value type for one stack frame: program counter, symbol, optional file, offset and an
 * importance level, with equals, hashCode and a readable toString. equals compares all five fields
 * and counts two null files as equal; hashCode combines the same fields, so equal frames hash
 * alike.
 */
package app.launcher;

public final class StackFrame extends AbstractFrame {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractFrame)) {
            return false;
        }
        AbstractFrame crashlyticsReport = (AbstractFrame) obj;
        if (this.pc == ((StackFrame) crashlyticsReport).pc && this.symbol.equals(((StackFrame) crashlyticsReport).symbol)) {
            String str = this.file;
            if (((str == null && ((StackFrame) crashlyticsReport).file == null) || (str != null && str.equals(((StackFrame) crashlyticsReport).file))) && this.offset == ((StackFrame) crashlyticsReport).offset && this.importance == ((StackFrame) crashlyticsReport).importance) {
                return true;
            }
        }
        return false;
    }

    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    /**
     * The argument order differs from the field order: importance first, then pc, offset, symbol
     * and file.
     */
    public StackFrame(int i, long j, long j2, String str, String str2) {
        this.pc = j;
        this.symbol = str;
        this.file = str2;
        this.offset = j2;
        this.importance = i;
    }

    @Override
    public final int hashCode() {
        long j = this.pc;
        // Mixes in each field in turn with the multiplier 1000003; each long is folded to an int
        // by XORing its high and low 32 bits, and a null file adds 0.
        return (((((int) (j ^ (j >>> 32)) ^ 1000003) * 1000003 ^ this.symbol.hashCode()) * 1000003 ^ (this.file == null ? 0 : this.file.hashCode())) * 1000003 ^ (int) (this.offset >>> 32) ^ (int) this.offset) * 1000003 ^ this.importance;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Frame{pc=");
        sb.append(this.pc);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append("}");
        return sb.toString();
    }
}
