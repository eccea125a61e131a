/*
 * Keeps the generic type List<String> for Gson, which type erasure would otherwise lose.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
