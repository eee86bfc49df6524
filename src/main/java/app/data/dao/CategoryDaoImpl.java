/*
 * Maps CategoryStyleModel objects to and from rows of the CategoryStyleModel table through Room's
 * statement helpers. Each insert runs on one entity in its own transaction, while getAll reads
 * every row and builds a new model for each. Both methods check assertNotSuspendingTransaction
 * before touching the database.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jm.pranksound.model.CategoryStyleModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CategoryDao for the CategoryStyleModel table.
 */
public final class CategoryDaoImpl implements CategoryDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement and the code that binds a model's fields to its five
   * placeholders.
   */
  private final EntityInsertionAdapter<CategoryStyleModel> __insertionAdapterOfCategoryStyleModel;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryStyleModel = new EntityInsertionAdapter<CategoryStyleModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CategoryStyleModel` (`id`,`name`,`image`,`background`,`isSelected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryStyleModel value) {
        // Placeholder order follows the column list above: categoryId goes to id, and selected
        // goes to isSelected.
        stmt.bindLong(1, value.categoryId);
        // A null name is stored as SQL NULL rather than as a string.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.image);
        stmt.bindLong(4, value.background);
        // SQLite has no boolean type, so selected is stored as 1 or 0.
        final int _tmp = value.selected ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
  }

  @Override
  public void insert(final CategoryStyleModel category) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached; an exception from insert
    // skips it, and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryStyleModel.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryStyleModel> getAll() {
    final String _sql = "SELECT * FROM CategoryStyleModel";
    // The second argument is the number of bind arguments, zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the table's column order does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<CategoryStyleModel> _result = new ArrayList<CategoryStyleModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryStyleModel _item;
        final int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final int _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final int _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
        // Any nonzero stored value reads back as true.
        final boolean _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        _item = new CategoryStyleModel(_tmpCategoryId, _tmpName, _tmpImage, _tmpBackground, _tmpSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled statement
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to int, String or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
