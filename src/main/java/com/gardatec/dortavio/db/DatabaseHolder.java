/*
 * Declares nothing but the shared INSTANCE and a $stable constant of 0.
 */
package com.gardatec.dortavio.db;

/**
 * DatabaseHolder - stateless singleton.
 */
public final class DatabaseHolder {
    public static final int $stable = 0;
    public static final DatabaseHolder INSTANCE = new DatabaseHolder();
}
