/*
 * Produces a blurred copy of a bitmap with the RenderScript intrinsic Gaussian blur. The source is
 * copied, both bitmaps are wrapped in allocations and the blur writes into the output allocation.
 * All native RenderScript objects are destroyed before the result is returned.
 */
package com.zoho.apptics.feedback.annotation;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class IZAImageAnnotationActionImpl implements IZAImageAnnotationAction {
    @Override
    public Bitmap blurRenderScript(Context context, Bitmap image) {
        // The width and height are unchanged, so this is a filtered copy and the input bitmap
        // itself is never written.
        Bitmap smallBitmap = Bitmap.createScaledBitmap(image, image.getWidth(), image.getHeight(), true);
        // ARGB_8888 stores four bytes per pixel, which matches the U8_4 element the blur is
        // created with.
        Bitmap outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);

        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, smallBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        // 25 is the largest radius the blur intrinsic accepts.
        theIntrinsic.setRadius(25f);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        renderScript.destroy();
        return outputBitmap;
    }
}
