// Stand-in for com.yuyakaido.android.cardstackview.Direction of the CardStackView library, which
// no repository here serves. Written from the game's calls: the four ways a card can leave the
// stack, and the two direction sets GameActivity picks from.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lacks the library's third list, VERTICAL (Top and Bottom).
 */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    /** Left and right only. */
    public static final List<Direction> HORIZONTAL =
            Collections.unmodifiableList(Arrays.asList(Left, Right));

    /** All four directions. */
    public static final List<Direction> FREEDOM =
            Collections.unmodifiableList(Arrays.asList(Left, Right, Top, Bottom));
}
