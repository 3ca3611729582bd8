/*
 * Zoomable image view for cropping; the drawable is placed only through imageMatrix, and the user
 * pinches, drags and double-taps it behind a fixed crop box. The box sits horizontalPadding in
 * from each side, and its height depends on isCircle and the shared ApiConstants.imageRatio. On
 * the first global layout with a drawable, the image is centred and scaled to cover the box, which
 * also sets minScale, maxScale and doubleTapScale. Every gesture then edits imageMatrix and calls
 * constrainMatrix so no gap opens inside the box. cropBitmap draws the view and cuts the box out.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.ixlelin.zfw.api.ApiConstants;

public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener,
        ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = ClipZoomImageView.class.getSimpleName();
    /**
     * Reused buffer that getScale reads the matrix values into.
     */
    private final float[] matrixValues = new float[9];
    /**
     * Static, so the limit onGlobalLayout sets (four times minScale) is shared by every instance.
     */
    public static float maxScale = 4;
    float minScale = 1; // 最小缩放比例，之后根据图片不同重新赋值
    /**
     * Static like maxScale; onGlobalLayout sets it equal to minScale.
     */
    static float doubleTapScale = 2; // 双击缩放时的比例，之后根据图片不同重新赋值
    /**
     * Pointer count of the previous event; when it changes, onTouch resets the drag anchor.
     */
    private int lastPointerCount; // 上次手指的个数
    private float mLastY;
    private float lastFocusX;
    private int mTouchSlop;
    private boolean dragging;
    private boolean isCircle;
    /**
     * Stays true until onGlobalLayout has fitted a drawable once.
     */
    private boolean needsInitLayout = true;

    private int horizontalPadding;
    private int verticalPadding;


    private ScaleGestureDetector scaleDetector = null;
    /**
     * The only transform on the drawable; each gesture posts changes onto it and then calls
     * setImageMatrix.
     */
    private final Matrix imageMatrix = new Matrix();//根据Matrix绘制图像

    private GestureDetector mGestureDetector;

    /**
     * Must be set before the first layout, because onGlobalLayout reads it only once.
     */
    public void setIsCircle(boolean circle) {
        this.isCircle = circle;
    }

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type lets imageMatrix alone position the drawable.
        setScaleType(ScaleType.MATRIX);
        mGestureDetector = new GestureDetector(context,
                new DoubleTapListener(this));
        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);
    }

    /**
     * Scales around the pinch focus. It only zooms in while below maxScale and only zooms out
     * while above minScale. The change is then passed through constrainMatrix so the image keeps
     * covering the box.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = this.getScale();
        float scaleFactor = detector.getScaleFactor();
        //如果有drawable
        if (getDrawable() == null)
            return true;
        //根据缩放的比例决定手势放大或者缩小的时候是否放大或者缩小
        if ((scale < maxScale && scaleFactor > 1.0F)
                || (scale > minScale && scaleFactor < 1.0F)) {
            // The factor is clamped so the result lands exactly on a limit: at scale 2 with
            // maxScale 4, a factor of 3 would give 6, so the factor becomes 2 and the scale
            // becomes 4.
            if (scaleFactor * scale < minScale)
                scaleFactor = minScale / scale;
            if (scaleFactor * scale > maxScale) {
                scaleFactor = maxScale / scale;
            }
            imageMatrix.postScale(scaleFactor, scaleFactor,
                    detector.getFocusX(), detector.getFocusY());
            //根据比例进行处理
            constrainMatrix();
            setImageMatrix(imageMatrix);
        }
        return true;
    }

    /**
     * Bounds of the drawable after imageMatrix, in view coordinates; the rect is empty when there
     * is no drawable.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = imageMatrix;
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * The double-tap detector sees each event first; when it consumes one, scaling and dragging
     * are skipped. Otherwise the pinch detector runs and the centroid of all pointers drives
     * panning. The method returns true in every case, so the view keeps receiving the gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mGestureDetector.onTouchEvent(event)) {
            this.scaleDetector.onTouchEvent(event);
            float x = 0;
            float y = 0;
            final int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                x += event.getX(i);
                y += event.getY(i);
            }
            x = x / pointerCount;
            y = y / pointerCount;
            //每当触摸点发生变化时，重置lastFocusX, mLastY
            if (pointerCount != lastPointerCount) {
                // A change in finger count moves the anchor to the new centroid, so lifting one of
                // two fingers does not make the image jump.
                dragging = false;
                lastFocusX = x;
                mLastY = y;
            }
            lastPointerCount = pointerCount;
            // The action is read unmasked, so only plain DOWN, MOVE, CANCEL and UP match; pointer
            // down and up events are handled only by the count check above.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE: {
                    float dx = x - lastFocusX;
                    float dy = y - mLastY;
                    if (!dragging)
                        dragging = isBeyondTouchSlop(dx, dy);
                    if (dragging && getDrawable() != null) {
                        RectF rect = getMatrixRectF();
                        // An axis is panned only when the image is larger than the crop box along
                        // it.
                        if (rect.width() <= getWidth() - 2 * horizontalPadding)
                            dx = 0;
                        if (!(rect.height() > getHeight() - 2 * verticalPadding))
                            dy = 0;
                        imageMatrix.postTranslate(dx, dy);
                        constrainMatrix();
                        setImageMatrix(imageMatrix);
                    }
                    lastFocusX = x;
                    mLastY = y;
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Zeroing the count makes the next gesture take a fresh anchor.
                    lastPointerCount = 0;
                    break;
            }
        }
        return true;
    }

    /**
     * 获得图片放大或者缩小后的值
     */
    public final float getScale() {
        // Reads only the x scale, which is the zoom because this class only scales the matrix
        // uniformly and translates it.
        this.imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added here and removed on detach, so the first layout that has a
        // drawable can fit it.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    // 控制自动缩放
    class AutoScaleRunnable implements Runnable {

        private float targetScale;
        private float x;
        private float y;
        private float scaleStep;

        /**
         * The direction is fixed at construction: 7% up per frame when below the target, 7% down
         * otherwise.
         */
        public AutoScaleRunnable(float target, float x, float y) {
            this.targetScale = target;
            this.x = x;
            this.y = y;
            if (getScale() < targetScale) {
                scaleStep = 1.07f;
            } else {
                scaleStep = 0.93f;
            }
        }

        /**
         * Each frame scales about the tap point, constrains the matrix and reposts itself 16 ms
         * later until the target is passed. A final step of target / current then lands exactly on
         * the target and clears animating. From scale 1 to 2, eleven steps reach about 2.105, then
         * a factor of about 0.95 brings it to 2.
         */
        @Override
        public void run() {
            imageMatrix.postScale(scaleStep, scaleStep, this.x, this.y);
            constrainMatrix();
            setImageMatrix(imageMatrix);

            float currentScale = getScale();
            if ((scaleStep > 1.0F && currentScale < targetScale)
                    || (scaleStep < 1.0F && targetScale < currentScale)) {
                postDelayed(this, 16);
            } else {
                float scaleStep = targetScale / currentScale;
                imageMatrix.postScale(scaleStep, scaleStep, this.x, this.y);
                constrainMatrix();
                setImageMatrix(imageMatrix);
                animating = false;
            }
        }
    }

    //在onGlobalLayout中才能得到控件的尺寸
    //进行图片的居中和缩放处理
    @Override
    public void onGlobalLayout() {
        // Runs only once, after the view has a size and a drawable; if there is no drawable yet,
        // it waits for a later layout.
        if (needsInitLayout) {
            Drawable d = getDrawable();
            if (d == null)
                return;
            //根据是否进行circle的判断
            // The box is as wide as the view less both horizontal paddings, as in
            // ClipImageBorderView's onDraw.
            if (isCircle) {
                // Same box as the mask view: square in circle mode, otherwise the width times
                // imageRatio.
                verticalPadding = (getHeight() - (getWidth() - 2 * horizontalPadding)) / 2;
            } else {
                verticalPadding = (int) (getHeight() - (getWidth() - 2 * horizontalPadding) * ApiConstants.imageRatio) / 2;
            }
            int width = getWidth();
            int height = getHeight();
            int drawableW = d.getIntrinsicWidth();
            int drawableH = d.getIntrinsicHeight();
            // minScale is the larger of the two fits, so the image covers the whole box. For a
            // 1080 by 1600 view, padding 20, circle mode and a 2000 by 1000 picture: the box is
            // 1040, scaleW is 0.52 and scaleH is 1.04. That gives minScale 1.04 and maxScale 4.16.
            float scaleW = (getWidth() - 2 * horizontalPadding) / (float) drawableW;
            float scaleH = (getHeight() - 2 * verticalPadding) / (float) drawableH;

            minScale = Math.max(scaleW, scaleH);
            doubleTapScale = minScale;
            maxScale = 4 * minScale;

            //居中
            int x = (width - drawableW) / 2;
            // The drawable is first centred at its own size, e.g. offset (-460, 300) in the
            // example above. It is then scaled about the view centre so it stays centred.
            int y = (height - drawableH) / 2;
            this.imageMatrix.postTranslate(x, y);
            //图片缩放
            this.imageMatrix.postScale(minScale, minScale, this.getWidth() / 2,
                    this.getHeight() / 2);
            setImageMatrix(imageMatrix);

            needsInitLayout = false;
        }
    }

    /**
     * Renders the whole view, with its current matrix, into a bitmap and cuts out the box. In
     * circle mode the cut is a square of the box width, passed through toCircleBitmap; otherwise
     * its height is the width times imageRatio. A negative verticalPadding is clamped to 0 and
     * stored back in the field.
     */
    public Bitmap cropBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.draw(canvas);
        if (isCircle) {
            if (verticalPadding < 0) {
                verticalPadding = 0;
            }
            Bitmap bmp = null;
            bmp = Bitmap.createBitmap(bitmap, horizontalPadding, verticalPadding,
                    getWidth() - 2 * horizontalPadding, getWidth()
                            - 2 * horizontalPadding);
            return toCircleBitmap(bmp);
        } else {
            if (verticalPadding < 0) {
                verticalPadding = 0;
            }
            Bitmap bmp = null;
            bmp = Bitmap.createBitmap(bitmap, horizontalPadding, verticalPadding,
                    getWidth() - 2 * horizontalPadding, (int) ((getWidth()
                            - 2 * horizontalPadding) * ApiConstants.imageRatio));
            return bmp;
        }
    }

    /**
     * @param bitmap 原图
     * @return Bitmap 裁剪后的图像
     * @Description: 图片圆剪切处理
     */
    public Bitmap toCircleBitmap(Bitmap bitmap) {
        // Keeps the centred square of the shorter side and masks it to a circle. It draws an
        // opaque round rect whose radius is half the side, then SRC_IN draws the source only where
        // that shape is. For an 800 by 600 input, the source square runs from x 100 to 700 and the
        // output is 600 by 600.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int radius = 0;
        float clipSquareSize;
        float clipSquaredX;
        float clipRight;
        if (w <= h) {
            radius = w / 2;
            clipSquareSize = w;
            clipRight = w;
            clipSquaredX = 0;
            // After either branch w and h are equal, so the order of the two sizes in createBitmap
            // below makes no difference.
            h = w;
        } else {
            radius = h / 2;
            clipSquaredX = (w - h) / 2;
            clipRight = w - clipSquaredX;
            clipSquareSize = h;
            w = h;
        }

        Bitmap centerBitmap = Bitmap.createBitmap(h, w,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(centerBitmap);

        Paint paint = new Paint();
        // 原图中间的正方形区域
        Rect src = new Rect((int) clipSquaredX, 0, (int) clipRight, (int) clipSquareSize);
        Rect dst = new Rect(0,
                0, (int) clipSquareSize, (int) clipSquareSize);
        RectF rectF = new RectF(dst);
        //定义画笔
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //裁剪图片
        canvas.drawBitmap(bitmap, src, dst, paint);
        return centerBitmap;
    }

    /**
     * Set by DoubleTapListener when it posts an AutoScaleRunnable and cleared when that runnable
     * finishes, so double taps are ignored during the animation.
     */
    boolean animating;

    /**
     * Moves the image back so it leaves no gap inside the crop box along any axis where it is at
     * least as large as the box. The 0.01 slack absorbs float error at minScale. For example, with
     * the box's left edge at 20 and the image's left edge at 50, deltaX is -30.
     */
    private void constrainMatrix() {
        float deltaX = 0;
        float deltaY = 0;
        RectF rect = getMatrixRectF();
        int width = getWidth();
        int height = getHeight();
        Log.e(TAG, "rect.height() =  " + rect.height() + " , height - 2 * mVerticalPadding =" +
                (height - 2 * verticalPadding));
        if (rect.width() + 0.01 >= width - 2 * horizontalPadding) {
            if (rect.left > horizontalPadding) {
                deltaX = -rect.left + horizontalPadding;
            }
            if (rect.right < width - horizontalPadding) {
                deltaX = width - horizontalPadding - rect.right;
            }
        }
        if (rect.height() + 0.01 >= height - 2 * verticalPadding) {
            if (rect.top > verticalPadding) {
                deltaY = -rect.top + verticalPadding;
            }
            if (rect.bottom < height - verticalPadding) {
                deltaY = height - verticalPadding - rect.bottom;
            }
        }
        this.imageMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Distance from the anchor. mTouchSlop keeps its default of 0, so any movement starts a drag.
     */
    private boolean isBeyondTouchSlop(float dx, float dy) {
        return Math.sqrt(dx * dx + dy * dy) >= mTouchSlop;
    }

    /**
     * 设置左右边距
     *
     * @param horizontalPadding
     */
    public void setHorizontalPadding(int horizontalPadding) {
        // Set this before the first layout, because onGlobalLayout, constrainMatrix, panning and
        // cropBitmap all measure the box from it.
        this.horizontalPadding = horizontalPadding;
    }

}
