// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager of the CardStackView
// library, which no repository here serves. Written from GameActivity's calls: a RecyclerView
// layout manager that draws the adapter's items as a stack from topPosition (the top card in
// front, up to visibleCount cards, each lower one scaled and shifted by the intervals), lets the
// top card be dragged by a finger and swiped away or brought back, and reports each step to its
// CardStackListener. Cards move at once, without animation.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * This stub overrides neither scrollToPosition nor smoothScrollToPosition, so RecyclerView calls
 * to those leave the stack as it is, while the library's manager moves its top card to the given
 * position.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final float density;
    private final CardStackListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    // Shapes how card overlays fade in while dragging; the game's cards carry no overlay views,
    // so this stand-in only keeps it.
    private Interpolator overlayInterpolator = new LinearInterpolator();
    // Cards move at once, so of the animation settings only the swipe direction is used.
    private RewindAnimationSetting rewindAnimationSetting =
            new RewindAnimationSetting.Builder().build();
    private SwipeAnimationSetting swipeAnimationSetting =
            new SwipeAnimationSetting.Builder().build();

    private int topPosition = 0;
    // How far the top card has been dragged by a finger, in pixels.
    private float dragX = 0f;
    private float dragY = 0f;
    // Events that are reported once the next layout has placed the cards.
    private boolean appearPending = false;
    private boolean rewoundPending = false;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    /** How many cards are drawn at once, the top one included; at least 1. */
    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("visibleCount must be at least 1");
        }
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** How far, in dp, each lower card is shifted towards the StackFrom edge. */
    public void setTranslationInterval(float translationInterval) {
        if (translationInterval < 0f) {
            throw new IllegalArgumentException("translationInterval must not be negative");
        }
        this.translationInterval = translationInterval;
        requestLayout();
    }

    /** Size of each lower card relative to the one above it, in (0, 1]. */
    public void setScaleInterval(float scaleInterval) {
        if (scaleInterval <= 0f || scaleInterval > 1f) {
            throw new IllegalArgumentException("scaleInterval must be in (0, 1]");
        }
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /** Part of the view's width or height a drag must cover for the card to be swiped. */
    public void setSwipeThreshold(float swipeThreshold) {
        if (swipeThreshold < 0f || swipeThreshold > 1f) {
            throw new IllegalArgumentException("swipeThreshold must be in [0, 1]");
        }
        this.swipeThreshold = swipeThreshold;
    }

    /** Rotation, in degrees, of a card dragged across the whole width. */
    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    /** Directions in which a dragged card may leave the stack. */
    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting rewindAnimationSetting) {
        this.rewindAnimationSetting = rewindAnimationSetting;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    /** Adapter position of the card on top; equals the item count once every card is gone. */
    public int getTopPosition() {
        return topPosition;
    }

    // ---- the stack's moves, called by CardStackView and by the end of a drag ----

    /** Sends the top card away in the swipe setting's direction (CardStackView.swipe()). */
    void swipe() {
        if (swipeableMethod.canSwipeAutomatically()) {
            swipeTop(swipeAnimationSetting.getDirection());
        }
    }

    /** Brings the last swiped card back on top (CardStackView.rewind()). */
    void rewind() {
        if (topPosition <= 0 || getItemCount() == 0) {
            return;
        }
        clearDrag();
        listener.onCardDisappeared(findViewByPosition(topPosition), topPosition);
        topPosition = Math.min(topPosition, getItemCount()) - 1;
        rewoundPending = true;
        requestLayout();
    }

    private void swipeTop(Direction direction) {
        if (topPosition >= getItemCount()) {
            return;
        }
        clearDrag();
        listener.onCardDisappeared(findViewByPosition(topPosition), topPosition);
        topPosition++;
        listener.onCardSwiped(direction);
        appearPending = topPosition < getItemCount();
        requestLayout();
    }

    // ---- layout ----

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAdapterChanged(@Nullable RecyclerView.Adapter oldAdapter,
                                 @Nullable RecyclerView.Adapter newAdapter) {
        restart();
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        // A new list (the game restarted) starts again from its first card.
        restart();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (topPosition > itemCount) {
            topPosition = itemCount;
        }
        int end = Math.min(topPosition + visibleCount, itemCount);
        // The lowest card is added first so that the top card is drawn in front.
        for (int position = end - 1; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            int left = getPaddingLeft()
                    + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
            int top = getPaddingTop()
                    + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
        }
        placeCards();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        // Reported after the layout pass, so a listener may change the adapter.
        if (appearPending) {
            appearPending = false;
            final int position = topPosition;
            final View view = findViewByPosition(position);
            if (view != null) {
                mainHandler.post(() -> listener.onCardAppeared(view, position));
            }
        }
        if (rewoundPending) {
            rewoundPending = false;
            mainHandler.post(listener::onCardRewound);
        }
    }

    private void restart() {
        topPosition = 0;
        clearDrag();
        appearPending = false;
    }

    /** Scales, shifts and turns each laid-out card for its place in the stack and the drag. */
    private void placeCards() {
        float ratio = dragRatio();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view == null) {
                continue;
            }
            int level = getPosition(view) - topPosition;
            if (level <= 0) {
                view.setPivotX(view.getWidth() / 2f);
                view.setPivotY(view.getHeight() / 2f);
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setTranslationX(dragX);
                view.setTranslationY(dragY);
                float width = getWidth();
                view.setRotation(width == 0f ? 0f
                        : Math.max(-maxDegree, Math.min(maxDegree, dragX / width * maxDegree)));
            } else {
                // Lower cards move up one place as the top card is dragged away.
                placeLowerCard(view, level - ratio);
            }
        }
    }

    private void placeLowerCard(View view, float level) {
        float scale = Math.max(0f, 1f - level * (1f - scaleInterval));
        float shift = level * translationInterval * density;
        float width = view.getWidth();
        float height = view.getHeight();
        float pivotX = width / 2f;
        float pivotY = height / 2f;
        float translationX = 0f;
        float translationY = 0f;
        // Scaling about the StackFrom edge keeps that edge in place, so the shift shows.
        switch (stackFrom) {
            case Top:
                pivotY = 0f;
                translationY = -shift;
                break;
            case Bottom:
                pivotY = height;
                translationY = shift;
                break;
            case Left:
                pivotX = 0f;
                translationX = -shift;
                break;
            case Right:
                pivotX = width;
                translationX = shift;
                break;
            case None:
            default:
                break;
        }
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setRotation(0f);
    }

    // ---- dragging by a finger, through RecyclerView's own scrolling ----

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && canDrag();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && canDrag();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {
        if (!canScrollHorizontally()) {
            return 0;
        }
        // A scroll of dx moves content left; the card follows the finger the other way.
        dragX -= dx;
        onDragged();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
                                  RecyclerView.State state) {
        if (!canScrollVertically()) {
            return 0;
        }
        dragY -= dy;
        onDragged();
        return dy;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || (dragX == 0f && dragY == 0f)) {
            return;
        }
        // The finger let go: past the threshold in an allowed direction the card leaves,
        // otherwise it goes back.
        Direction direction = dragDirection();
        if (dragRatio() >= swipeThreshold && directions.contains(direction)) {
            swipeTop(direction);
        } else {
            clearDrag();
            placeCards();
            listener.onCardCanceled();
        }
    }

    private boolean canDrag() {
        return swipeableMethod.canSwipeManually() && topPosition < getItemCount();
    }

    private void onDragged() {
        placeCards();
        listener.onCardDragging(dragDirection(), dragRatio());
    }

    private void clearDrag() {
        dragX = 0f;
        dragY = 0f;
    }

    private Direction dragDirection() {
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return dragX < 0f ? Direction.Left : Direction.Right;
        }
        return dragY < 0f ? Direction.Top : Direction.Bottom;
    }

    /** How far the drag has gone, as a part (0..1) of the view's width or height. */
    private float dragRatio() {
        float ratioX = getWidth() == 0 ? 0f : Math.abs(dragX) / getWidth();
        float ratioY = getHeight() == 0 ? 0f : Math.abs(dragY) / getHeight();
        return Math.min(1f, Math.max(ratioX, ratioY));
    }
}
