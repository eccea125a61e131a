/*
 * Declares an interface with no methods; the database implementation hands out an AppPrefsDaoImpl
 * as this type.
 */
package com.gardatec.dortavio.model.local.dao;

public interface AppPrefsDao {
}
