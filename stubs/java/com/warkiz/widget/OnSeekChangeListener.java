// Stand-in for IndicatorSeekBar (not served here): listener of a moving IndicatorSeekBar.
package com.warkiz.widget;

/** Seek callbacks. */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
