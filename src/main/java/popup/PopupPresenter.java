/*
 * Something that sets up a view for a MenuModel and expands or collapses its entries.
 */
package popup;

import android.content.Context;

public interface PopupPresenter {
    void initMenuView(Context context, MenuModel menu);

    boolean collapseItem(MenuEntry item);

    boolean expandItem(MenuEntry item);
}
