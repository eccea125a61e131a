package app.archive

/**
 * Data class containing information about files stored in zip file.
 *
 * @property path path where files in this zip file exists.
 * @property zipName name of zipped file that contains a collection of usual files.
 */
data class ZipFile(
    val path: String,
    val zipName: String
)
