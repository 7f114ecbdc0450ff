/*
 * Stores favourite asset paths in SQLite. contains answers membership, and paths returns every
 * row; each call opens the database through the helper.
 */
package wallpaper;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The favourites: table favorite_master(image_path), one row per favourite asset path. */
public final class FavoriteDb extends SQLiteOpenHelper {
    public FavoriteDb(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No key or unique constraint, so the same path may be stored more than once; contains
        // still reports it once, while paths lists each copy.
        db.execSQL("CREATE TABLE favorite_master (image_path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean contains(String path) {
        // The path is bound as an argument, so it is compared as text and not parsed as SQL.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "favorite_master", "image_path=?", new String[] {path}) > 0;
    }

    /** The favourite paths in the order they were added. */
    public ArrayList<String> paths() {
        ArrayList<String> paths = new ArrayList<>();
        // Ordered by rowid; the cursor closes when the block ends.
        try (Cursor cursor = getReadableDatabase().query("favorite_master", new String[] {"image_path"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }
}
