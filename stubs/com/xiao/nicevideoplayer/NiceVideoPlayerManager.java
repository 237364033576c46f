/* Stand-in for NiceVideoPlayer's manager (not served by any registry): holds the player in use. */
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();
    private NiceVideoPlayer current;

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    /** Releases the player in use. */
    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** Sets the player in use. */
    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        current = player;
    }
}
