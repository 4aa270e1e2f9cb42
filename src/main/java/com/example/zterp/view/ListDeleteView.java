/*
 * A ListView that, on each press, finds the FilePictureModel under the finger and forwards that
 * event and the later ones to its rootView slide layout, so the row can swipe while the list still
 * handles the touch itself.
 */
package com.example.zterp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.example.zterp.model.FilePictureModel;

public class ListDeleteView extends ListView {
    /**
     * item 根视图
     */
    private LinearSlideLayout rootView;

    public ListDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            FilePictureModel item = (FilePictureModel) getItemAtPosition(pointToPosition(x, y));

            if (null != item) {
                rootView = item.rootView;
            }
        }
        // rootView is kept across events, so MOVE and UP reach the row that was pressed; if a
        // press finds no item, the earlier row keeps receiving events.
        if (rootView != null) {
            rootView.dispatchTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }


}
