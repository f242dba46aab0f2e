// Stand-in for BurstLinker (com.bilibili.burstlinker, bilibili/BurstLinker), a native GIF encoder.
// The encoding goes to com.madgag:animated-gif-lib's AnimatedGifEncoder (it runs on the JVM's
// java.awt images); the frames are turned into images on threadCount threads, then written in order.
package com.bilibili.burstlinker;

import android.graphics.Bitmap;

import com.madgag.gif.fmsware.AnimatedGifEncoder;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BurstLinker {
    /** Each frame shows for 40 ms: 25 frames a second. */
    public static final int FRAME_DELAY_MS = 40;

    private int width;
    private int height;
    private int threadCount = 1;
    private String path;
    private AnimatedGifEncoder encoder;

    /** init: the GIF's size in px, the threads for frame conversion, and the file to write. */
    public void init(int width, int height, int threadCount, String path) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("BurstLinker: width and height must be positive");
        }
        this.width = width;
        this.height = height;
        this.threadCount = Math.max(1, threadCount);
        this.path = path;
    }

    /** Starts the GIF file given to init(); the GIF loops forever. */
    public void start() {
        if (path == null) {
            throw new IllegalStateException("BurstLinker: call init() before start()");
        }
        encoder = new AnimatedGifEncoder();
        if (!encoder.start(path)) {
            encoder = null;
            throw new IllegalStateException("BurstLinker: cannot write " + path);
        }
        encoder.setSize(width, height);
        encoder.setRepeat(0);
        encoder.setDelay(FRAME_DELAY_MS);
    }

    /** connect: adds the frames to the GIF, in the list's order. */
    public void connect(List<Bitmap> frames) {
        if (encoder == null) {
            throw new IllegalStateException("BurstLinker: call start() before connect()");
        }
        ExecutorService pool = Executors.newFixedThreadPool(threadCount);
        try {
            List<Future<BufferedImage>> images = new ArrayList<>();
            for (Bitmap frame : frames) {
                images.add(pool.submit(() -> toImage(frame)));
            }
            for (Future<BufferedImage> image : images) {
                encoder.addFrame(image.get());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("BurstLinker: interrupted", e);
        } catch (ExecutionException e) {
            throw new IllegalStateException("BurstLinker: frame conversion failed", e.getCause());
        } finally {
            pool.shutdown();
        }
    }

    /** release: finishes the GIF file and frees the encoder. */
    public void release() {
        if (encoder != null) {
            encoder.finish();
            encoder = null;
        }
    }

    private static BufferedImage toImage(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        return image;
    }
}
