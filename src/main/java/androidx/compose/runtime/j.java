/*
 * A one-argument callback holding two objects and an int. For kind 0 it forwards them with a
 * Composition to a RecomposeScopeImpl helper. For any other kind it forwards them with an SQLite
 * database to an AutoClosingSupportSQLiteDatabase helper. In both cases it returns that helper's
 * result.
 */
package androidx.compose.runtime;

import android.content.ContentValues;

import androidx.collection.MutableObjectIntMap;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class j implements Function1 {
   // Selects which call invoke() dispatches to.
   public final int a;
   public final Object c;
   public final int b;
   public final Object d;

   public j(int changed, int kind, Object firstArg, Object secondArg) {
      this.a = kind;
      this.c = firstArg;
      this.b = changed;
      this.d = secondArg;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.a) {
         case 0:
            return RecomposeScopeImpl.a((RecomposeScopeImpl)this.c, this.b, (MutableObjectIntMap)this.d, (Composition)p1);
         default:
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.x((String)this.c, this.b, (ContentValues)this.d, (SupportSQLiteDatabase)p1);
      }
   }
}
