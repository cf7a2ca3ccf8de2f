/*
 * Persists wallpaper image records, each holding a url and two timestamps, in the `images` table
 * and answers the queries the local data source needs. A timestamp above zero marks an image as
 * favorited or downloaded, and zero means not; every count, filter and ordering query tests `>0`.
 * Updates match rows by url and return how many rows changed, while reads map each cursor row onto
 * a fresh `MediaItem`. Shared statements are built once in the constructor and borrowed per call,
 * and pooled queries are acquired and released around each read.
 */
package com.synerex.wallpapers.data.source.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.synerex.wallpapers.data.entities.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class ImageDao_Impl implements ImageDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Reusable compiled update statements; each method acquires one and releases it in its finally
   * block.
   */
  private final SharedSQLiteStatement updateFavoriteTimeStatement;

  private final SharedSQLiteStatement updateDownloadedTimeStatement;

  public ImageDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MediaItem>(database) {
      @Override
      public String createQuery() {
        // As in the apps table, an id of 0 is sent as NULL, and OR REPLACE lets a row that clashes
        // on a unique key replace the stored one.
        return "INSERT OR REPLACE INTO `images`(`id`,`url`,`favorite_time`,`downloaded_time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        // Both times are bound as plain longs, so an item whose times were never set stores 0 and
        // counts as neither favorite nor downloaded.
        stmt.bindLong(3, value.getFavoriteTime());
        stmt.bindLong(4, value.getDownloadedTime());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from images";
        return _query;
      }
    };
    this.updateFavoriteTimeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update images set favorite_time=? where url=?";
        return _query;
      }
    };
    this.updateDownloadedTimeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update images set downloaded_time=? where url=?";
        return _query;
      }
    };
  }

  @Override
  public int updateFavoriteTime(long time, String url) {
    final SupportSQLiteStatement _stmt = updateFavoriteTimeStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      // Position 1 is the new time and position 2 the url, matching the order of the placeholders
      // in the update.
      _stmt.bindLong(_argIndex, time);
      _argIndex = 2;
      // A null url binds NULL, and `url=NULL` is never true in SQL, so the update then changes 0
      // rows.
      if (url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, url);
      }
      // The result counts every row whose url matched, so 0 means no such url and duplicated urls
      // give more than 1.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      updateFavoriteTimeStatement.release(_stmt);
    }
  }

  @Override
  public int countFavoriteByUrl(String url) {
    // Only rows with a positive favorite_time are counted; an image stored with favorite_time 0
    // gives 0.
    final String _sql = "select COUNT(*) from images where url=? and favorite_time>0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MediaItem> getAll() {
    final String _sql = "select * from images";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFavoriteTime = _cursor.getColumnIndexOrThrow("favorite_time");
      final int _cursorIndexOfDownloadedTime = _cursor.getColumnIndexOrThrow("downloaded_time");
      // Pre-sized from the cursor count; an empty table gives an empty list.
      final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MediaItem _item;
        _item = new MediaItem();
        // getString yields null for a NULL url; the id and both times are read as numbers.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
        _item.setDownloadedTime(_cursor.getLong(_cursorIndexOfDownloadedTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<MediaItem> items) {
    database.beginTransaction();
    try {
      // The whole batch is written in one transaction, so a failure part-way stores none of the
      // items.
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateDownloadedTime(long time, String url) {
    final SupportSQLiteStatement _stmt = updateDownloadedTimeStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, time);
      _argIndex = 2;
      if (url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, url);
      }
      // Like updateFavoriteTime, this returns the number of rows whose url matched, 0 when none
      // did.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      updateDownloadedTimeStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Removes every row together with its favorite and download times; a caller that must keep
      // them reads them first.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "select COUNT(*) from images";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The single COUNT row gives the table size, so 0 means the table is empty.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MediaItem> getFavoriteOrDownloaded() {
    // A row matches if either time is positive: favorite_time 0 with downloaded_time 5 is
    // included, both 0 is not. No order is requested.
    final String _sql = "select * from images where favorite_time>0 or downloaded_time>0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFavoriteTime = _cursor.getColumnIndexOrThrow("favorite_time");
      final int _cursorIndexOfDownloadedTime = _cursor.getColumnIndexOrThrow("downloaded_time");
      final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MediaItem _item;
        _item = new MediaItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
        _item.setDownloadedTime(_cursor.getLong(_cursorIndexOfDownloadedTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MediaItem> getFavoritesOrdered() {
    // Ascending order puts the earliest favorite first: stored times 30, 10 and 20 come back as
    // 10, 20, 30.
    final String _sql = "select * from images where favorite_time>0 order by favorite_time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFavoriteTime = _cursor.getColumnIndexOrThrow("favorite_time");
      final int _cursorIndexOfDownloadedTime = _cursor.getColumnIndexOrThrow("downloaded_time");
      final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MediaItem _item;
        _item = new MediaItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
        _item.setDownloadedTime(_cursor.getLong(_cursorIndexOfDownloadedTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MediaItem> getDownloadedOrdered() {
    // Same filter-and-sort pattern on downloaded_time, giving the earliest download first; rows
    // with 0 are left out.
    final String _sql = "select * from images where downloaded_time>0 order by downloaded_time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFavoriteTime = _cursor.getColumnIndexOrThrow("favorite_time");
      final int _cursorIndexOfDownloadedTime = _cursor.getColumnIndexOrThrow("downloaded_time");
      final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MediaItem _item;
        _item = new MediaItem();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
        _item.setDownloadedTime(_cursor.getLong(_cursorIndexOfDownloadedTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs even if reading the cursor throws, so the pooled query object is always handed back.
      _statement.release();
    }
  }
}
