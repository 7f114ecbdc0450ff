/*
 * Adapts ListMenuPopup onto a platform ListPopupWindow. Most setters forward straight to the
 * window. addMenu builds a MenuListAdapter for the given menu. show copies the icon flag into that
 * adapter, sizes the window and displays it. Row clicks go to this object, which is set as the
 * window's item click listener.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * The popup the program shows: a list popup window anchored to a view, a row for each item of
 * the menu added last, at most half the screen wide.
 */
public final class CascadingPopup extends ListMenuPopup {
    private final Context context;
    private final ListPopupWindow window;
    /**
     * Null until addMenu is called; show dereferences it, so addMenu must come first.
     */
    private MenuListAdapter adapter;
    private boolean forceShowIcon;

    public CascadingPopup(Context context) {
        this.context = context;
        window = new ListPopupWindow(context);
        window.setOnItemClickListener(this);
    }

    @Override
    public void setForceShowIcon(boolean forceShow) {
        forceShowIcon = forceShow;
    }

    @Override
    public void setGravity(int gravity) {
        window.setDropDownGravity(gravity);
    }

    @Override
    public void setHorizontalOffset(int x) {
        window.setHorizontalOffset(x);
    }

    @Override
    public void setVerticalOffset(int y) {
        window.setVerticalOffset(y);
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        window.setOnDismissListener(listener);
    }

    @Override
    public void setAnchorView(View anchor) {
        window.setAnchorView(anchor);
    }

    @Override
    public void setModal(boolean modal) {
        window.setModal(modal);
    }

    @Override
    public void addMenu(MenuModel menu) {
        adapter = new MenuListAdapter(menu);
    }

    @Override
    public void show() {
        // The flag is copied only at show time, so a later setForceShowIcon takes effect at the
        // next show.
        adapter.forceShowIcon = forceShowIcon;
        window.setAdapter(adapter);
        // The width cap is half the screen, for example 540 pixels on a display 1080 pixels wide.
        window.setContentWidth(measureMaxItemWidth(adapter, context, context.getResources().getDisplayMetrics().widthPixels / 2));
        window.show();
    }

    @Override
    public void dismiss() {
        window.dismiss();
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public ListView getListView() {
        return window.getListView();
    }
}
