// Stand-in for com.yuyakaido.android.cardstackview.CardStackView of the CardStackView library,
// which no repository here serves. Written from the game's layout binding and GameActivity's
// calls: a RecyclerView (inflated from XML) whose CardStackLayoutManager draws the cards as a
// stack; swipe() sends the top card away and rewind() brings the last one back.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes any layout manager, and swipe() and rewind() then do nothing unless it is a
 * CardStackLayoutManager; the library's setLayoutManager throws IllegalArgumentException for any
 * other manager.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A released card is settled by the layout manager (swiped or put back), never flung on.
        setOnFlingListener(new OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                stopScroll();
                return true;
            }
        });
    }

    /** Sends the top card away as the layout manager's SwipeAnimationSetting says. */
    public void swipe() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) manager).swipe();
        }
    }

    /** Brings the last swiped card back on top. */
    public void rewind() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) manager).rewind();
        }
    }
}
