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

    /** The form the Pro screen's highlight sets its spring in: the stiffness, then the damping ratio. */
    public final SpringConfig setStart(float stiffness) {
        return setStiffness(stiffness);
    }

    public final SpringConfig setEnd(float dampingRatio) {
        return setDampingRatio(dampingRatio);
    }

    public final SpringConfig setDamping(float dampingRatio) {
        return setDampingRatio(dampingRatio);
    }
}
