/*
 * Wraps any object as an EvalEx evaluation value under the given configuration.
 */
package app.launcher;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;

public interface AdapterFactory {

   EvaluationValue createAdapter(Object value, ExpressionConfiguration context);
}
