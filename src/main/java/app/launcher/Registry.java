package app.launcher;

import com.ezylang.evalex.data.EvaluationValue;

public interface Registry {
    void register(String name, EvaluationValue value);

    EvaluationValue lookup(String name);

    /** Registers a source that a {@link ChangeDispatcher} follows. */
    void add(Source source);
}
