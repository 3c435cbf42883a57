package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for BGAQRCode's QRCodeView (not served): the scanner view. The camera is a device that
 * is not here, so startCamera shows no picture (a dark preview area) and nothing is spotted from
 * it; startSpotAndShowRect shows the scan box. decodeQRCode(path) reads a picture of a code off
 * the UI thread and hands the text (null if none was found) to the Delegate on the main thread.
 */
public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected ScanBoxView mScanBoxView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean previewing;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScanBoxView = new ScanBoxView(context, attrs);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(-1, -1));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** Starts the (absent) back camera's preview: the view turns dark. */
    public void startCamera() {
        previewing = true;
        setBackgroundColor(Color.BLACK);
    }

    /** Shows the scan box and starts spotting (the preview, if not started yet, is started). */
    public void startSpotAndShowRect() {
        if (!previewing) startCamera();
        mScanBoxView.setVisibility(VISIBLE);
    }

    /** Stops spotting and the preview, and hides the scan box. */
    public void stopCamera() {
        previewing = false;
        mScanBoxView.setVisibility(GONE);
    }

    /** Stops spotting and the preview and lets go of the Delegate. */
    public void onDestroy() {
        previewing = false;
        mScanBoxView.setVisibility(GONE);
        mDelegate = null;
    }

    /** Decodes the code in the picture at picturePath; the Delegate gets its text, or null. */
    public void decodeQRCode(final String picturePath) {
        new Thread(() -> {
            String result = null;
            Bitmap bitmap = loadScaled(picturePath);
            if (bitmap != null) {
                result = processBitmapData(bitmap);
            }
            final String text = result;
            mainHandler.post(() -> {
                if (mDelegate != null) mDelegate.onScanQRCodeSuccess(text);
            });
        }, "qrcode-decode").start();
    }

    /** The text of the code in the bitmap, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    private static Bitmap loadScaled(String path) {
        if (path == null) return null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(path, o);
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / sample > 1200) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        return decode(path, o);
    }

    /** Decoded from a stream: BitmapFactory.decodeFile needs an --add-opens flag on this JDK. */
    private static Bitmap decode(String path, BitmapFactory.Options o) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, o);
        } catch (IOException e) {
            return null;
        }
    }
}
