package app.launcher;

import app.launcher.VZ2hnnjTj92h;
import app.launcher.WXp69llSvkfOxIgxzBTxsDvAeyYYl;
import app.launcher.ip51mzsUAQqv;
import app.launcher.nq5DX738De9G9KylTNUBYm6;
import app.launcher.sqpx0PmUMg3rgz7uaKBoLSNL8b;
import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;

@sqpx0PmUMg3rgz7uaKBoLSNL8b(name = "value")
public class ArcSineFunction extends ip51mzsUAQqv {
    private static final BigDecimal MINUS_ONE = BigDecimal.valueOf(-1);

    @Override
    public WXp69llSvkfOxIgxzBTxsDvAeyYYl v00NPVAnvVsc7yEmcOdABZ3buiZR(nq5DX738De9G9KylTNUBYm6 context, VZ2hnnjTj92h args, WXp69llSvkfOxIgxzBTxsDvAeyYYl... parameterValues) throws EvaluationException {
        BigDecimal result = parameterValues[0].wOD5zqLwsztCIieTL();

        if (result.compareTo(BigDecimal.ONE) > 0) {
            throw new EvaluationException(args, "Illegal asinr(x) for x > 1: x = " + result);
        }
        if (result.compareTo(MINUS_ONE) < 0) {
            throw new EvaluationException(args, "Illegal asinr(x) for x < -1: x = " + result);
        }
        return context.YAuV2dSk4d9fLc2Y1WqaL3K0FRs(Math.asin(parameterValues[0].wOD5zqLwsztCIieTL().doubleValue()));
    }
}
