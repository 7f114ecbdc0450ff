package popup;

import android.view.MenuItem;

/** A menu item that a presenter can expand or collapse. */
public interface MenuEntry extends MenuItem {
}
