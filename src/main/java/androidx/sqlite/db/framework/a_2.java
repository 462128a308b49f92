/*
 * Adapts a Kotlin Function4 into the platform's SQLiteDatabase.CursorFactory: each newCursor call
 * passes its four arguments to the function, cast to
 * FrameworkSQLiteDatabase$query$cursorFactory$1, and returns the result as the Cursor.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.functions.Function4;

public final class a_2 implements SQLiteDatabase.CursorFactory {
    public final Function4 a;

    public a_2(Function4 function4) {
        this.a = function4;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        return (Cursor) ((FrameworkSQLiteDatabase$query$cursorFactory$1) this.a).d(database, driver, editTable, query);
    }
}
