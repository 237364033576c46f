/* Stand-in for NiceVideoPlayer's manager (not served by any registry): holds the player in use. */
package com.xiao.nicevideoplayer;

public class f_2 {

    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    public static f_2 a() {
        return INSTANCE;
    }

    /** Releases the player in use. */
    public void b() {
        if (current != null) {
            current.G();
            current = null;
        }
    }

    /** Sets the player in use. */
    void c(NiceVideoPlayer player) {
        current = player;
    }
}
