/*
 * Gives Gson a reusable type token for Any, captured by subclassing.
 */
package app.analytics2

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
