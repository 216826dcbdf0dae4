package unnamed;

import android.text.TextPaint;

/** Asks the font, through a, whether it draws a sequence. b holds each thread's reused builder. */
public final class GlyphChecker {

    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();
    public final TextPaint a = new TextPaint();
}
