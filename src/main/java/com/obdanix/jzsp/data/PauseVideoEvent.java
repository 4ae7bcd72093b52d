package com.obdanix.jzsp.data;

/**
 * Posted on RxBus when the main page changes: true resumes the feed's video, false pauses it.
 */
public class PauseVideoEvent {
    /**
     * Read by RecommendFragment: true calls start on the feed's video view, false calls pause.
     */
    private final boolean playOrPause;

    public PauseVideoEvent(boolean playOrPause) {
        this.playOrPause = playOrPause;
    }

    public boolean isPlayOrPause() {
        return playOrPause;
    }
}
