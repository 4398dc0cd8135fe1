// Stand-in for com.yuyakaido.android.cardstackview.SwipeAnimationSetting of the CardStackView
// library, which no repository here serves. Holds how CardStackView.swipe() sends the top card
// away: its direction (reported to CardStackListener.onCardSwiped), and the duration and
// interpolator of the move (this stand-in moves cards at once, so these two are only kept).
package com.yuyakaido.android.cardstackview;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

public final class SwipeAnimationSetting {

    private final Direction direction;
    private final int duration;
    private final Interpolator interpolator;

    private SwipeAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /**
     * This is package-private here and is the only getter; the library's class makes getDirection
     * public and also has getDuration and getInterpolator.
     */
    Direction getDirection() {
        return direction;
    }

    public static final class Builder {

        private Direction direction = Direction.Right;
        private int duration = Duration.Normal.duration;
        private Interpolator interpolator = new AccelerateInterpolator();

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction, duration, interpolator);
        }
    }
}
