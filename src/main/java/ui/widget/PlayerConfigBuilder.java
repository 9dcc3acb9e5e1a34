/*
 * Collects settings for a PlaybackSpeedController in plain fields and copies them onto it in one
 * pass. The setters only store values; nothing reaches the controller until build or apply runs.
 * build turns the speed fields into a progress range, label flag, stroke width and colours, then
 * calls apply, which writes every field to the controller, refreshes its drawable and animator,
 * fires the speed listener's onStart and onEnd if one is set, and requests layout; build finally
 * sets the progress for the current speed.
 */
package ui.widget;

public final class PlayerConfigBuilder {
    /**
     * Controller that apply writes into; fixed at construction.
     */
    public final PlaybackSpeedController target;

    // Geometry
    public float strokeWidth;
    public float padding;
    public float radius;
    public boolean clockwise;
    public int startAngle;

    // Progress / range
    public int minValue;
    public int maxValue;
    public int sweepAngle;
    public int gapWidth;

    // Appearance
    public int startColor;
    public int endColor;
    public int cornerRadius;

    // Behavior
    public boolean enabled;
    public boolean showText;
    public boolean animated;
    public int textSize;

    // Colors
    public int trackColor;
    public int progressColor;
    public int labelColor;

    // State
    public boolean hidden;
    public int offset;

    // Data / layering
    public int order;
    public boolean reverse;
    public long animationDuration;

    // Visual
    public boolean filled;
    public boolean visible;
    public boolean roundedCap;

    // Effects
    public int shadowColor;
    public int shadowRadius;
    public int shadowOffset;

    // Behavior
    public boolean indeterminate;
    public long delayMillis;

    // Advanced
    public boolean dashed;
    public boolean smooth;

    // Speed settings as the settings screens give them: a 0.1x step is one progress unit.
    public float minSpeed;
    public float maxSpeed;
    public float currentSpeed;
    public float defaultSpeed;
    public boolean showLabel;
    public int horizontalPadding;
    public int topPadding;
    public int bottomPadding;
    public int thumbSize;
    public int trackHeight;
    public int thumbColor;
    public int activeColor;
    public int inactiveColor;
    public int textColor;
    public int speedTextColor;
    public int fillColor;
    public int bgColor;
    public int tickCount;
    public boolean showTicks;
    public boolean snapEnabled;

    public PlayerConfigBuilder(PlaybackSpeedController target) {
        this.target = target;
    }

    public void showTimeLabel(boolean show) { showLabel = show; }

    public void showProgressText(boolean show) { showText = show; }

    public void setThumbSize(int size) { thumbSize = size; }

    public void setTrackHeight(int height) { trackHeight = height; }

    /**
     * The int is stored into the float radius field.
     */
    public void setRadius(int radius) { this.radius = radius; }

    public void setTickCount(int count) { tickCount = count; }

    public void showTicks(boolean show) { showTicks = show; }

    public void autoAdjust(boolean adjust) { snapEnabled = adjust; }

    /**
     * Turns the speed settings into the controller's range (minSpeed at 0, one unit a 0.1x step),
     * its colours and label flag, applies everything, then moves to the current speed.
     */
    public void build() {
        // A currentSpeed of 0 falls back to defaultSpeed; when both are 0 no progress is set at
        // the end.
        float speed = currentSpeed != 0f ? currentSpeed : defaultSpeed;
        if (maxSpeed > minSpeed) {
            minValue = 0;
            // Example: minSpeed 0.5 and maxSpeed 2.0 give a 0..15 range; if maxSpeed is not above
            // minSpeed the range fields keep their earlier values.
            maxValue = Math.round((maxSpeed - minSpeed) * 10);
        }
        if (showLabel) showText = true;
        // A positive trackHeight replaces strokeWidth, and a non-zero activeColor or inactiveColor
        // replaces the progress or track colour; 0 keeps the earlier values.
        if (trackHeight > 0) strokeWidth = trackHeight;
        if (activeColor != 0) progressColor = activeColor;
        if (inactiveColor != 0) trackColor = inactiveColor;
        apply();
        // With minSpeed 0.5, a speed of 1.25 becomes round(7.5) = 8.
        if (speed != 0f) target.setProgress(Math.round((speed - minSpeed) * 10));
    }

    /**
     * Copies every geometry, range, colour, behaviour and effect field onto the controller, so any
     * field never set here overwrites the controller's value with the Java default (0 or false).
     */
    public void apply() {
        // geometry
        target.strokeWidth = strokeWidth;
        target.padding = padding;
        target.radius = radius;
        target.clockwise = clockwise;
        target.startAngle = startAngle;
        // progress
        target.minValue = minValue;
        target.maxValue = maxValue;
        target.sweepAngle = sweepAngle;
        target.gapWidth = gapWidth;
        // appearance
        target.startColor = startColor;
        target.endColor = endColor;
        target.cornerRadius = cornerRadius;
        // behavior
        target.enabled = enabled;
        target.showText = showText;
        target.animated = animated;
        target.textSize = textSize;
        // colors
        target.trackColor = trackColor;
        target.progressColor = progressColor;
        target.labelColor = labelColor;
        // state
        target.hidden = hidden;
        target.offset = offset;
        // data layering
        target.order = order;
        target.reverse = reverse;
        target.animationDuration = animationDuration;
        // visual
        target.filled = filled;
        target.visible = visible;
        target.roundedCap = roundedCap;
        // effects
        target.shadowColor = shadowColor;
        target.shadowRadius = shadowRadius;
        target.shadowOffset = shadowOffset;
        // behavior
        target.indeterminate = indeterminate;
        target.delayMillis = delayMillis;
        // advanced
        target.dashed = dashed;
        target.smooth = smooth;
        // Drawable and animator are rebuilt only after all fields are copied, so they see the new
        // values.
        target.updateDrawable();
        target.updateAnimator();
        if (target.speedListener != null) {
            target.getProgress();
            target.getProgressFloat();
            // The listener receives onStart and then onEnd at once, with no progress change in
            // between.
            target.speedListener.onStart();
            target.getProgress();
            target.getProgressFloat();
            target.speedListener.onEnd();
        }

        target.animator = null;

        target.requestLayout();
    }

}
