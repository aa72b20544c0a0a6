package app.launcher;

public interface AdapterFactory {

   EvaluationValue createAdapter(Object value, ConverterContext context);
}
