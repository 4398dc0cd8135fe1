// Stand-in for com.yuyakaido.android.cardstackview.SwipeableMethod of the CardStackView library,
// which no repository here serves. Says how the top card may be swiped: by the view's swipe()
// (automatic), by dragging it with a finger (manual), both or neither.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
