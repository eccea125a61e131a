/*
 * Adapts AuthInfoDaoImpl's delete and insert of one AuthInfoEntity into a Function1, with classId
 * choosing which of the two calls invoke makes.
 */
package app.auth.db;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import dortavio.feature.authentication.data.local.model.AuthInfoEntity;

public final class AuthInfoWriter implements Function1 {
    public final int classId;
    public final AuthInfoDaoImpl dao;
    public final AuthInfoEntity toWrite;

    public AuthInfoWriter(AuthInfoDaoImpl authInfoDaoImpl, AuthInfoEntity authInfoEntity, int i) {
        this.classId = i;
        dao = authInfoDaoImpl;
        toWrite = authInfoEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A classId of 0 expects obj to be a Continuation, and any other value expects an
        // SQLiteConnection; a wrong type throws ClassCastException.
        switch (this.classId) {
            case 0: {
                AuthInfoEntity entity = toWrite;
                Object result = dao.deleteAuthInfo(entity, (Continuation) obj);
                // The suspension marker must pass through unchanged so the caller suspends; a
                // finished delete result is replaced by Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default: {
                AuthInfoEntity entity = toWrite;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return AuthInfoDaoImpl.insertAuthInfo(dao, entity, connection);
            }
        }
    }
}
