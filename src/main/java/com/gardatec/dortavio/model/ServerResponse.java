/*
 * Maps a server reply's success flag, numeric code and message from JSON; the getters are
 * package-private, so only classes in this package can read them.
 */
package com.gardatec.dortavio.model;

import com.google.gson.annotations.SerializedName;

public class ServerResponse {

     @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private Integer code;

    @SerializedName("message")
    private String message;

    String getMessage() {
        return message;
    }

    Integer getCode() {
        return code;
    }

    boolean getSuccess() {
        return success;
    }
}
