/*
 * Subclasses TypeToken so that Gson keeps the HashMap<String, String?> generic type at runtime.
 */
package app.mapping

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<HashMap<String, String?>>() {}
