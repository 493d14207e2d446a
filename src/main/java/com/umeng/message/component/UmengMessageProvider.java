/*
 * Exposes a single stored integer through a ContentProvider. query returns a one-row cursor
 * holding the stored value, or 0 when none is saved, and update stores an integer under the same
 * column name. The value lives in a private SharedPreferences file named after this class, and
 * Companion.getContentUri hands out the provider's URI. The uri, selection and sort arguments are
 * not read, and insert, delete and getType change nothing.
 */
package com.umeng.message.component;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import unnamed.MessageCountStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The app's ad-show counter (read and raised by MessageCountStore): one row with the count in MessageCountStore.countColumn,
 * kept in the app's SharedPreferences so that it lasts over restarts. */
public final class UmengMessageProvider extends ContentProvider {
   @NonNull
   public static final Companion Companion = new Companion();
   @NonNull
   private static final Uri contentUri = Uri.parse("content://com.lannelix.jlelkucoba.umeng.message");

   @Override
   public boolean onCreate() {
      return true;
   }

   @Override
   @NonNull
   public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
      MatrixCursor cursor = new MatrixCursor(new String[]{MessageCountStore.countColumn});
      cursor.addRow(new Object[]{store().getInt(MessageCountStore.countColumn, 0)});
      return cursor;
   }

   @Override
   public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
      // Missing ContentValues, or a value that is missing or cannot be read as an integer, changes
      // nothing and reports 0 rows.
      Integer value = values == null ? null : values.getAsInteger(MessageCountStore.countColumn);
      if (value == null) {
         return 0;
      }
      // commit writes before returning, so a query made right after update already sees the new
      // value; 1 reports one row changed.
      store().edit().putInt(MessageCountStore.countColumn, value).commit();
      return 1;
   }

   private SharedPreferences store() {
      return getContext().getSharedPreferences(UmengMessageProvider.class.getName(), Context.MODE_PRIVATE);
   }

   @Override
   @Nullable
   public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
      return null;
   }

   @Override
   public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
      return 0;
   }

   @Override
   @Nullable
   public String getType(@NonNull Uri uri) {
      return null;
   }

   public static final class Companion {
      private Companion() {
      }

      @NonNull
      public final Uri getContentUri() {
         return contentUri;
      }
   }
}
