/*
 * Named type whose toString depends on type: 0 returns the label, 2 passes the label to
 * FragmentUtils.appendWithSeparator between '<' and '>', and any other value falls back to
 * Object's form.
 */
package app.launcher;

public final class HingeType {
    public static final HingeType FOLD = new HingeType("FOLD", 0);
    public static final HingeType HINGE = new HingeType("HINGE", 0);
    public final int type;
    public String label;

    @Override
    public String toString() {
        switch(type) {
            case 0:
                return label;
            case 2:
                return FragmentUtils.appendWithSeparator(new StringBuilder("<"), label, '>');
            default:
                return super.toString();
        }
    }

    /**
     * Type 1 with no label, so toString takes the default branch.
     */
    public HingeType() {
        this.type = 1;
    }

    public HingeType(String name, int id) {
        this.type = id;
        this.label = name;
    }
}
