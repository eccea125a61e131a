// Stand-in for the video trimmer's TrimType (com.gowtham.library.utils), which no registry here serves.
package com.gowtham.library.utils

enum class TrimType { DEFAULT, FIXED_DURATION, MIN_DURATION, MIN_MAX_DURATION }
