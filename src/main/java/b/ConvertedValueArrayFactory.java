/*
 * Adapts ValueConverter.convertAt to IntFunction, capturing the converter, the source array and
 * the ExpressionConfiguration once so each call supplies only an index.
 */
package b;

import com.ezylang.evalex.config.ExpressionConfiguration;
import java.util.function.IntFunction;

public final class ConvertedValueArrayFactory implements IntFunction {
	public final ValueConverter converter;
	public final ConvertedValue[] values;
	public final ExpressionConfiguration converterContext;

	public ConvertedValueArrayFactory(ValueConverter converter, ConvertedValue[] values, ExpressionConfiguration converterContext) {
		this.converter = converter;
		this.values = values;
		this.converterContext = converterContext;
	}

	@Override
	public final Object apply(int i) {
		// The index is passed through unchanged, so its valid range is whatever convertAt accepts
		// for values.
		return ValueConverter.convertAt(this.converter, this.values, this.converterContext, i);
	}
}
