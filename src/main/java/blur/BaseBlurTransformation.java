/*
 * Makes a blurred copy of a Glide bitmap resource. transform draws the source into a pooled bitmap
 * shrunk by the sampling factor. It then blurs that bitmap with RenderScriptBlur. If RenderScript
 * throws RSRuntimeException, it runs a two-pass stack blur on the CPU instead. Radius and sampling
 * are read from the concrete BlurTransformation, and the result is wrapped so that Glide can
 * return it to the same BitmapPool.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import internal.RenderScriptBlur;

public abstract class BaseBlurTransformation implements Transformation<Bitmap> {

    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Util.isValidDimensions accepts positive sizes or Target.SIZE_ORIGINAL
        // (Integer.MIN_VALUE), which the next checks replace with the bitmap's own size.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = resource.get();
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }
        Context applicationContext = context.getApplicationContext();
        // The cast means transform gets radius and sampling from BlurTransformation's public
        // fields.
        BlurTransformation blur = (BlurTransformation) this;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int sampling = blur.sampling;
        // The blur works on a bitmap shrunk by integer division, e.g. 1000x800 with sampling 4
        // gives 250x200. A sampling of zero throws ArithmeticException here.
        Bitmap out = pool.get(width / sampling, height / sampling, Bitmap.Config.ARGB_8888);
        // Copying the density keeps the smaller bitmap tagged with the source density.
        out.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(out);
        // Scaling the canvas by 1/sampling makes the full-size source, drawn at the origin,
        // exactly fill the smaller bitmap. The filter flag smooths the downscale.
        float scale = 1.0F / blur.sampling;
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        try {
            RenderScriptBlur.blur(applicationContext, out, blur.radius);
        } catch (RSRuntimeException e) {
            // RenderScript is not available: blur on the CPU with a stack blur instead.
            int radius = blur.radius;
            // With a radius below 1, out is set to null and nothing is blurred.
            if (radius < 1) {
                out = null;
            } else {
                int blurWidth = out.getWidth();
                int blurHeight = out.getHeight();
                int size = blurWidth * blurHeight;
                int[] pixels = new int[size];
                out.getPixels(pixels, 0, blurWidth, 0, 0, blurWidth, blurHeight);
                int widthMax = blurWidth - 1;
                int heightMax = blurHeight - 1;
                // div is the window width 2r+1, e.g. 51 for radius 25.
                int div = radius + radius + 1;
                int[] reds = new int[size];
                int[] greens = new int[size];
                int[] blues = new int[size];
                int[] limits = new int[Math.max(blurWidth, blurHeight)];
                // half is r+1, and divSum=(r+1)^2 is the sum of the triangular weights 1..r+1..1.
                // For r=2 the weights 1,2,3,2,1 sum to 9. divTable turns a weighted sum into an
                // average without dividing per pixel. Its size divSum*256 covers the largest sum,
                // 255*divSum, e.g. 2295/9=255.
                int half = (div + 1) >> 1;
                int divSum = half * half;
                int tableSize = divSum * 256;
                int[] divTable = new int[tableSize];
                for (int i = 0; i < tableSize; i++) {
                    divTable[i] = i / divSum;
                }
                // stack is a circular buffer holding the RGB of the div pixels now in the window.
                int[][] stack = new int[div][3];
                int weightBase = radius + 1;
                int index = 0;
                int rowStart = 0;

                // Horizontal pass.
                for (int y = 0; y < blurHeight; y++) {
                    // Sum is the weighted window total. Out holds the plain sums of the left half
                    // including the centre, and In holds the right half. Sliding one step
                    // subtracts Out and adds In, which shifts every triangular weight by one.
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOut = 0;
                    int greenOut = 0;
                    int blueOut = 0;
                    int redIn = 0;
                    int greenIn = 0;
                    int blueIn = 0;
                    int redSum = 0;
                    for (int i = -radius; i <= radius; i++) {
                        // The window starts centred on x=0. Positions left of the row, and right
                        // of widthMax for narrow images, clamp to the edge pixel. At this point
                        // index still equals rowStart.
                        int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + index];
                        int[] entry = stack[i + radius];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        int weight = weightBase - Math.abs(i);
                        redSum += entry[0] * weight;
                        greenSum += entry[1] * weight;
                        blueSum += entry[2] * weight;
                        if (i > 0) {
                            redIn += entry[0];
                            greenIn += entry[1];
                            blueIn += entry[2];
                        } else {
                            redOut += entry[0];
                            greenOut += entry[1];
                            blueOut += entry[2];
                        }
                    }
                    // The stack pointer starts at the centre entry.
                    int stackPointer = radius;
                    for (int x = 0; x < blurWidth; x++) {
                        // Horizontal results go to separate per-channel arrays, so the vertical
                        // pass reads unrounded channel values rather than repacked pixels.
                        reds[index] = divTable[redSum];
                        greens[index] = divTable[greenSum];
                        blues[index] = divTable[blueSum];
                        redSum -= redOut;
                        greenSum -= greenOut;
                        blueSum -= blueOut;
                        // (stackPointer - radius + div) % div is the oldest, leftmost slot. It
                        // leaves the window and is overwritten with the incoming pixel.
                        int[] entry = stack[(stackPointer - radius + div) % div];
                        redOut -= entry[0];
                        greenOut -= entry[1];
                        blueOut -= entry[2];
                        if (y == 0) {
                            // Incoming columns are the same for every row, so they are computed
                            // once on row 0. For example, width 100, r 25 and x 80 give min(106,
                            // 99)=99.
                            limits[x] = Math.min(x + radius + 1, widthMax);
                        }
                        int pixel = pixels[rowStart + limits[x]];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        redIn += entry[0];
                        greenIn += entry[1];
                        blueIn += entry[2];
                        redSum += redIn;
                        greenSum += greenIn;
                        blueSum += blueIn;
                        stackPointer = (stackPointer + 1) % div;
                        // After advancing, the new centre pixel moves from the incoming half into
                        // the outgoing half.
                        entry = stack[stackPointer % div];
                        redOut += entry[0];
                        greenOut += entry[1];
                        blueOut += entry[2];
                        redIn -= entry[0];
                        greenIn -= entry[1];
                        blueIn -= entry[2];
                        index++;
                    }
                    rowStart += blurWidth;
                }

                // Vertical pass.
                for (int x = 0; x < blurWidth; x++) {
                    int blueSum = 0;
                    int redOut = 0;
                    int greenOut = 0;
                    int blueOut = 0;
                    int redIn = 0;
                    int greenIn = 0;
                    int blueIn = 0;
                    // offset starts r rows above the top, and Math.max clamps those rows to row 0.
                    int offset = -radius * blurWidth;
                    int redSum = 0;
                    int greenSum = 0;
                    for (int i = -radius; i <= radius; i++) {
                        int position = Math.max(0, offset) + x;
                        int[] entry = stack[i + radius];
                        entry[0] = reds[position];
                        entry[1] = greens[position];
                        entry[2] = blues[position];
                        int weight = weightBase - Math.abs(i);
                        redSum += reds[position] * weight;
                        greenSum += greens[position] * weight;
                        blueSum += blues[position] * weight;
                        if (i > 0) {
                            redIn += entry[0];
                            greenIn += entry[1];
                            blueIn += entry[2];
                        } else {
                            redOut += entry[0];
                            greenOut += entry[1];
                            blueOut += entry[2];
                        }
                        // Once i reaches heightMax, offset stops advancing, so images shorter than
                        // the window keep reusing the last row.
                        if (i < heightMax) {
                            offset += blurWidth;
                        }
                    }
                    int stackPointer = radius;
                    int position = x;
                    for (int y = 0; y < blurHeight; y++) {
                        // Only RGB is blurred; the alpha byte of each pixel is kept as it was.
                        pixels[position] = (pixels[position] & 0xff000000) | (divTable[redSum] << 16)
                                | (divTable[greenSum] << 8) | divTable[blueSum];
                        redSum -= redOut;
                        greenSum -= greenOut;
                        blueSum -= blueOut;
                        int[] entry = stack[(stackPointer - radius + div) % div];
                        redOut -= entry[0];
                        greenOut -= entry[1];
                        blueOut -= entry[2];
                        if (x == 0) {
                            // Row offsets of the incoming pixel are cached on column 0, e.g.
                            // height 100, r 25, y 80 gives min(106, 99)*width.
                            limits[y] = Math.min(y + weightBase, heightMax) * blurWidth;
                        }
                        int next = limits[y] + x;
                        entry[0] = reds[next];
                        entry[1] = greens[next];
                        entry[2] = blues[next];
                        redIn += entry[0];
                        greenIn += entry[1];
                        blueIn += entry[2];
                        redSum += redIn;
                        greenSum += greenIn;
                        blueSum += blueIn;
                        stackPointer = (stackPointer + 1) % div;
                        entry = stack[stackPointer];
                        redOut += entry[0];
                        greenOut += entry[1];
                        blueOut += entry[2];
                        redIn -= entry[0];
                        greenIn -= entry[1];
                        blueIn -= entry[2];
                        position += blurWidth;
                    }
                }
                // Writing the blurred pixels back into out completes the CPU fallback.
                out.setPixels(pixels, 0, blurWidth, 0, 0, blurWidth, blurHeight);
            }
        }

        // If out is the source bitmap itself, the incoming resource is returned. Otherwise out is
        // wrapped with the pool so that Glide can recycle it.
        return bitmap.equals(out) ? resource : BitmapResource.obtain(out, pool);
    }

}
