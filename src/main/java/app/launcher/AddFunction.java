/*
 * A unary prefix operator for EvalEx expressions that leaves a numeric operand's value as it is
 * but rounds it to the expression's configured math context; an operand that is not a number
 * raises an unsupported-data-type error for the operator token.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.OperatorIfc;
import com.ezylang.evalex.operators.PrefixOperator;
import com.ezylang.evalex.parser.Token;

@PrefixOperator(precedence = OperatorIfc.OPERATOR_PRECEDENCE_UNARY, leftAssociative = false)
public class AddFunction extends AbstractOperator {
    @Override
    public EvaluationValue evaluate(Expression context, Token args, EvaluationValue... operands)
            throws EvaluationException {
        EvaluationValue operand = operands[0];
        if (!operand.isNumberValue()) throw EvaluationException.ofUnsupportedDataTypeInOperation(args);
        // BigDecimal.plus(MathContext) returns the same value rounded to that context, so with a
        // 3-digit precision 1.2345 comes back as 1.23.
        return context.convertValue(operand.getNumberValue().plus(context.getConfiguration().getMathContext()));
    }
}
