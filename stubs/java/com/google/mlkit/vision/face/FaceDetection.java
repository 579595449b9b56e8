/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no reachable
 * registry serves. Only the member the app calls: getClient, handing out the stand-in detector.
 */
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return new FaceDetector();
    }
}
