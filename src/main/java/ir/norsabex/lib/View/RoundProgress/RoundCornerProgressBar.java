/*
 * Paints a bar clipped to a pill shape whose corner radius is half the height: the background
 * colour fills the whole shape, and the progress colour fills a part as wide as the progress
 * percent of the view width. Each setter stores its value and invalidates the view, so the next
 * onDraw uses it.
 */
package ir.norsabex.lib.View.RoundProgress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Horizontal progress bar (0..100) with rounded corners, filled from the layout start. */
public class RoundCornerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();
    private float progress = 0f;
    private int progressColor = Color.parseColor("#4CAF50");
    private int progressBackgroundColor = Color.parseColor("#E0E0E0");

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() { return progress; }

    public void setProgress(float progress) {
        // Values are clamped to 0..100, so 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /**
     * The long overload goes through the float setter, so it is clamped the same way.
     */
    public void setProgress(long progress) { setProgress((float) progress); }

    public int getProgressColor() { return progressColor; }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public int getProgressBackgroundColor() { return progressBackgroundColor; }

    public void setProgressBackgroundColor(int color) {
        progressBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Save and restore bracket the clip so it does not carry over to later drawing on the same
        // canvas.
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawColor(progressBackgroundColor);
        paint.setColor(progressColor);
        float w = getWidth() * progress / 100f;
        // In LTR the fill grows from the left; otherwise it grows from the right edge, e.g. width
        // 200 at progress 25 fills 150..200.
        if (getLayoutDirection() == LAYOUT_DIRECTION_LTR) canvas.drawRect(0, 0, w, getHeight(), paint);
        else canvas.drawRect(getWidth() - w, 0, getWidth(), getHeight(), paint);
        canvas.restore();
    }
}
