package app.launcher;

import com.ezylang.evalex.data.EvaluationValue;

public interface Registry {
    void register(String name, EvaluationValue value);

    EvaluationValue lookup(String name);
}
