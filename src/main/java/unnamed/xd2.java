package unnamed;

import android.graphics.Rect;

/** Zoom: max and min ratio, the crop region, reset and set through the request control. */
public interface xd2 {
    float e();

    float i();

    Rect o();

    dz0 r(gn5 requestControl);

    dz0 t(float ratio, gn5 requestControl);
}
