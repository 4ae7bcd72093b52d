/*
 * Turns a linear list into a pager: the PagerSnapHelper settles each scroll on one item, and three
 * hooks become listener calls. Attaching the first child gives onInitComplete. Each detached child
 * gives onPageRelease with the direction of the last scroll step, and each idle stop gives
 * onPageSelected for the snapped item. Every hook skips the call while the listener is null.
 */
package com.obdanix.jzsp.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanix.jzsp.presenter.OnViewPagerListener;

/**
 * LinearLayoutManager that snaps to one page at a time and reports page events to an
 * OnViewPagerListener.
 */
public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    // Sign of the last vertical scroll step: positive or zero while moving on to the next page.
    private int mDrift;

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper and the child listener are hooked up only once the manager has a
        // RecyclerView.
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only vertical scrolls update it; before any scroll it is 0, which counts as moving
        // forward.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // With 5 items, snapping to position 4 reports bottom as true.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // Fires when the child count is 1, that is, when the first page attaches into an empty
        // layout.
        if (mOnViewPagerListener != null && getChildCount() == 1) {
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (mOnViewPagerListener != null) {
            // A detach after a downward step (dy 30) reports isNext as true; after dy -30 it
            // reports false.
            mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }
}
