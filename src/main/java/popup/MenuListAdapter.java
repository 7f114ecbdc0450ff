/*
 * Adapts a MenuModel to list rows, one TextView per item, showing the title and, when
 * forceShowIcon is set, the icon on the left.
 */
package popup;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The rows of a popup: an item of menu each, with its icon when forced. */
public final class MenuListAdapter extends BaseAdapter {
    public final MenuModel menu;
    public boolean forceShowIcon;

    public MenuListAdapter(MenuModel menu) {
        this.menu = menu;
    }

    @Override
    public int getCount() {
        return menu.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return menu.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across menu changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused rows are cast to TextView, so convertView must come from this adapter's
        // simple_list_item_1 layout.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        MenuItem item = getItem(position);
        row.setText(item.getTitle());
        // Passing null when icons are off clears any icon that a reused row still shows.
        row.setCompoundDrawablesWithIntrinsicBounds(forceShowIcon ? item.getIcon() : null, null, null, null);
        return row;
    }
}
