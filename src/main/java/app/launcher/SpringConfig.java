package app.launcher;

import androidx.dynamicanimation.animation.SpringForce;

/** A spring (androidx SpringForce, which is final) with the velocity it starts at. */
public final class SpringConfig {
    public final SpringForce force;
    public float initialVelocity;

    public SpringConfig() {
        this.force = new SpringForce();
    }

    public SpringConfig(float finalPosition) {
        this.force = new SpringForce(finalPosition);
    }

    public final SpringConfig setStiffness(float stiffness) {
        this.force.setStiffness(stiffness);
        return this;
    }

    public final SpringConfig setDampingRatio(float dampingRatio) {
        this.force.setDampingRatio(dampingRatio);
        return this;
    }

    public final SpringConfig setDamping(float dampingRatio) {
        return setDampingRatio(dampingRatio);
    }
}
