/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no reachable
 * registry serves. There is no detection model here, so process finds no faces: the task completes
 * at once, successfully, with an empty list (the screenshot mask then covers text only).
 */
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class FaceDetector {
    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(Collections.<Face>emptyList());
    }

    public void close() {
    }
}
