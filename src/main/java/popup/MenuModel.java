package popup;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.ShowableListMenu;

/** The items of a popup menu, held by appcompat's MenuBuilder. */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    /**
     * Performs item: its click listener runs. The popup presenting it then closes, unless flags
     * hold 4 and the item opens a submenu.
     */
    public boolean performAction(MenuItem item, PopupPresenter presenter, int flags) {
        boolean performed = performItemAction(item, flags);
        if (!(item.hasSubMenu() && (flags & 4) != 0) && presenter instanceof ShowableListMenu) {
            ((ShowableListMenu) presenter).dismiss();
        }
        return performed;
    }
}
