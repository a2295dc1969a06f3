/*
 * View that lays out plain text itself. onMeasure breaks the text into word lines that fit the
 * padded width and sizes the view. onDraw spreads each line's words across that width. Line
 * breaking happens only in onMeasure, so every setter that changes line content or height requests
 * a layout, while the alignment setter only redraws. A paragraph's last line and a line with one
 * word keep single spaces and are placed by the alignment.
 */
package ir.norsabex.lib.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Draws text justified to both edges, words in the text's direction; the last line of a paragraph follows the alignment. */
public class JustifiedTextView extends View {
    /**
     * The TypedArray indexes below follow this order: 0 size, 1 colour, 2 text.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Parallel lists: lines holds each line's words, and lastOfParagraph says whether that line
     * closes a paragraph.
     */
    private final List<String[]> lines = new ArrayList<>();
    private final List<Boolean> lastOfParagraph = new ArrayList<>();
    private String text = "";
    private Paint.Align alignment = Paint.Align.RIGHT;
    private int lineSpacing = 0;
    private int maxLine = Integer.MAX_VALUE;

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // The default size is 14sp converted to pixels.
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, Color.DKGRAY));
        CharSequence t = a.getText(2);
        a.recycle();
        if (t != null) text = t.toString();
        // Font loading is skipped in the layout editor preview.
        if (!isInEditMode()) paint.setTypeface(LibFonts.INSTANCE.normal(context));
    }

    public String getText() { return text; }

    public void setText(String text) {
        // null is stored as an empty string, so measuring and direction detection always get a
        // string.
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setTextSize(int unit, float size) {
        paint.setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setLineSpacing(int spacing) {
        lineSpacing = spacing;
        requestLayout();
        invalidate();
    }

    public void setMaxLine(int max) {
        maxLine = max;
        requestLayout();
        invalidate();
    }

    public Paint.Align getAlignment() { return alignment; }

    public void setAlignment(Paint.Align align) {
        alignment = align;
        invalidate();
    }

    private void breakLines(int width) {
        lines.clear();
        lastOfParagraph.clear();
        // With no room no lines are kept, so the view measures to its padding and draws nothing.
        if (width <= 0) return;
        for (String para : text.split("\n")) {
            // Runs of whitespace become single separators. An empty paragraph yields one empty
            // word, skipped below, leaving an empty line that still takes height.
            String[] words = para.trim().split("\\s+");
            List<String> line = new ArrayList<>();
            float used = 0, space = paint.measureText(" ");
            for (String w : words) {
                if (w.isEmpty()) continue;
                float ww = paint.measureText(w);
                // A word wider than the whole width still gets a line of its own, since a break
                // happens only when the line already holds words.
                if (!line.isEmpty() && used + space + ww > width) {
                    lines.add(line.toArray(new String[0]));
                    lastOfParagraph.add(false);
                    line.clear();
                    used = 0;
                }
                used += (line.isEmpty() ? 0 : space) + ww;
                line.add(w);
            }
            lines.add(line.toArray(new String[0]));
            lastOfParagraph.add(true);
        }
    }

    private float lineHeight() {
        // The larger of the font's spacing and its size, plus the extra spacing.
        return Math.max(paint.getFontSpacing(), paint.getTextSize()) + lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        breakLines(width - getPaddingLeft() - getPaddingRight());
        int count = Math.min(lines.size(), maxLine);
        // Lines beyond maxLine take no height and are not drawn: 5 lines of 20 px with maxLine 3
        // measure 60 px plus padding.
        int h = (int) Math.ceil(count * lineHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        // ascent is negative, so subtracting it puts the first baseline one ascent below the top
        // padding.
        float y = getPaddingTop() - paint.ascent();
        // words run in the text's own direction, taken from its first strong character
        boolean rtl = TextDirectionHeuristics.FIRSTSTRONG_RTL.isRtl(text, 0, text.length());
        for (int i = 0; i < Math.min(lines.size(), maxLine); i++, y += lineHeight()) {
            String[] words = lines.get(i);
            if (words.length == 0) continue;
            float total = 0;
            for (String w : words) total += paint.measureText(w);
            // A justified line splits the leftover width evenly between gaps: 300 px of room, 240
            // px of words and 4 words give 20 px gaps.
            boolean justify = !lastOfParagraph.get(i) && words.length > 1;
            float gap = justify ? (right - left - total) / (words.length - 1) : paint.measureText(" ");
            float lineWidth = total + gap * (words.length - 1);
            // For a justified line, lineWidth equals right minus left, so every alignment gives
            // the same start.
            float start = alignment == Paint.Align.LEFT ? left : alignment == Paint.Align.CENTER ? (left + right - lineWidth) / 2f : right - lineWidth;
            // RTL text begins at the right end of the line and steps leftward, placing each word
            // by its right edge.
            float x = rtl ? start + lineWidth : start;
            for (String w : words) {
                float ww = paint.measureText(w);
                canvas.drawText(w, rtl ? x - ww : x, y, paint);
                x += rtl ? -(ww + gap) : ww + gap;
            }
        }
    }
}
