// Stand-in for the Mapbox Navigation speech values: the text (and SSML) to announce.
package com.mapbox.navigation.voice.model

import java.io.File

class SpeechAnnouncement(val announcement: String, val ssmlAnnouncement: String? = null, val file: File? = null)

class SpeechValue(val announcement: SpeechAnnouncement)

class SpeechError(val errorMessage: String, val throwable: Throwable?, val fallback: SpeechAnnouncement)
