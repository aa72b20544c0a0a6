package app.launcher;

public interface Registry {
    void register(String name, EvaluationValue value);

    EvaluationValue lookup(String name);
}
