package com.baidu.mapapi.map;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.nio.charset.StandardCharsets;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileTileProvider extends ContentProvider {

   @NonNull
   public static final String authority = decode(new byte[]{}, new byte[]{});

   @NonNull
   public static final Companion companion = new Companion(null);

   @NonNull
   public static final Uri contentUri;

   @NonNull
   public final UriMatcher uriMatcher;
   public final int matchCode = 1;
   public boolean firstFlag;
   public boolean secondFlag;
   public boolean thirdFlag;

   @NonNull
   public static final String mimeType = decode(new byte[]{}, new byte[]{});
   @Nullable
   public String firstText;
   @Nullable
   public String secondText;
   @Nullable
   public String thirdText;

   static {
      Uri uri = Uri.parse(decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullExpressionValue(uri, decode(new byte[]{}, new byte[]{}));
      contentUri = uri;
   }

   public FileTileProvider() {
      UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
      matcher.addURI(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), matchCode);
      uriMatcher = matcher;
   }

   public static final Uri getContentUri() {
      return contentUri;
   }

   @Override
   public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
      Intrinsics.checkNotNullParameter(uri, decode(new byte[]{}, new byte[]{}));
      if (uriMatcher.match(uri) != matchCode) {
         throw new IllegalArgumentException(decode(new byte[]{}, new byte[]{}) + uri);
      } else {
         firstFlag = false;
         secondFlag = false;
         thirdFlag = false;
         firstText = null;
         secondText = null;
         thirdText = null;
         return 1;
      }
   }

   @Override
   @Nullable
   public String getType(@NonNull Uri uri) {
      Intrinsics.checkNotNullParameter(uri, decode(new byte[]{}, new byte[]{}));
      if (uriMatcher.match(uri) != matchCode) {
         throw new IllegalArgumentException(decode(new byte[]{}, new byte[]{}) + uri);
      } else {
         return decode(new byte[]{}, new byte[]{});
      }
   }

   @Override
   @Nullable
   public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
      Intrinsics.checkNotNullParameter(uri, decode(new byte[]{}, new byte[]{}));
      update(uri, values, null, null);
      return uri;
   }

   @Override
   public boolean onCreate() {
      return true;
   }

   @Override
   @Nullable
   public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
      Intrinsics.checkNotNullParameter(uri, decode(new byte[]{}, new byte[]{}));
      if (uriMatcher.match(uri) != matchCode) {
         throw new IllegalArgumentException(decode(new byte[]{}, new byte[]{}) + uri);
      } else {
         MatrixCursor cursor = new MatrixCursor(new String[]{});
         cursor.addRow(new Object[]{Integer.valueOf(firstFlag ? 1 : 0), Integer.valueOf(secondFlag ? 1 : 0),
               Integer.valueOf(thirdFlag ? 1 : 0), firstText, secondText, thirdText});
         return cursor;
      }
   }

   @Override
   public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
      Intrinsics.checkNotNullParameter(uri, decode(new byte[]{}, new byte[]{}));
      if (uriMatcher.match(uri) != matchCode) {
         throw new IllegalArgumentException(decode(new byte[]{}, new byte[]{}) + uri);
      } else {
         if (values != null) {
            boolean value;
            Boolean asBoolean;
            if (values.containsKey(decode(new byte[]{}, new byte[]{}))) {
               asBoolean = values.getAsBoolean(decode(new byte[]{}, new byte[]{}));
               boolean firstValue;
               if (asBoolean == null) {
                  firstValue = false;
               } else {
                  Intrinsics.checkNotNullExpressionValue(asBoolean, decode(new byte[]{}, new byte[]{}));
                  value = asBoolean.booleanValue();
                  firstValue = value;
               }

               firstFlag = firstValue;
            }

            if (values.containsKey(decode(new byte[]{}, new byte[]{}))) {
               asBoolean = values.getAsBoolean(decode(new byte[]{}, new byte[]{}));
               boolean secondValue;
               if (asBoolean == null) {
                  secondValue = false;
               } else {
                  Intrinsics.checkNotNullExpressionValue(asBoolean, decode(new byte[]{}, new byte[]{}));
                  value = asBoolean.booleanValue();
                  secondValue = value;
               }

               secondFlag = secondValue;
            }

            if (values.containsKey(decode(new byte[]{}, new byte[]{}))) {
               asBoolean = values.getAsBoolean(decode(new byte[]{}, new byte[]{}));
               boolean thirdValue;
               if (asBoolean == null) {
                  thirdValue = false;
               } else {
                  Intrinsics.checkNotNullExpressionValue(asBoolean, decode(new byte[]{}, new byte[]{}));
                  value = asBoolean.booleanValue();
                  thirdValue = value;
               }

               thirdFlag = thirdValue;
            }

            if (values.containsKey(decode(new byte[]{}, new byte[]{}))) {
               firstText = values.getAsString(decode(new byte[]{}, new byte[]{}));
            }

            if (values.containsKey(decode(new byte[]{}, new byte[]{}))) {
               secondText = values.getAsString(decode(new byte[]{}, new byte[]{}));
            }

            if (values.containsKey(decode(new byte[]{}, new byte[]{}))) {
               thirdText = values.getAsString(decode(new byte[]{}, new byte[]{}));
            }
         }

         return 1;
      }
   }

   // XORs the data in place with the repeating key.
   public static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int i = 0;
      int keyIndex = 0;
      while (i < FileTileProvider.class.getName().length() + length - FileTileProvider.class.getName().length()) {
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }

         data[i] ^= key[keyIndex];
         i++;
         keyIndex++;
      }

      return data;
   }

   public static String decode(byte[] data, byte[] key) {
      byte[] decoded = xorBytes(data, key);
      return new String(decoded, StandardCharsets.UTF_8);
   }

   public static final class Companion {
      @NonNull
      public final Uri getContentUri() {
         return FileTileProvider.getContentUri();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
