/*
 * A Gson type token that keeps the List<String> element type for generic deserialization.
 */
package app.settings2

import com.google.gson.reflect.TypeToken

class StringListTokenA : TypeToken<List<String>>()
