/*
 * A FrameLayout with no behavior of its own: the shorter constructors chain into the
 * three-argument one, filling in null attributes and a zero default style.
 */
package com.zalnonor.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatingDecorView extends FrameLayout {
    public FloatingDecorView(Context context) {
        this(context, null);
    }

    public FloatingDecorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingDecorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
