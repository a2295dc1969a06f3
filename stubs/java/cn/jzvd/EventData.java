// Stand-in for the (modified) JZVD video player (its served AAR lacks this): a playback event posted on EventBus.
package cn.jzvd;

/** "pause" or "complete", posted by the playing Jzvd. */
public class EventData {
    private final String message;

    public EventData(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
