// Stand-in for the Mapbox Maps SDK point annotation (a marker): keeps its point, icon and data.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.plugin.annotation.Annotation;

public class PointAnnotation extends Annotation<Point> {
    private Bitmap iconImageBitmap;
    private String iconImage;
    private IconAnchor iconAnchor;
    private Double iconRotate;

    PointAnnotation(long id, PointAnnotationOptions options) {
        super(id, options.getPoint());
        iconImageBitmap = options.getIconImageBitmap();
        iconImage = options.getIconImage();
        iconAnchor = options.getIconAnchor();
        iconRotate = options.getIconRotate();
        setData(options.getData());
    }

    public Point getPoint() {
        return getGeometry();
    }

    public void setPoint(Point point) {
        setGeometry(point);
    }

    public Bitmap getIconImageBitmap() {
        return iconImageBitmap;
    }

    public void setIconImageBitmap(Bitmap bitmap) {
        iconImageBitmap = bitmap;
    }

    public String getIconImage() {
        return iconImage;
    }

    public IconAnchor getIconAnchor() {
        return iconAnchor;
    }

    public Double getIconRotate() {
        return iconRotate;
    }
}
