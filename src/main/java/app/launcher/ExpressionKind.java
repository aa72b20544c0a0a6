package app.launcher;

/** The kinds of node in an expression tree. */
public enum ExpressionKind {
    ASSIGN,
    CONST,
    CREATE_ARRAY,
    CREATE_OBJECT,
    EXPRESSION_LIST,
    GET,
    GET_INDEX,
    GET_PROPERTY,
    NULL,
    SET_PROPERTY,
    TYPEOF,
    UNDEFINED,
    VAR
}
