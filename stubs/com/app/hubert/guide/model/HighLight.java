package com.app.hubert.guide.model;

/**
 * Stand-in for NewbieGuide's (not served) highlight: the shapes a highlighted view can be cut out
 * with.
 */
public interface HighLight {

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
