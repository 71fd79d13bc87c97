/*
 * Renders a text texture onto the lower screen as a perspective floor that scrolls away into the
 * distance. update fills a shared pixel buffer row by row and advances the scroll. draw copies
 * that buffer into a bitmap and blits it, so update must run before draw can show a new frame. All
 * state is static, so every instance shares one crawl, and finished turns true once the texture
 * has run out.
 */
package com.jalrinia.engine;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class OpenningCrawl extends GameObject {
    private static boolean finished;
    private static float scale;
    private static float focalLength;
    private static int screenHeight;
    private static Bitmap bitmap;
    private static int[] screenPixels;
    private static float scroll;
    private static float scrollSpeed;
    private static float depthPerRow;
    private static int textureHeight;
    private static int[] texturePixels;
    private static int textureWidth;
    private static int screenWidth;
    private static float baseDepth;
    private static final Rect rect = new Rect();

    @Override
    public final void draw() {
        bitmap.setPixels(screenPixels, 0, screenWidth, 0, 0, screenWidth, screenHeight);
        Game.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public final void update() {
        boolean done = false;
        // First row below the horizon, just past where the depth term in rowScale crosses zero.
        // With height 800, scale 1, baseDepth 100 and depthPerRow 1, this gives -100 + 200 = 100,
        // then 101, whose depth is 1. Rows above it are never written.
        int firstRow = (int) (-scale * baseDepth / depthPerRow) + screenHeight / 4;
        if (firstRow < 0) {
            firstRow = 0;
        } else {
            firstRow++;
        }
        int row = firstRow;
        while (true) {
            if (row >= screenHeight) {
                // Scroll advances only on frames where every row down to the bottom was drawn.
                scroll += scrollSpeed;
                break;
            }
            // perspective projection: texture units per screen pixel on this row
            float rowScale = focalLength / (scale * baseDepth + (row - screenHeight / 4) * depthPerRow);
            int textureRow = (int) (scroll + (row - screenHeight / 4) * rowScale);
            // The first row past the texture's end stops the frame and marks the crawl done,
            // leaving the rows below it unchanged.
            if (textureRow >= textureHeight) {
                done = true;
                break;
            }
            if (textureRow >= 0 && textureRow < textureHeight) {
                int far = (int) ((screenHeight - 1 - screenHeight / 4) * rowScale);
                int near = (int) ((firstRow - screenHeight / 4) * rowScale);
                // Brightness works out to 255 * (row - firstRow) / (lastRow - firstRow), so it is
                // 0 at the horizon and 255 at the bottom row. It is placed in the red and green
                // bytes and ANDed with the texel, which drops blue and dims the text toward the
                // horizon.
                int shade = 0xFF000000 + (int) (255.0F * ((row - screenHeight / 4) * rowScale - near) / (far - near)) * 0x010100;
                // texture column in 12.20 fixed point
                int texX = (int) ((textureWidth / 2 + -screenWidth / 2 * scale * rowScale) * 1.048576E06F);
                if (texX < 0) {
                    texX = 0;
                }
                int texStep = (int) (scale * rowScale * 1.048576E06F);
                // Screen column where the texture's left edge lands, mirrored to give colEnd. With
                // textureWidth 512, screenWidth 480, scale 1 and rowScale 2, this gives columns
                // 112 to 368 at 2 texels per pixel, covering all 512 texels.
                int col = (int) (-textureWidth / 2 / (rowScale * scale)) + screenWidth / 2;
                if (col < 0) {
                    col = 0;
                }
                int colEnd = screenWidth - col;
                int textureOffset = textureRow * textureWidth;
                int pixelIndex = screenWidth * row + col;
                while (col < colEnd) {
                    screenPixels[pixelIndex] = texturePixels[(texX >> 20) + textureOffset] & shade;
                    texX += texStep;
                    col++;
                    pixelIndex++;
                }
            }
            row++;
        }
        finished = done;
    }
}
