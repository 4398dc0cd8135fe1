// Stand-in for com.yuyakaido.android.cardstackview.CardStackListener of the CardStackView
// library, which no repository here serves. The events CardStackLayoutManager reports about the
// top card; GameActivity implements it.
package com.yuyakaido.android.cardstackview;

import android.view.View;

import androidx.annotation.Nullable;

public interface CardStackListener {

    /** The top card is being dragged towards direction, ratio (0..1) of the way to the edge. */
    void onCardDragging(@Nullable Direction direction, float ratio);

    /** The top card left the stack towards direction. */
    void onCardSwiped(@Nullable Direction direction);

    /** The last swiped card came back on top. */
    void onCardRewound();

    /** A drag ended short of a swipe and the card went back. */
    void onCardCanceled();

    /** view, the card at position, is the new top card. */
    void onCardAppeared(@Nullable View view, int position);

    /** view, the card at position, stopped being the top card (null when it is not laid out). */
    void onCardDisappeared(@Nullable View view, int position);
}
