/*
 * Stand-in for the SegmentedButton library (com.addisonelliott.segmentedbutton), which no registry
 * serves: a row of SegmentedButtons of which one is chosen; a tap chooses a button and tells the
 * listener its position.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private OnPositionChangedListener listener;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int position = getChildCount() - 1;
        child.setSelected(position == 0);
        child.setOnClickListener(v -> {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == position);
            }
            if (listener != null) {
                listener.onPositionChanged(position);
            }
        });
    }

    /** Chooses the button at the position, as a tap on it does. */
    public void setPosition(int position, boolean animate) {
        getChildAt(position).performClick();
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }
}
