package app.launcher;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The tilt of the unlocked Pro screen's card: a touch turns it (SwipeTouchListener), a fling lets it spring
 * back level, and while enabled the device's rotation (the gyroscope) turns it too. [x] is the turn about the
 * vertical axis, [y] about the horizontal one, in radians.
 */
public final class SwipeState implements SensorEventListener {
    // Nanoseconds per second, for the gyroscope's time steps.
    private static final float NS_PER_S = 1.0e9f;

    public final Context context;
    public final View view;
    public final SensorManager sensorManager;
    public final float maxVelocity;
    /** The haptic tick as the card is taken or let go. */
    public final ViewUpdater updater;
    /** The springs of the two axes: a touch stops both. */
    public final TiltSpring pressCallback;
    public final TiltSpring releaseCallback;
    public VelocityTracker velocityTracker;
    /** The same tracker, under the name the screen recycles it by. */
    public VelocityTracker vibrator;
    /** The jobs of the tilt's session (the touch and the sensor), cancelled when it stops. */
    public Job job;
    public Job job2;
    public boolean enabled;
    public boolean flinging;
    public float x;
    public float y;
    private long lastSensorTime;

    public SwipeState(Context context, View view, PrefsProvider haptics) {
        this.context = context;
        this.view = view;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        this.updater = haptics.createEffect(2, new Callback8() {
            @Override
            public Object invoke(Object composition) {
                return kotlin.Unit.INSTANCE;
            }
        });
        this.pressCallback = new TiltSpring(this, true);
        this.releaseCallback = new TiltSpring(this, false);
    }

    /** Starts following touches and the device's rotation, from level. */
    public final void cancel() {
        this.pressCallback.stop();
        this.releaseCallback.stop();
        this.x = 0f;
        this.y = 0f;
        update();
        if (this.enabled) {
            return;
        }
        this.enabled = true;
        this.velocityTracker = VelocityTracker.obtain();
        this.vibrator = this.velocityTracker;
        this.lastSensorTime = 0L;
        this.job = JobKt.Job(null);
        this.job2 = JobKt.Job(this.job);
        Sensor gyroscope = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroscope != null) {
            this.sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /** Turns the card to the current tilt. */
    public final void update() {
        this.view.setRotationY((float) Math.toDegrees(this.x));
        this.view.setRotationX((float) Math.toDegrees(this.y));
    }

    /** Lets the card go with the given angular velocities (radians per second): it springs back level. */
    public final void fling(float velocityX, float velocityY) {
        this.pressCallback.springBack(velocityX);
        this.releaseCallback.springBack(velocityY);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        long time = event.timestamp;
        long last = this.lastSensorTime;
        this.lastSensorTime = time;
        if (last == 0L || this.flinging || this.pressCallback.spring.isRunning() || this.releaseCallback.spring.isRunning()) {
            return;
        }
        float dt = (time - last) / NS_PER_S;
        // Rotation about the device's y axis turns the card sideways, about its x axis forwards.
        this.x += event.values[1] * dt;
        this.y += event.values[0] * dt;
        update();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** The spring of one axis of the tilt. */
    public static final class TiltSpring {
        public final SwipeState state;
        public final boolean horizontal;
        public final SpringAnimation spring;

        public TiltSpring(SwipeState state, boolean horizontal) {
            this.state = state;
            this.horizontal = horizontal;
            this.spring = new SpringAnimation(state, new FloatPropertyCompat<SwipeState>(horizontal ? "tiltX" : "tiltY") {
                @Override
                public float getValue(SwipeState object) {
                    return horizontal ? object.x : object.y;
                }

                @Override
                public void setValue(SwipeState object, float value) {
                    if (horizontal) {
                        object.x = value;
                    } else {
                        object.y = value;
                    }
                    object.update();
                }
            }, 0f);
            this.spring.getSpring().setStiffness(SpringForce.STIFFNESS_LOW)
                    .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
            // SpringAnimation's smallest visible change is a pixel; the tilt moves in radians.
            this.spring.setMinimumVisibleChange(0.001f);
            this.spring.addEndListener((animation, canceled, value, velocity) -> state.flinging = false);
        }

        /** The card is taken: the spring lets go of it. */
        public final void onPress() {
            stop();
        }

        public final void onRelease() {
            stop();
        }

        public final void stop() {
            this.spring.cancel();
        }

        public final void springBack(float velocity) {
            this.spring.setStartVelocity(velocity);
            this.spring.animateToFinalPosition(0f);
        }
    }
}
