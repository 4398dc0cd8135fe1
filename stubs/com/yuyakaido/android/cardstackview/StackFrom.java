// Stand-in for com.yuyakaido.android.cardstackview.StackFrom of the CardStackView library, which
// no repository here serves. Says from which edge the cards below the top one peek out; with None
// they sit centred behind it and are only scaled down.
package com.yuyakaido.android.cardstackview;

/**
 * Lacks the library's TopAndLeft, TopAndRight, BottomAndLeft and BottomAndRight.
 */
public enum StackFrom {
    None,
    Top,
    Bottom,
    Left,
    Right
}
