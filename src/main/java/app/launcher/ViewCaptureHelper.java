/*
 * Static helpers that forward directly to View methods for system gesture exclusion rectangles,
 * content capture sessions, styleable attribute data and the accessibility delegate. Each passes
 * its arguments through unchanged.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

/**
 * Every member is static, so no instance is needed.
 */
public abstract class ViewCaptureHelper{

	public ViewCaptureHelper(){
		
	}

	/**
	 * Callers must check the device's API level first, because these View methods do not exist on
	 * older Android releases.
	 */
	public static void setGestureExclusionRects(View view, List<Rect> list){
		view.setSystemGestureExclusionRects(list);
	}
 
	public static ContentCaptureSession getCaptureSession(View view){
		return view.getContentCaptureSession();
	}

	public static void saveStyleableAttributes(View view, Context ctx, int[] attrs,
			AttributeSet set, TypedArray typedArray, int defStyleAttr, int defStyleRes){
		// Passes defStyleAttr and defStyleRes unchanged so the view can record where each
		// attribute value came from.
		view.saveAttributeDataForStyleable(ctx, attrs, set, typedArray, defStyleAttr, defStyleRes);
	}
 
	public static List<Rect> getGestureExclusionRects(View view){
		return view.getSystemGestureExclusionRects();
	}
 
	public static View.AccessibilityDelegate getAccessibilityDelegateOf(View view){
		return view.getAccessibilityDelegate();
	}

	public static void setCaptureSession(View view, CaptureSessionCompat onReady){
		// A null wrapper clears the view's session; otherwise the wrapped session is set.
		view.setContentCaptureSession(onReady == null ? null : onReady.session);
	}
}
