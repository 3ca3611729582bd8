/*
 * Draws the dim mask around the crop box that lies over the zoomable image. On each draw it works
 * out the box from the view size, horizontalPadding and the shared ApiConstants.imageRatio. It
 * then fills the bands above and below the box. In circle mode it also dims the corners of the
 * square box, so only a round area stays clear.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixlelin.zfw.api.ApiConstants;

public class ClipImageBorderView extends View
{
	/**绘制2个矩形，中间透明区域是4个padding形成的**/
	private int horizontalPadding; // 左右边距
	private int verticalPadding; // 上下边距

	private int mWidth; // 宽度减去边距
	private Paint mPaint; // 画笔
	private int mBorderColor = Color.parseColor("#FFFFFF"); // 边框颜色
	private int mBorderWidth = 1; // 边框宽度

	private boolean circle;
	private int circleRadius;  // 圆的半径

	public void setCircle(boolean circle) {
		this.circle = circle;
	}

	public ClipImageBorderView(Context context) {
		this(context, null);
	}

	public ClipImageBorderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Converts the 1 dp border width to pixels, e.g. 3 px at density 3.
	 */
	public ClipImageBorderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// 将dp转化为px值
		mBorderWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, mBorderWidth, getResources()
						.getDisplayMetrics());

		mPaint = new Paint();
		mPaint.setAntiAlias(true);
	}

	//圆剪切处理
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mWidth = getWidth() - 2 * horizontalPadding;
		// Circle mode uses a square box: a 1080 by 1600 view with padding 20 gives a 1040 box and
		// (1600 - 1040) / 2 = 280. Otherwise the box height is the width times the ratio: 1040 ×
		// 0.5833 ≈ 606.6, and (1600 - 606.6) / 2 truncates to 496.
		if (circle) {
			//圆剪切处理
			verticalPadding = (getHeight() - mWidth) / 2;
		} else {
			//正常的切片处理
			verticalPadding = (int) ((getHeight() - mWidth * ApiConstants.imageRatio) / 2);
		}

		mPaint.setColor(Color.parseColor("#393939"));
		mPaint.setStyle(Paint.Style.FILL);

		// In circle mode a separate layer the size of the square is opened and a circle is filled
		// in it. The square is then drawn over it with XOR in the same colour, so the overlapping
		// pixels cancel and only the corners outside the circle keep the mask colour. The xfermode
		// is cleared afterwards because mPaint is reused on the next draw.
		if (!circle) {

			//正常的切图处理
			// 绘制上方
			canvas.drawRect(horizontalPadding, 0, getWidth() - horizontalPadding, verticalPadding, mPaint);
			// 绘制下方
			canvas.drawRect(horizontalPadding, getHeight() - verticalPadding, getWidth() - horizontalPadding, getHeight(), mPaint);
		} else {
			//圆剪切处理
			circleRadius = (getWidth() - 2 * horizontalPadding) / 2;
			//上方
			canvas.drawRect(horizontalPadding, 0, getWidth()
					- horizontalPadding, verticalPadding, mPaint);
			//下方
			canvas.drawRect(horizontalPadding, getHeight() - verticalPadding - 1,
					getWidth() - horizontalPadding, getHeight(), mPaint);
			// 设置抗锯齿
			mPaint.setAntiAlias(true);
			// 设置画边界
			mPaint.setStrokeWidth(0);
			// canvas 新的层，新的层就是内存中单独的一块区域，在这块区域里面的绘制是互不干扰的。
			int layerId = canvas.saveLayer(horizontalPadding, verticalPadding,
					getWidth() - horizontalPadding, verticalPadding
							+ circleRadius * 2, null,
					Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
							| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
							| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
							| Canvas.CLIP_TO_LAYER_SAVE_FLAG);
			// 画圆
			canvas.drawCircle(horizontalPadding + circleRadius, verticalPadding
					+ circleRadius, circleRadius, mPaint);
			// 异或，挖出圆形区域
			mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
			// 画矩形
			canvas.drawRect(horizontalPadding, verticalPadding,
					getWidth() - horizontalPadding, verticalPadding
							+ circleRadius * 2, mPaint);
			// 清除混合模式
			mPaint.setXfermode(null);
			// 将前面保存的内容恢复
			canvas.restoreToCount(layerId);
		}
	}

	/**
	 * 设置左右边距
	 *
	 * @param horizontalPadding
	 */
	public void setHorizontalPadding(int horizontalPadding) {
		// Should match the padding given to ClipZoomImageView, since both views derive the same
		// box from it.
		this.horizontalPadding = horizontalPadding;
	}

}
