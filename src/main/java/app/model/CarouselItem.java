/*
 * Holds one carousel page: a title, a description and an integer image id. All three are set in
 * the constructor and only read afterwards, because the class has no setters.
 */
package app.model;

public final class CarouselItem {
    private java.lang.String title;
    private java.lang.String description;
    private int imgId;

    public CarouselItem(java.lang.String title, java.lang.String description, int imgId) {
        this.title = title;
        this.description = description;
        this.imgId = imgId;
    }

    public final java.lang.String getTitle() {
        return title;
    }

    public final java.lang.String getDescription() {
        return description;
    }

    public final int getImgId() {
        return imgId;
    }
}
