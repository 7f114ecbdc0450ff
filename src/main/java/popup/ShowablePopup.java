package popup;

import android.widget.ListView;

public interface ShowablePopup {
    void show();

    void dismiss();

    boolean isShowing();

    ListView getListView();
}
