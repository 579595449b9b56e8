package com.zoho.apptics.feedback.annotation;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The image work the annotation view model hands out; IZAImageAnnotationActionImpl blurs with
 * RenderScript. The view model factory passes one implementation to the view model.
 */
public interface IZAImageAnnotationAction {
    Bitmap blurRenderScript(Context context, Bitmap image);
}
