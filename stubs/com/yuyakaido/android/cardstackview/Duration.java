// Stand-in for com.yuyakaido.android.cardstackview.Duration of the CardStackView library, which
// no repository here serves. Written from the game's calls: the one named duration it uses, in
// milliseconds.
package com.yuyakaido.android.cardstackview;

/**
 * Lacks the library's Fast and Slow.
 */
public enum Duration {
    Normal(200);

    /** Length of the animation in milliseconds. */
    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
