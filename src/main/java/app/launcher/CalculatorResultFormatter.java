/*
 * Evaluates a typed expression with EvalEx and turns the value into display text, or returns null
 * when it cannot be evaluated. The constructor builds one expression configuration with no arrays
 * or structures and a custom SIN function. It also builds three DecimalFormat patterns and two
 * magnitude ranges, and format picks a pattern by the result's absolute value. Numbers outside
 * both ranges use scientific notation, with the exponent rewritten as ×10 and superscript digits.
 * Strings pass through, and booleans become localized true/false strings.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import com.ezylang.evalex.BaseException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class CalculatorResultFormatter implements ResultFormatter, SyncTracker {

    public static final CalculatorResultFormatterCompanion Companion = new CalculatorResultFormatterCompanion();
    public final Context context;
    public final ExpressionConfiguration configuration;
    /**
     * Maps minus and each decimal digit to its Unicode superscript form, used when rendering
     * scientific exponents.
     */
    public final LinkedHashMap superscripts;
    public final DecimalFormat plainFormat;
    public final DecimalFormat extendedFormat;
    public final DecimalFormat scientificFormat;
    public final BigDecimalRange plainRange;
    public final BigDecimalRange extendedRange;

    public CalculatorResultFormatter(final Context context) {
        super();
        this.context = context;
        this.superscripts = new LinkedHashMap();
        final ExpressionConfiguration.ExpressionConfigurationBuilder builder = ExpressionConfiguration.builder();
        builder.arraysAllowed(false);
        builder.structuresAllowed(false);
        this.configuration = builder.build();
        this.configuration.getFunctionDictionary().addFunction("SIN", new SineFunction());
        this.superscripts.put('-', '\u207b');
        this.superscripts.put('0', '\u2070');
        this.superscripts.put('1', '\u00b9');
        this.superscripts.put('2', '\u00b2');
        this.superscripts.put('3', '\u00b3');
        this.superscripts.put('4', '\u2074');
        this.superscripts.put('5', '\u2075');
        this.superscripts.put('6', '\u2076');
        this.superscripts.put('7', '\u2077');
        this.superscripts.put('8', '\u2078');
        this.superscripts.put('9', '\u2079');
        // Grouped integer part with up to 10 optional fraction digits, so 1234.5 prints as 1,234.5
        // in an English locale.
        final String plainPattern = StringConcat.plus("#,##0.", StringsKt.repeat("#", 10));
        this.plainFormat = new DecimalFormat(plainPattern);
        // Same pattern with 13 optional fraction digits, for small values that would otherwise
        // round away.
        this.extendedFormat = new DecimalFormat(CommonHelpers.concatPair(plainPattern, StringsKt.repeat("#", 3)));
        // Three fixed fraction digits and an exponent, so 12345678901 becomes 1.235E10.
        this.scientificFormat = new DecimalFormat(CommonHelpers.joinThree("0.", StringsKt.repeat("0", 3), "E0"));
        // Plain covers absolute values from 1E-7 to 1E10 inclusive, and extended covers 1E-10 to
        // 1E10, so extended only adds the band below 1E-7.
        this.plainRange = new BigDecimalRange(new BigDecimal("1E-7"), new BigDecimal("1E10"));
        this.extendedRange = new BigDecimalRange(new BigDecimal("1E-10"), new BigDecimal("1E10"));
    }

    @Override
    public final String format(final String s) {
        EvaluationValue result;
        // Any of these parse or evaluation failures yields null instead of propagating to the
        // caller.
        try {
			Expression evalContext =
					new Expression(s, this.configuration);
			result = evalContext.evaluate();
		} catch (BaseException ex) {
			return null;
        } catch (ArithmeticException ex3) {
            return null;
        } catch (NumberFormatException ex4) {
            return null;
        } catch (NoSuchElementException ex5) {
            return null;
        }
        if (result.isNumberValue()) {
            final BigDecimal number = result.getNumberValue();
            final Comparable abs = number.abs();
            // Zero is checked separately because its absolute value lies below 1E-7; without this
            // check 0 would print in scientific form as 0.000E0.
            if ((abs.compareTo((Object)this.plainRange.lower) >= 0 && abs.compareTo((Object)this.plainRange.upper) <= 0) || number.equals((Object)BigDecimal.ZERO)) {
                return this.plainFormat.format((Object)number);
            }
            // Reached only for 1E-10 <= |x| < 1E-7, because larger values in this range were
            // already caught above; 5E-9 prints as 0.000000005.
            if (abs.compareTo((Object)this.extendedRange.lower) >= 0 && abs.compareTo((Object)this.extendedRange.upper) <= 0) {
                return this.extendedFormat.format((Object)number);
            }
            final String formatted = this.scientificFormat.format((Object)number);
            final DecimalFormatSymbols decimalFormatSymbols = this.scientificFormat.getDecimalFormatSymbols();
            // The superscript rewrite assumes ASCII digits; with a locale that uses other digits,
            // the plain scientific text is returned.
            if (decimalFormatSymbols.getZeroDigit() != '0') {
                return formatted;
            }
            // Rewrite the exponent as "×10" followed by superscript digits
            final List parts = TextUtils2.split((CharSequence)formatted, new String[] { decimalFormatSymbols.getExponentSeparator() });
            final String s2 = (String) parts.get(0);
            final String s3 = (String) parts.get(1);
            final StringBuilder sb = new StringBuilder();
            sb.append(s2);
            sb.append("\u00d710");
            final String s4 = s3;
            final int length = s4.length();
            for (int i = 0; i < length; ++i) {
                final char char1 = s4.charAt(i);
                // Characters with no superscript entry are copied unchanged.
                final Character c = (Character) this.superscripts.get(char1);
                if (c != null) {
                    sb.append(c);
                }
                else {
                    sb.append(char1);
                }
            }
            return sb.toString();
        }
        else {
            if (result.isStringValue()) {
                return result.getStringValue();
            }
            if (result.isBooleanValue()) {
                final Boolean booleanValue = result.getBooleanValue();
                if (Equality.areEqual(booleanValue, true)) {
                    return this.context.getString(R.string.calculator_result_true);
                }
                if (Equality.areEqual(booleanValue, false)) {
                    return this.context.getString(R.string.calculator_result_false);
                }
                throw new NoWhenBranchMatchedException();
            }
            // Any other value kind produces no result.
            return null;
        }
    }
}
