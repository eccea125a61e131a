/*
 * Wraps a string and a long as a function over an SQLite connection, so the pair can be handed on
 * and applied later to whatever connection the caller supplies.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs one of three WorkSpecDao_Impl queries, chosen by the selector a.
public final class g implements Function1 {
    public final int a;
    public final long b;
    public final String c;

    public g(final long timestamp, final String workSpecId, final int selector) {
        this.a = selector;
        this.b = timestamp;
        this.c = workSpecId;
    }

    @Override
    public final Object invoke(Object connection) {
        // Only 0 and 1 select their own branch; any other selector, including negatives, falls to
        // the default query.
        switch(this.a) {
            case 0:
                // The argument is cast without a check, so a value that is not an SQLiteConnection
                // throws ClassCastException here.
                return WorkSpecDao_Impl.s(c, b, (SQLiteConnection)connection);
            case 1:
                return WorkSpecDao_Impl.y(c, b, (SQLiteConnection)connection);
            default:
                return WorkSpecDao_Impl.w(c, b, (SQLiteConnection)connection);
        }
    }
}
