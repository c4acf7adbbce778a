/*
 * Stand-in for the BubbleNavigation library (com.gauravk.bubblenavigation), which no registry
 * serves: a bar whose children are its items; one item is active (selected), and a tap on an item
 * makes it active and tells the listener its position.
 */
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

public class BubbleNavigationConstraintView extends LinearLayout {

    private BubbleNavigationChangeListener listener;

    public BubbleNavigationConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int position = getChildCount() - 1;
        child.setSelected(position == 0);
        child.setOnClickListener(v -> {
            setCurrentActiveItem(position);
            if (listener != null) {
                listener.onNavigationChanged(v, position);
            }
        });
    }

    public void setCurrentActiveItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
        this.listener = listener;
    }
}
