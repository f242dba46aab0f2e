package scroll;

/**
 * The speed ramp of an auto-scroll: getValueAt rises from 0 to 0.5 over rampUpDuration after
 * startTime, and once stopped (stopTime set) goes on from 1 - stopValue up to 1 over
 * rampDownDuration. deltaY is the target scroll speed in px per ms; deltaTime is when the last
 * scroll step was taken (0: never).
 */
public final class ScrollAnimator {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float deltaY;

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            // Example: with rampUpDuration 500, 250 ms after start gives 0.5 * 0.5 = 0.25; from
            // 500 ms on it stays at 0.5.
            return 0.5f * clamp((currentTime - startTime) / (float) rampUpDuration);
        }
        // Example: stopValue 0.5 starts at 0.5 at stopTime and reaches 1 once rampDownDuration has
        // passed.
        return (1 - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }
}
