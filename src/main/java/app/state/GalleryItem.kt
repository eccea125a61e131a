package app.state

/**
 * One entry of the camera gallery list: a group header or a file.
 */
interface GalleryItem
