/*
 * Resumption object for SurveyQuestionHandler.askQuestion. invokeSuspend stores the incoming value
 * in result, sets the sign bit of stateBits, and re-enters askQuestion with null, false and
 * itself. The other fields are not set here.
 */
package app.launcher;

public final class ScopeContinuation2 extends BaseContinuation {
    public final SurveyQuestionHandler body;
    public SurveyQuestionSpec scope;
    public int stateBits;
    public boolean started;
    public Object result;
    public SurveyQuestionHandler owner;
    public Object pending;

    public ScopeContinuation2(SurveyQuestionHandler handler, BaseContinuation completion) {
        super(completion);
        this.body = handler;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.stateBits |= Integer.MIN_VALUE;
        return this.body.askQuestion(null, false, this);
    }

}
