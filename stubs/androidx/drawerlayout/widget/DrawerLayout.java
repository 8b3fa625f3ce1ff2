package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support drawer layout, which can't be had here. A FrameLayout whose drawer is
 * the child laid out with gravity start (or left): closed, it is GONE; open, it is VISIBLE over
 * the content. There is one drawer, so every gravity passed (3 LEFT, 8388611 START) means it.
 */
public class DrawerLayout extends FrameLayout {
    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Is the drawer open. */
    public boolean n(int gravity) {
        return drawer().getVisibility() == VISIBLE;
    }

    /** Closes the drawer. */
    public void b(int gravity) {
        View drawer = drawer();
        drawer.setVisibility(GONE);
        if (listener != null) {
            listener.onDrawerClosed(drawer);
        }
    }

    /** Opens the drawer. */
    public void s(int gravity) {
        View drawer = drawer();
        drawer.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onDrawerOpened(drawer);
        }
    }

    private View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                return child;
            }
        }
        return null;
    }

    /** Told when the drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }
}
