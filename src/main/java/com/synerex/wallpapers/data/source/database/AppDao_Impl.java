/*
 * Stores and reads the list of promoted apps in the `apps` table through Room. The constructor
 * prepares two reusable pieces: an insertion adapter for whole `MoreApp` rows and a shared delete
 * statement. `insert` and `deleteAll` each borrow one of these inside their own transaction, while
 * `getAll` builds a one-off pooled query instead. Every method runs synchronously on the calling
 * thread, and a caller wanting a full replacement calls `deleteAll` before `insert`.
 */
package com.synerex.wallpapers.data.source.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.synerex.wallpapers.data.entities.MoreApp;

import java.util.ArrayList;
import java.util.List;

public class AppDao_Impl implements AppDao {
  /**
   * Room database that owns the connection; every statement, query and transaction in this class
   * goes through it.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public AppDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MoreApp>(database) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an unset id is not written as the literal
        // value 0. OR REPLACE makes a row that clashes on a unique key overwrite the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `apps`(`id`,`market_id`,`image`,`title`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreApp value) {
        // The four bind positions follow the column order in the query above, and each nullable
        // string is explicitly bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getMarketId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMarketId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from apps";
        return _query;
      }
    };
  }

  @Override
  public List<MoreApp> getAll() {
    final String _sql = "select * from apps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMarketId = _cursor.getColumnIndexOrThrow("market_id");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      // getCount sizes the list up front; an empty table yields an empty list, never null.
      final List<MoreApp> _result = new ArrayList<MoreApp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoreApp _item;
        _item = new MoreApp();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // getString gives null for a NULL column, so missing fields come back as null rather than
        // as empty strings.
        _item.setMarketId(_cursor.getString(_cursorIndexOfMarketId));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if a column lookup throws, and releasing the query object hands it
      // back to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<MoreApp> apps) {
    database.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either every row is stored or, on an
      // exception, none are.
      insertionAdapter.insert(apps);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The compiled delete statement is returned for reuse only after the transaction has ended.
      deleteAllStatement.release(_stmt);
    }
  }
}
