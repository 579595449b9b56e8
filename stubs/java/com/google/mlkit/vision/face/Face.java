/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no reachable
 * registry serves. Only the members the app calls: a detected face and its bounding box.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
