/*
 * Runs hand-written SQL on the SurveyResponse table through the Room database. It has a read of
 * one question's newest row, a delete of all of that question's rows, and an insert-or-replace of
 * one row. Each write compiles and binds its statement, then executes it inside a transaction that
 * is marked successful only after execution returns, so a throw rolls it back. The read uses no
 * transaction and closes its cursor in a finally block.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database_Impl;
import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * The Room DAO that Database hands out as getContextualProfileDao(); its callers use it for the
 * SurveyResponse table (rows read into and written from {@link SurveyQuestionSpec}: type, question
 * text, question reference, response data, response text, timestamp, time zone offset, upload
 * timestamp, flags).
 */
public final class ContextualProfileDao {
    public final SqlDatabase database;
    /** Deletes the responses older than the bound timestamp. */
    public final StatementPool statementPool;

    public ContextualProfileDao(Database_Impl database) {
        this.database = database;
        this.statementPool = new StatementPool(database, "DELETE FROM SurveyResponse WHERE timestamp < (?)", 0);
    }

    /** The newest response to one question, or null. */
    public final SurveyQuestionSpec getLatestResponse(SurveyQuestionType type, String questionReference) {
        // The question type is matched by its enum name, so stored rows only match while the
        // constant keeps that name.
        SqlQuery statement = SqlQuery.acquire(
                "SELECT * FROM SurveyResponse WHERE question_type = (?) AND question_reference = (?) ORDER BY timestamp DESC LIMIT 1", 2);
        statement.bindString(type.name(), 1);
        statement.bindString(questionReference, 2);
        // This Room check throws if the blocking call is made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(statement, null);
        try {
            // Because the rows are sorted by timestamp descending with LIMIT 1, the first row, if
            // there is one, is the newest. An empty cursor gives null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // valueOf throws IllegalArgumentException if a stored type name is not a current
            // SurveyQuestionType constant.
            return new SurveyQuestionSpec(
                    SurveyQuestionType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("question_type"))),
                    cursor.getString(cursor.getColumnIndexOrThrow("question_text")),
                    cursor.getString(cursor.getColumnIndexOrThrow("question_reference")),
                    cursor.getString(cursor.getColumnIndexOrThrow("response_data")),
                    cursor.getString(cursor.getColumnIndexOrThrow("response_text")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("time_zone_offset")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("upload_timestamp")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("flags")));
        } finally {
            cursor.close();
            // The query is released only after its cursor is closed, and this runs on the null
            // return as well.
            statement.release();
        }
    }

    /** Deletes the earlier responses to one question. */
    public final int deleteResponses(SurveyQuestionType type, String questionReference) {
        this.database.assertNotSuspendingTransaction();
        PooledStatement statement = this.database.compileStatement(
                "DELETE FROM SurveyResponse WHERE question_type = (?) AND question_reference = (?)");
        statement.bindString(type.name(), 1);
        statement.bindString(questionReference, 2);
        // Binding happens before the transaction begins; only the execution runs inside it.
        this.database.beginTransaction();
        try {
            // This is the count of rows removed, 0 when the question had no responses.
            int deleted = statement.executeUpdateDelete();
            // Without this call, endTransaction rolls the delete back.
            this.database.setTransactionSuccessful();
            return deleted;
        } finally {
            this.database.endTransaction();
        }
    }

    /** {@link #insertResponse} under the name the survey repository calls. */
    public final long insert(SurveyQuestionSpec response) {
        return insertResponse(response);
    }

    /** Inserts (or replaces, by timestamp) one response. */
    public final long insertResponse(SurveyQuestionSpec response) {
        this.database.assertNotSuspendingTransaction();
        PooledStatement statement = this.database.compileStatement(
                "INSERT OR REPLACE INTO `SurveyResponse` (`question_type`,`question_text`,`question_reference`,`response_data`,`response_text`,`timestamp`,`time_zone_offset`,`upload_timestamp`,`flags`) VALUES (?,?,?,?,?,?,?,?,?)");
        // Fields are bound by position: title to question_text, subtitle to question_reference,
        // hint to response_data, key to response_text, timeoutMs to timestamp, maxLength to
        // time_zone_offset, expiresAtMs to upload_timestamp, weight to flags.
        statement.bindString(response.type.name(), 1);
        statement.bindString(response.title, 2);
        statement.bindString(response.subtitle, 3);
        statement.bindString(response.hint, 4);
        statement.bindString(response.key, 5);
        statement.bindLong(6, response.timeoutMs);
        statement.bindLong(7, (long) response.maxLength);
        statement.bindLong(8, response.expiresAtMs);
        statement.bindLong(9, (long) response.weight);
        this.database.beginTransaction();
        try {
            // Under OR REPLACE, a row clashing on a unique key is deleted before this one goes in,
            // and the call returns the new row's id.
            long rowId = statement.executeInsert();
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }
}
