/*
 * Subclasses TypeToken so that Gson keeps the HashMap<Any, Any?> generic type at runtime.
 */
package app.mapping

import com.google.gson.reflect.TypeToken

class ObjectMapTypeToken : TypeToken<HashMap<Any, Any?>>() {}
