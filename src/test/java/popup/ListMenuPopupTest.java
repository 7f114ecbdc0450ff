/*
 * Robolectric tests of the popup. One shows a CascadingPopup over a two-item MenuModel and clicks
 * a row. The other pins measureMaxItemWidth's result and how far it measures, using a stub adapter
 * whose rows are as wide as their values.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListMenuPopupTest {
    @Test
    public void clickedRowPerformsItsItemAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CharSequence> clicked = new ArrayList<>();
        MenuModel menu = new MenuModel(activity);
        menu.add("One").setOnMenuItemClickListener(item -> clicked.add(item.getTitle()));
        menu.add("Two").setOnMenuItemClickListener(item -> clicked.add(item.getTitle()));
        CascadingPopup popup = new CascadingPopup(activity);
        popup.setAnchorView(activity.findViewById(android.R.id.content));
        popup.addMenu(menu);
        popup.show();
        assertTrue(popup.isShowing());

        // Position 1 selects Two, so only its listener should run.
        popup.getListView().performItemClick(null, 1, 1);
        assertEquals(List.of("Two"), clicked);
        // The click also closes the popup.
        assertFalse(popup.isShowing());
    }

    /** Rows as wide as their items; odd widths are of view type 1, and a reused row must match. */
    private static ArrayAdapter<Integer> rows(Context context, List<Integer> asked, Integer... widths) {
        // Layout resource 0 is never inflated, since getView builds every row itself.
        return new ArrayAdapter<Integer>(context, 0, widths) {
            @Override
            public int getItemViewType(int position) {
                // For example, width 21 gives type 1 and width 40 gives type 0.
                return getItem(position) % 2;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                asked.add(position);
                if (convertView != null) {
                    // Fails the test if a row of another view type is handed back for reuse.
                    assertEquals(getItemViewType(position), convertView.getTag());
                }
                View row = new View(context);
                row.setMinimumWidth(getItem(position));
                row.setTag(getItemViewType(position));
                return row;
            }
        };
    }

    @Test
    public void measureMaxItemWidthRules() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> asked = new ArrayList<>();
        // With no rows, the width is 0.
        assertEquals(0, ListMenuPopup.measureMaxItemWidth(rows(context, asked), context, 100));
        // The widest row, 40, is under the cap of 100, so it is returned as is.
        assertEquals(40, ListMenuPopup.measureMaxItemWidth(rows(context, asked, 10, 40, 21), context, 100));
        asked.clear();
        // Row 1, at 200 wide, passes the cap of 100, so the cap is returned.
        assertEquals(100, ListMenuPopup.measureMaxItemWidth(rows(context, asked, 10, 200, 30), context, 100));
        // Row 2 is never asked for: measuring stops at the first row over the cap.
        assertEquals(List.of(0, 1), asked);
    }
}
