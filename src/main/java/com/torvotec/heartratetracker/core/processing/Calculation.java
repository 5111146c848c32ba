/*
 * Turns one camera preview frame into colour features. averageYuv samples every fifth pixel of
 * every fifth row to get the mean luma and chroma, and yuvToRgb converts that mean to 8-bit RGB in
 * fixed point. calculate passes the RGB to the platform HSV conversion and returns the cosine of
 * the hue angle, the saturation, the value and the mean luma.
 */
package com.torvotec.heartratetracker.core.processing;

import android.graphics.Color;

public class Calculation {

    public static double[] calculate(byte[] data, int width, int height) {

        // A null frame gives a zeroed three-element array rather than the four-element result
        // built below.
        if (data == null) {
            return new double[3];
        }
        double[] avg = averageYuv(data, width, height);
        int co, cr, cg, cb;
        co = (int) avg[0];
        cb = (int) avg[1];
        cr = (int) avg[2];
        //Decoding
        int[] rgb = yuvToRgb(co, cb, cr);
        co = rgb[0];
        cr = rgb[1];
        cg = rgb[2];
        float[] hsv = new float[3];
        Color.RGBToHSV(co, cr, cg, hsv);
        float output = hsv[0];
        // Hue comes back in degrees from 0 to 360, so dividing by 180 and multiplying by pi gives
        // radians; a hue of 0 yields a cosine of 1.0 and a hue of 180 yields -1.0.
        double radian = (output / 180.0F) * Math.PI;
        double cosVal = Math.cos(radian);
        double sat = hsv[1];
        double val = hsv[2];
        double[] dataArry = new double[4];
        dataArry[0] = cosVal;
        dataArry[1] = sat;
        dataArry[2] = val;
        dataArry[3] = avg[0];
        return dataArry;
    }

    // Get average Y U V for whole picture, with zooming selection (zoom n determine step)
    private static double[] averageYuv(byte[] data, int width, int height) {
        if (data == null) {
            return new double[2];
        }
        int pixelCount = width * height;
        int[] sum = new int[]{0, 0, 0};
        int currenLoc;
        int currentY, currentV = 0, currentU = 0;
        int n = 5;//step of zooming
        int count = 0;
        for (int j = 0; j < height; j = j + n) {
            // Chroma follows the full luma plane, with one interleaved V,U row for every two luma
            // rows, so luma row j reads chroma row j/2.
            currenLoc = pixelCount + (j >> 1) * width;
            for (int i = 0; i < width; i = i + n) {
                currentY = data[j * width + i] & 0xff;
                currentY = currentY - 16;
                if (currentY < 0) {
                    currentY = 0;
                }
                // Chroma pairs start on even columns, so an odd sampled column such as 5 reuses
                // the pair read at column 0 just before it.
                if ((i & 1) == 0) {
                    currentV = (data[currenLoc + i] & 0xff);
                    currentU = (data[currenLoc + i + 1] & 0xff);
                    currentV -= 128;
                    currentU -= 128;
                }
                sum[0] = sum[0] + currentY;
                sum[1] = sum[1] + currentU;
                sum[2] = sum[2] + currentV;
                count = count + 1;
            }
        }
        double[] ave = new double[3];
        // A 640 by 480 frame samples 128 columns by 96 rows, so count is 12288; a zero width or
        // height leaves count at 0, and every average is then NaN.
        ave[0] = (double) sum[0] / count;
        ave[1] = (double) sum[1] / count;
        ave[2] = (double) sum[2] / count;
        return ave;
    }

    // Convert Y U V values to R G B
    private static int[] yuvToRgb(int y, int u, int v) {

        // Coefficients are scaled by 1024, and the clamp to 262143 keeps the shift by 10 within 0
        // to 255; y=100 with u=v=0 gives 119200, which shifts to 116.
        y = y * 1192;
        int r = y + (1634 * v);
        int g = (y - (833 * v) - (400 * u));
        int b = y + (2066 * u);
        if (r < 0) {
            r = 0;
        } else if (r > 262143) {
            r = 262143;
        }
        if (g < 0) {
            g = 0;
        } else if (g > 262143) {
            g = 262143;
        }
        if (b < 0) {
            b = 0;
        } else if (b > 262143) {
            b = 262143;
        }
        int[] rgb = new int[3];
        int ir = (r >> 10) & 0xff;
        int ig = (g >> 10) & 0xff;
        int ib = (b >> 10) & 0xff;
        rgb[0] = ir;
        rgb[1] = ig;
        rgb[2] = ib;
        return rgb;
    }
}
