package app.launcher;

import android.graphics.PointF;

/** Reads points of an animation's JSON: [x, y] or the two numbers alone, multiplied by the scale. */
public final class JsonPoints {

    private JsonPoints() {
    }

    public static PointF readPoint(JsonValueReader reader, float scale) {
        boolean isArray = reader.peekToken() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new PointF(x * scale, y * scale);
    }
}
