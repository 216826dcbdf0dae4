/*
 * Declares a zoom interface of five one-letter methods. Two of them take a CaptureRequestControl
 * and return a CompletedRequestFuture, and one returns a Rect.
 */
package unnamed;

import android.graphics.Rect;

/** Zoom: max and min ratio, the crop region, reset and set through the request control. */
public interface ZoomCompat {
    float e();

    float i();

    Rect o();

    CompletedRequestFuture r(CaptureRequestControl requestControl);

    CompletedRequestFuture t(float ratio, CaptureRequestControl requestControl);
}
