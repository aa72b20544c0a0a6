/*
 * Continuation used to resume ForecastPresenter.render: it records the resumed value and then
 * calls render again, passing itself.
 */
package app.launcher;

public final class PackageLoadContinuation extends BaseContinuation {
    public BaseActivity adapter;
    public ForecastPresenter pendingPresenter;
    public final ForecastPresenter producer;
    public Object result;
    public int bitField;

    public PackageLoadContinuation(ForecastPresenter forecastPresenter, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.producer = forecastPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and leaves the other bits of bitField unchanged before re-entering
        // render.
        this.bitField |= Integer.MIN_VALUE;
        return this.producer.render(null, this);
    }
}
