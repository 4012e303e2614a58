/*
 * Same flag-gated touch handling as the horizontal variant, for vertical scrolling: while the flag
 * is false both touch hooks return false without calling the superclass.
 */
package nl.vv.fietsknoop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView waarvan het scrollen met de vinger uitgezet kan worden (scrollTo blijft werken).
 */
public class LockableVerticalScrollView extends ScrollView {

    private boolean scrollingEnabled = true;

    public LockableVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touches to the child views instead of turning them into a
        // scroll.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }
}
