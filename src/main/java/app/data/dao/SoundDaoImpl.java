/*
 * Runs every SoundDao operation against the SoundModel table. The insert and the favourite update
 * each run in their own transaction. All four reads build a RoomSQLiteQuery, bind any argument and
 * pass it to __querySounds, which turns rows into SoundEntity objects and returns the statement to
 * its pool. getSoundById uses the same path and keeps only the first row.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SoundEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SoundDao for the SoundModel table. Every value reaches SQL as a bound
 * parameter.
 */
public final class SoundDaoImpl implements SoundDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SoundEntity> __insertionAdapterOfSoundEntity;

  /**
   * One reusable UPDATE statement: acquire hands out the shared statement, or a new one when it is
   * already in use, and release gives it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  public SoundDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoundEntity = new EntityInsertionAdapter<SoundEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SoundModel` (`id`,`idCategory`,`name`,`image`,`music`,`favorite`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundEntity value) {
        // Binding order matches the column list: id, idCategory, name, image, music, favorite.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.idCategory);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.image);
        stmt.bindLong(5, value.music);
        // favorite is bound as a number, so whatever int the entity carries is stored.
        stmt.bindLong(6, value.favorite);
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SoundModel SET favorite = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SoundEntity sound) {
    // An exception from insert skips setTransactionSuccessful, so endTransaction rolls the insert
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSoundEntity.insert(sound);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavorite(final int id, final int favorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
    int _argIndex = 1;
    // The first ? in the UPDATE is favorite and the second is id, the reverse of the method's
    // parameter order; updateFavorite(308, 1) binds 1, then 308.
    _stmt.bindLong(_argIndex, favorite);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Both ending the transaction and releasing the statement sit in finally, so a failed update
      // still returns the statement for reuse.
      __db.endTransaction();
      __preparedStmtOfUpdateFavorite.release(_stmt);
    }
  }

  @Override
  public List<SoundEntity> getAll() {
    final String _sql = "SELECT * FROM SoundModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __querySounds(_statement);
  }

  @Override
  public List<SoundEntity> getByCategory(final int idCategory) {
    final String _sql = "SELECT * FROM SoundModel WHERE idCategory = ?";
    // One bind argument for the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, idCategory);
    return __querySounds(_statement);
  }

  @Override
  public List<SoundEntity> getFavorites() {
    final String _sql = "SELECT * FROM SoundModel WHERE favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __querySounds(_statement);
  }

  @Override
  public SoundEntity getSoundById(final int id) {
    final String _sql = "SELECT * FROM SoundModel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<SoundEntity> _result = __querySounds(_statement);
    // Only the first row is kept; an id with no row, such as 301 before it is inserted, gives an
    // empty list and therefore null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Runs the query, maps every row in cursor order and releases the statement.
   */
  private List<SoundEntity> __querySounds(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query, before any row is read; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // getCount sizes the list up front; an empty result gives an empty list, never null.
      final List<SoundEntity> _result = new ArrayList<SoundEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _result.add(new SoundEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfIdCategory), _tmpName,
            _cursor.getInt(_cursorIndexOfImage), _cursor.getInt(_cursorIndexOfMusic), _cursor.getInt(_cursorIndexOfFavorite)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty, because every column maps to int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
