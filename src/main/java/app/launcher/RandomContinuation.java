/*
 * Continuation for BrushPreviewRenderer.renderBrush, with fields for a Random, an index, a brush
 * size and a saved renderer. Resuming stores the result and re-enters renderBrush with zero and
 * null arguments.
 */
package app.launcher;

import java.util.Random;

public final class RandomContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BrushPreviewRenderer renderer;
    public Random random;
    public int index;
    public int brushSize;
    public BrushPreviewRenderer savedRenderer;

    public RandomContinuation(BrushPreviewRenderer renderer, ContinuationImpl completion) {
        super(completion);
        this.renderer = renderer;
    }

    @Override
    public final Object invokeSuspend(Object arg2) {
        this.result = arg2;
        // Setting the sign bit of label marks this re-entry as a resume.
        this.label |= 0x80000000;
        return this.renderer.renderBrush(0, null, 0, null, this);
    }
}
