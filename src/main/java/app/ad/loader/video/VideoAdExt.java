/*
 * Subclass of VideoAdWrapper that adds no members of its own.
 */
package app.ad.loader.video;

public class VideoAdExt extends VideoAdWrapper {
}
