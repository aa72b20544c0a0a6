package app.launcher;

/** The survey responses' storage: the database, its SurveyResponse DAO and the DAO's type converters. */
public final class SurveyRepository {
    public final SqlDatabase context;
    public final ContextualProfileDao dao;
    public final Converters converters;

    public SurveyRepository(SqlDatabase context, ContextualProfileDao dao) {
        this.context = context;
        this.dao = dao;
        this.converters = new Converters(new SurveyTypeConverter());
    }

    /** The converters the DAO reads its rows with. */
    public static final class Converters {
        public final Object typeConverter;

        public Converters(Object typeConverter) {
            this.typeConverter = typeConverter;
        }
    }
}
