/*
 * Serializes an Assignments value by writing the list held in its AssignmentsImpl under the single
 * assignments field; both arguments are cast, so values of other types throw ClassCastException.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public final class AssignmentsConverter implements LauncherMarker {
    public static final FieldDescriptor ASSIGNMENTS_KEY = FieldDescriptor.withName("assignments");
    public static final AssignmentsConverter INSTANCE = new AssignmentsConverter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Assignments assignments = (Assignments) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        List assignmentList = ((AssignmentsImpl) assignments).assignments;
        valueWriter.writeObject(ASSIGNMENTS_KEY, assignmentList);
    }
}
