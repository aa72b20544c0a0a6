package app.launcher;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadow extends ShadowOp {
    public final ArcPathOperation operation;

    public ArcShadow(ArcPathOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void draw(Matrix matrix,
                     ShadowPainter painter,
                     int shadowSize,
                     Canvas canvas) {

        // 1. Input parameters and bounds
        float startAngle = this.operation.startAngle;
        float sweepAngle = this.operation.sweepAngle;
        RectF arcBounds = new RectF(
            this.operation.left,
            this.operation.top,
            this.operation.right,
            this.operation.bottom
        );

        painter.getClass();

        // 2. Initial check for reverse drawing direction
        int reverseIndicator = (sweepAngle < 0.0F) ? 1 : 0;
        Path shadowPath = painter.scratchPath;

        var gradientColors = ShadowPainter.cornerColors;

        if (reverseIndicator != 0) {
            // Reverse drawing mode when sweepAngle < 0
            gradientColors[0] = 0;
            gradientColors[1] = painter.endColor;
            gradientColors[2] = painter.middleColor;
            gradientColors[3] = painter.startColor;
        } else {
            // Shadow mode when sweepAngle >= 0
            shadowPath.rewind();
            shadowPath.moveTo(arcBounds.centerX(), arcBounds.centerY());
            shadowPath.arcTo(
                arcBounds,
                startAngle,
                sweepAngle
            );
            shadowPath.close();

            // Expand bounds outward by the shadow size
            arcBounds.inset(-shadowSize, -shadowSize);

            // Inverted gradient colors
            gradientColors[0] = 0;
            gradientColors[1] = painter.startColor;
            gradientColors[2] = painter.middleColor;
            gradientColors[3] = painter.endColor;
        }

        // 3. Gradient parameters calculation
        float radius = arcBounds.width() / 2.0F;
        if (radius <= 0.0F) return;

        // Gradient stop positions (normalized to 0-1 range)
        float innerStop = 1.0F - (shadowSize / radius);
        float midStop = innerStop + (1.0F - innerStop) / 2.0F;

        var gradientStops = ShadowPainter.cornerPositions;
        gradientStops[1] = innerStop;
        gradientStops[2] = midStop;

        // 4. Create gradient shader
        var radialGradient = new RadialGradient(
            arcBounds.centerX(),
            arcBounds.centerY(),
            radius,
            gradientColors,
            gradientStops,
            Shader.TileMode.CLAMP
        );

        // 5. Configure paint for drawing
        Paint paint = painter.cornerPaint;
        paint.setShader(radialGradient);

        // 6. Apply transformations and draw
        canvas.save();
        canvas.concat(matrix);

        // Scale vertically by the bounds' aspect ratio
        float scaleY = arcBounds.height() / arcBounds.width();
        canvas.scale(1.0F, scaleY);

        if (reverseIndicator == 0) {
            // Shadow mode: clip out the arc wedge and draw it with the clearing paint
            canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(shadowPath, painter.clearPaint);
        }

        // Draw the arc with gradient
        canvas.drawArc(arcBounds, startAngle, sweepAngle, true, paint);

        canvas.restore();
    }
}
