/*
 * Holds a text paint and a per-thread StringBuilder slot, which is null on each thread until it is
 * set.
 */
package unnamed;

import android.text.TextPaint;

/** Asks the font, through paint, whether it draws a sequence. threadBuilder holds each thread's reused builder. */
public final class GlyphChecker {

    public static final ThreadLocal<StringBuilder> threadBuilder = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();
}
