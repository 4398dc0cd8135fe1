// Stand-in for com.yuyakaido.android.cardstackview.RewindAnimationSetting of the CardStackView
// library, which no repository here serves. Holds how CardStackView.rewind() brings the last
// card back: the direction it comes from, and the duration and interpolator of the move (this
// stand-in moves cards at once, so the setting is only kept).
package com.yuyakaido.android.cardstackview;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Has no getters for its three fields, unlike the library's class, which gives them back through
 * getDirection, getDuration and getInterpolator.
 */
public final class RewindAnimationSetting {

    private final Direction direction;
    private final int duration;
    private final Interpolator interpolator;

    private RewindAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public static final class Builder {

        private Direction direction = Direction.Bottom;
        private int duration = Duration.Normal.duration;
        private Interpolator interpolator = new DecelerateInterpolator();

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

        public RewindAnimationSetting build() {
            return new RewindAnimationSetting(direction, duration, interpolator);
        }
    }
}
