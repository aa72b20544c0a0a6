package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import app.launcher.ActivityOptionsHelper;
import common.ConstraintSet;
import common.LayoutModel;
import common.MotionDecelerator;
import common.MotionLayout;
import common.MotionSceneLoader;
import common.MotionState;
import common.SceneTransition;
import common.SettleEngine;
import common.SpringParams;
import common.StopController;
import common.Styleables;
import common.ValueCache;
import common.WidgetContainer;

import java.util.ArrayList;
import java.util.HashMap;

public final class MotionLayoutRubberBandChild extends MotionLayout {
    public boolean scrollActive;
    public RubberBandLayout rubberBandLayout;

    public MotionLayoutRubberBandChild(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        progressInterpolator = null;
        lastVelocity = 0.0f;
        startStateId = -1;
        sceneId = -1;
        defaultEndId = -1;
        lastWidthMeasureSpec = 0;
        lastHeightMeasureSpec = 0;
        interactionEnabled = true;
        frameMap = new HashMap<>();
        animationStartTime = 0L;
        transitionDuration = 1.0f;
        transitionPosition = 0.0f;
        transitionLastPosition = 0.0f;
        dragFactor = 0.0f;
        hasDragFactor = false;
        motionMode = 0;
        temporalInterpolator = false;
        StopController controller = new StopController();
        SettleEngine engine = new SettleEngine();
        engine.finished = false;
        controller.engine = engine;
        controller.activeEngine = engine;
        stopController = controller;
        decelerator = new MotionDecelerator(this);
        skipNextScroll = false;
        keepAnimating = false;
        frameCount = 0;
        lastDrawTime = -1L;
        lastFps = 0.0f;
        isAnimating = false;
        keyCache = new ValueCache(18);
        inLayout = false;
        pendingState = null;
        new HashMap<>();
        tempRect = new Rect();
        delayedApply = false;
        transitionState = MotionState.UNDEFINED;
        LayoutModel layoutModel = new LayoutModel();
        layoutModel.owner = this;
        layoutModel.layoutStart = new WidgetContainer();
        layoutModel.layoutEnd = new WidgetContainer();
        layoutModel.startSet = null;
        layoutModel.endSet = null;
        model = layoutModel;
        needsLayout = false;
        boundsRect = new RectF();
        cachedRegion = null;
        cachedTransform = null;
        new ArrayList<>();
        MotionLayout.inEditMode = isInEditMode();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.motionLayout);
            int N = a.getIndexCount();
            boolean autoPlay = true;
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == 2) {
                    int layoutId = a.getResourceId(attr, -1);
                    sceneLoader = new MotionSceneLoader(getContext(), this, layoutId);
                } else if (attr == 1) {
                    sceneId = a.getResourceId(attr, -1);
                } else if (attr == 4) {
                    dragFactor = a.getFloat(attr, 0.0f);
                    hasDragFactor = true;
                } else if (attr == 0) {
                    autoPlay = a.getBoolean(attr, autoPlay);
                } else if (attr == 5) {
                    if (motionMode == 0) {
                        motionMode = a.getBoolean(attr, false) ? 2 : 0;
                    }
                } else if (attr == 3) {
                    motionMode = a.getInt(attr, 0);
                }
            }
            a.recycle();
            if (!autoPlay) {
                sceneLoader = null;
            }
        }
        if (motionMode != 0) {
            MotionSceneLoader loader = sceneLoader;
            if (loader != null) {
                int layoutId = loader.getStartId();
                ConstraintSet constraintSet = loader.loadConstraints(loader.getStartId());
                ActivityOptionsHelper.validateId(getContext(), layoutId);
                int childCount = getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    if (constraintSet.getConstraint(child.getId()) == null) {
                        ActivityOptionsHelper.assignId(child);
                    }
                }
                Integer[] boxedIds = constraintSet.constraintMap.keySet().toArray(new Integer[0]);
                int[] ids = new int[boxedIds.length];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = boxedIds[i];
                }
                for (int i = 0; i < ids.length; i++) {
                    int viewId = ids[i];
                    ActivityOptionsHelper.validateId(getContext(), viewId);
                    findViewById(ids[i]);
                    int left = constraintSet.getConstraintInfo(viewId).layout.left;
                    int right = constraintSet.getConstraintInfo(viewId).layout.right;
                }

                SparseIntArray forwardMap = new SparseIntArray();
                SparseIntArray reverseMap = new SparseIntArray();
                for (SceneTransition t : sceneLoader.transitions) {
                    SceneTransition dflt = sceneLoader.defaultTransition;
                    int startId = t.fromId;
                    int endId = t.toId;
                    ActivityOptionsHelper.validateId(getContext(), startId);
                    ActivityOptionsHelper.validateId(getContext(), endId);
                    forwardMap.get(startId);
                    reverseMap.get(endId);
                    forwardMap.put(startId, endId);
                    reverseMap.put(endId, startId);
                    sceneLoader.loadConstraints(startId);
                    sceneLoader.loadConstraints(endId);
                }
            }
        }
        if (sceneId == -1 && sceneLoader != null) {
            sceneId = sceneLoader.getStartId();
            startStateId = sceneLoader.getStartId();
            SceneTransition dflt = sceneLoader.defaultTransition;
            defaultEndId = dflt != null ? dflt.toId : -1;
        }
        scrollActive = true;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes, int type) {
        if (type == 0) {
            scrollActive = true;
        }
        SpringParams spring;
        if (sceneLoader != null && sceneLoader.defaultTransition != null &&
                (spring = sceneLoader.defaultTransition.spring) != null) {
            return (spring.flags & 2) == 0;
        }
        return false;
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        if (type == 1) {
            scrollActive = false;
        }
        MotionSceneLoader loader = sceneLoader;
        if (loader != null) {
            float dt = scrollTargetDt;
            if (dt != 0.0f) {
                float dx = scrollTargetDx / dt;
                float dy = scrollTargetDy / dt;
                SceneTransition dflt = loader.defaultTransition;
                if (dflt != null) {
                    SpringParams spring = dflt.spring;
                    if (spring != null) {
                        spring.dragging = false;
                        MotionLayout scene = spring.layout;
                        float pos = scene.getProgress();
                        scene.computeAnchorVelocity(spring.anchorId, pos, spring.anchorX, spring.anchorY,
                                spring.velocity);
                        float[] values = spring.velocity;
                        float change;
                        if (spring.directionX != 0.0f) {
                            change = dx * spring.directionX / values[0];
                        } else {
                            change = dy * spring.directionY / values[1];
                        }
                        if (!Float.isNaN(change)) {
                            pos += change / 3.0f;
                        }
                        // Settle toward the nearer end unless already there or the release mode forbids it
                        if (pos != 0.0f && pos != 1.0f && spring.releaseMode != 3) {
                            float targetPos = pos < 0.5 ? 0.0f : 1.0f;
                            scene.animateTo(targetPos, change, spring.releaseMode);
                        }
                    }
                }
            }
        }
        RubberBandLayout rubberBand = rubberBandLayout;
        if (rubberBand != null && !rubberBand.overscrollSpring.finished) {
            rubberBand.releaseWithVelocity(0.0f, false);
        }
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (skipNextScroll || dxConsumed != 0 || dyConsumed != 0) {
            consumed[0] += dxUnconsumed;
            consumed[1] += dyUnconsumed;
        }
        skipNextScroll = false;
        if (!scrollActive) {
            return;
        }
        if (dyUnconsumed != 0) {
            RubberBandLayout rubberBand = rubberBandLayout;
            if (rubberBand != null) {
                rubberBand.setOverscroll(dyUnconsumed);
            }
        }
    }

    public final RubberBandLayout getRubberBandLayout() {
        return rubberBandLayout;
    }

    public final void setRubberBandLayout(RubberBandLayout rubberBandLayout) {
        this.rubberBandLayout = rubberBandLayout;
    }
}
