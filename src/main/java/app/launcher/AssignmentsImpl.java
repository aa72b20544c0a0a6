/*
 * The concrete rollouts state, holding the assignment list it is given without checking its
 * element type.
 */
package app.launcher;

import java.util.List;

public final class AssignmentsImpl extends Assignments {
    public final List assignments;

    public AssignmentsImpl(List assignments) {
        this.assignments = assignments;
    }
}
