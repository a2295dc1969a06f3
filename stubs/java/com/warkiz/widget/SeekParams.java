// Stand-in for IndicatorSeekBar (not served here): what the bar reports while it moves.
package com.warkiz.widget;

/** The current value, as the text of the tick it sits on. */
public class SeekParams {
    public String tickText;

    public SeekParams(String tickText) {
        this.tickText = tickText;
    }
}
