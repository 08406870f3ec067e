/*
 * Plain holder for a loaded bitmap's pixel width and height.
 */
package mall.image;

public class ImageSize {
    public int width;
    public int height;

    public ImageSize() {

    }
}
