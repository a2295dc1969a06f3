// Stand-in for IndicatorSeekBar (not served here): a SeekBar over a float range that snaps to ticks and labels them.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/** SeekBar whose positions are tickCount ticks from min to max, each labelled with its value. */
public class IndicatorSeekBar extends SeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0f;
    private float maxValue = 100f;
    private int tickCount = 0;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF555555);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) (textPaint.getTextSize() * 1.5f));
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // SeekParams is built from the label text alone and fromUser is dropped, whereas
                // the library's SeekParams also carries progress, progressFloat, thumbPosition and
                // fromUser.
                if (listener != null) listener.onSeeking(new SeekParams(textAt(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
        updateRange();
    }

    /** Number of ticks (ends included); below 2 the bar moves freely in 100 steps. */
    public void setTickCount(int tickCount) {
        // Any count is accepted in this stub, whereas IndicatorSeekBar throws
        // IllegalArgumentException for tick counts outside 0 to 50.
        this.tickCount = tickCount;
        updateRange();
    }

    public void setMin(float min) {
        minValue = min;
        invalidate();
    }

    public void setMax(float max) {
        maxValue = max;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private int steps() {
        return tickCount >= 2 ? tickCount - 1 : 100;
    }

    private void updateRange() {
        super.setMax(steps());
        invalidate();
    }

    /** The value at a bar position, without decimals when whole. */
    private String textAt(int progress) {
        float value = minValue + (maxValue - minValue) * progress / steps();
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This stub always draws tick labels once there are two ticks, whereas the library draws
        // them only when tick texts are turned on in its settings.
        if (tickCount < 2) return;
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        float y = getHeight() - textPaint.descent();
        for (int i = 0; i < tickCount; i++) {
            canvas.drawText(textAt(i), left + width * (float) i / (tickCount - 1), y, textPaint);
        }
    }
}
