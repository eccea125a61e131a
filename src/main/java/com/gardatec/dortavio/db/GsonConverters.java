package com.gardatec.dortavio.db;

import com.google.gson.Gson;

import app.model.AuthResponse2;

/**
 * GsonConverters
 *
 * JSON serialization/deserialization helpers for AuthResponse2 using Gson.
 * A null input gives a null result in both directions.
 */
public final class GsonConverters {
    public static final GsonConverters INSTANCE;
    /**
     * One Gson instance serves every call. It is created in the static block, before either method
     * can run.
     */
    private static final Gson gson;
    public static final int $stable;

    public static String toJson(AuthResponse2 response) {
        if (response != null) return gson.toJson(response);
        return null;
    }

    public static AuthResponse2 fromJson(String json) {
        // A non-null string that is not valid JSON makes Gson throw; no null is returned in that
        // case.
        if (json != null) return gson.fromJson(json, AuthResponse2.class);
        return null;
    }

    static {
        INSTANCE = new GsonConverters();
        gson = new Gson();
        $stable = 8;
    }
}
