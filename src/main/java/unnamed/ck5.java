package unnamed;

import android.text.style.UpdateAppearance;

/** A span over one emoji. deleteSpanOnKey deletes it whole. */
public class ck5 implements UpdateAppearance {}
