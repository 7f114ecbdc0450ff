/*
 * Base for popups that show a menu as a list. Subclasses supply anchoring, gravity, offsets,
 * modality and dismiss handling, and this class fixes the shared behavior. A click on a list row
 * is traced back to the menu adapter, even when the list wraps it with headers or footers, and the
 * clicked item is handed to that adapter's menu to perform. The static width helper measures
 * adapter rows so a subclass can size the popup, capped at a given limit. Expand and collapse
 * requests are refused.
 */
package popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class ListMenuPopup implements ShowableListMenu, PopupPresenter, AdapterView.OnItemClickListener
{
    /**
     * Measures each row with no size constraint and keeps the widest. It returns maxDesiredWidth
     * as soon as any row reaches it, and an empty adapter gives 0. Example: widths 120, 300 and
     * 200 with a limit of 250 return 250 at the second row, without measuring the third.
     */
    public static int measureMaxItemWidth( ListAdapter listAdapter, Context context, int maxDesiredWidth )
    {
        int width;
        int tempMaxWidth = 0;
        FrameLayout placeHolderItem = null;
        View itemView = null;
        int itemType = 0;

        final int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED );
        final int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED );
        final int count = listAdapter.getCount();
        for ( int i = 0; i < count; i++ )
        {
            final int positionType = listAdapter.getItemViewType( i );
            // A recycled view may only be reused for a row of the same view type, so a type change
            // drops it. The first comparison is against type 0.
            if ( positionType != itemType )
            {
                itemType = positionType;
                itemView = null;
            }

            // A single parent is created on first use and passed to every getView call.
            if ( placeHolderItem == null )
            {
                placeHolderItem = new FrameLayout( context );
            }

            itemView = listAdapter.getView( i, itemView, placeHolderItem );
            itemView.measure( widthMeasureSpec, heightMeasureSpec );

            width = itemView.getMeasuredWidth();
            if ( width >= maxDesiredWidth )
            {
                return maxDesiredWidth;
            }
            else if ( width > tempMaxWidth )
            {
                tempMaxWidth = width;
            }
        }

        return tempMaxWidth;
    }

    public Rect mAnchorRect;

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setAnchorView(View anchor);

    public abstract void setModal(boolean modal);

    @Override
    public final void initMenuView( Context context, MenuModel menu ) {
    }

    @Override
    public final void onItemClick( AdapterView parent, View view, int position, long id )
    {
        ListAdapter outerAdapter = (ListAdapter) parent.getAdapter();
        // The list may wrap the menu adapter to add headers or footers
        MenuListAdapter adapter = outerAdapter instanceof HeaderViewListAdapter
                ? (MenuListAdapter) ((HeaderViewListAdapter) outerAdapter).getWrappedAdapter()
                : (MenuListAdapter) outerAdapter;
        MenuModel menu = adapter.menu;

        // The item is read from the outer adapter, so the position includes any header rows the
        // wrapper adds.
        final MenuItem item = ( MenuItem ) outerAdapter.getItem( position );

        // Cascading popups pass flag value 4 to performAction, and all others pass 0.
        int flags = !(this instanceof CascadingPopup) ? 0 : 4;

        menu.performAction( item, this, flags );
    }

    /**
     * Always false: this popup neither collapses nor expands items itself.
     */
    @Override
    public final boolean collapseItem( MenuEntry item )
    {
        return false;
    }

    @Override
    public final boolean expandItem( MenuEntry item )
    {
        return false;
    }

    public abstract void addMenu(MenuModel menu);
}
