/*
 * The caller drives update and reads the getters; the scale starts at 1 and moves by a fixed step
 * per call, not per second.
 */
package screens;

/**
 * A pulse: each update moves the scale one step toward its lower bound, then back up to 1.
 */
public class ScaleAnimation {

    private float stepX, stepY, minX, minY;
    private float scaleX = 1, scaleY = 1;
    private boolean shrinking = true;

    public ScaleAnimation(float stepX, float stepY, float minX, float minY) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.minX = minX;
        this.minY = minY;
    }

    public void update() {
        if (shrinking) {
            scaleX = Math.max(minX, scaleX - stepX);
            scaleY = Math.max(minY, scaleY - stepY);
            // Shrinking ends only when both axes reach their bounds; e.g. step 0.1 and min 0.8 go
            // 0.9, 0.8, then 0.9, 1 back up.
            shrinking = scaleX > minX || scaleY > minY;
        } else {
            scaleX = Math.min(1, scaleX + stepX);
            scaleY = Math.min(1, scaleY + stepY);
            shrinking = scaleX >= 1 && scaleY >= 1;
        }
    }

    public float getScaleX() { return scaleX; }

    public float getScaleY() { return scaleY; }
}
