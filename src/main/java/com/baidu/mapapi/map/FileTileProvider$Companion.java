package com.baidu.mapapi.map;

import android.net.Uri;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileTileProvider$Companion {
   @NonNull
   public final Uri getContentUri() {
      return FileTileProvider.getContentUri();
   }

   private FileTileProvider$Companion() {
   }

   public FileTileProvider$Companion(DefaultConstructorMarker marker) {
      this();
   }
}
