/*
 * Lets a user write an evaluation of an order, attach photos and submit it. initData reads the
 * order id, investors code and house name from the intent and binds the photo grid, and the submit
 * button checks the note and sends it with the comma-joined tags. Photos come from the camera
 * (request 1000, after camera permission 100) or from SelectPictureActivity (1001, after storage
 * permission 101). Each path then goes through imageHandler, which downsamples, rotates, saves and
 * uploads it, and the static aspectRatios list gains one entry per processed photo.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.permission.PermissionCallback;
import com.ixlelin.zfw.permission.PermissionHelper;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.utils.CacheFileUtil;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.photoview.ImagePagerActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderEvaluateActivity extends BaseActivity implements PermissionCallback {

	@Bind(R.id.ll_backimg)
	LinearLayout llBackimg;
	@Bind(R.id.write_evaluate_note)
	EditText writeEvaluateNote;
	@Bind(R.id.enaluate_grid)
	GridView enaluateGrid;
	@Bind(R.id.evaluate_commit_btn)
	Button evaluateCommitBtn;

	EvaluateGridAdapter adapter;
	/**
	 * The adapter is built on this same list, so paths added or removed here appear in the grid
	 * when it is redrawn.
	 */
	List<String> imagePaths = new ArrayList<>();
	List<String> selectedTags = new ArrayList<>();
	/**
	 * Static, so it outlives a single instance until onDestroy clears it. resizeImage2 appends one
	 * rounded width/height ratio per processed photo, and its size sets how many more pictures the
	 * picker may return.
	 */
	static List<String> aspectRatios = new ArrayList<>();
	/**
	 * Controls whether photo cells show delete badges; getView switches it off once imagePaths is
	 * empty.
	 */
	boolean showDelete;
	String orderId;
	String investorsCode;
	String houseName;
	/** Emoji: characters outside the basic plane. */
	private String placeholder = "[\\x{10000}-\\x{10FFFF}]";
	private String evaluateContent = "";

	private String cameraPath = CacheFileUtil.carmePaht;
	/**
	 * Set by openCamera and read back when request 1000 returns RESULT_OK.
	 */
	private String imageFilePath = null;

	/**
	 * Built with no explicit Looper during activity construction, so messages are handled on the
	 * main thread; message 1 carries a local image path to process and upload.
	 */
	Handler imageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					String imgPath = (String) msg.obj;
					if (imgPath != null) {
						Bitmap myBmp = resizeImage2(imgPath);
						// A photo from the album may come before the camera ever made the folder.
						new File(cameraPath).mkdirs();
						String path = cameraPath + getFileName()+".png";
						saveMyBitmap(path, myBmp);
						// The pixels are not needed after the write, because the upload reads the
						// saved file.
						myBmp.recycle();
						uploadFile(path);
					}
					break;
				default:
					break;
			}
		}
	};

	Handler handler = new PhotoUploadHandler(this);

	@Override
	protected int getLayoutId() {
		return R.layout.activity_order_evaluate;
	}

	@Override
	protected void initData() {
		if (getIntent() != null) {
			orderId = getIntent().getStringExtra("orderId");
			investorsCode = getIntent().getStringExtra("investorsCode");
			houseName = getIntent().getStringExtra("houseName");
		}
		adapter = new EvaluateGridAdapter(this, imagePaths);
		enaluateGrid.setAdapter(adapter);
		setListeners();
	}

	private void setListeners() {
		enaluateGrid.setOnItemLongClickListener(new PhotoLongClickListener(this));
		enaluateGrid.setOnItemClickListener(new PhotoItemClickListener(this));
	}


	protected void startImagePager(int index, ArrayList<String> images) {
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("image_urls", images);
		intent.putExtra("image_index", index);
		intent.putExtra("flag", "1");
		startActivity(intent);
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	final void requestCameraPermission() {
		PermissionHelper.with(OrderEvaluateActivity.this)
				.requestCode(100)
				.permission(android.Manifest.permission.CAMERA)
				.send();
	}

	final void requestStoragePermission() {
		PermissionHelper.with(OrderEvaluateActivity.this)
				.requestCode(101)
				.permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.permission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
				.send();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		PermissionHelper.handleResult(OrderEvaluateActivity.this, requestCode, permissions, grantResults, OrderEvaluateActivity.this);
	}

	@Override
	public void onPermissionGranted(int i) {
		if (i == 100) {
			openCamera();
		} else if (i == 101) {
			Intent intent = new Intent(this, SelectPictureActivity.class);
			// Remaining slots: with three photos already processed, the picker may return at most
			// 6 - 3 = 3.
			intent.putExtra("intent_max_num", 6 - aspectRatios.size());
			startActivityForResult(intent, 1001);
		}
	}

	protected void openCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String dirPath = cameraPath;
		File file = new File(dirPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		// The camera writes the full-size shot to this file rather than into the result intent, so
		// the path is kept for onActivityResult.
		imageFilePath = cameraPath + getFileName() + ".png";
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imageFilePath)));
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		startActivityForResult(intent, 1000);
	}

	/**
	 * Math.random() in [0, 1) times 9, plus 1, times 100000 gives an int from 100000 to 999999,
	 * which is appended to DateUtils.dateFormat of the current date.
	 */
	public static String getFileName() {
		int i = (int) ((Math.random() * 9.0 + 1.0) * 100000.0);
		return DateUtils.dateFormat(new Date(), "") + i;
	}

	@Override
	public void onFailed(int i) {
		if (PermissionHelper.shouldShowRationale(OrderEvaluateActivity.this, new String[]{})) {
			ToastUtils.showShort(this, "");
		} else {
			// Reached when the helper says no rationale should be shown; the dialog text asks the
			// user to grant the permission in system settings.
			new AlertDialog.Builder(this).setTitle("")
					.setMessage("您已拒绝了相机权" + "限，并且下次不再提示，如果你要继续使用此功能，请在设置中为我们授权相机权限。！")
					.setPositiveButton("", new DialogCancelListener(OrderEvaluateActivity.this)).show();
		}
	}


	@OnClick({R.id.ll_backimg, R.id.evaluate_commit_btn})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_backimg:
				AppNavigator.pop(this);
				break;
			case R.id.evaluate_commit_btn:
				if (writeEvaluateNote.getText().toString().length() > 0) {
					// Reset on every submit so a second tap does not append the tags twice; tags
					// a, b, c become "a,b,c".
					evaluateContent = "";
					if (imagePaths != null && selectedTags.size() > 0) {
						for (int i = 0; i < selectedTags.size(); i++) {
							if (i == selectedTags.size() - 1) {
								evaluateContent = evaluateContent + selectedTags.get(i);
							} else {
								evaluateContent = evaluateContent + selectedTags.get(i) + ",";
							}
						}
					}

					// Any supplementary-plane code point anywhere in the note blocks the submit
					// and shows a toast instead.
					if (Pattern.compile(placeholder, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE).
							matcher(writeEvaluateNote.getText().toString().toString()).find()) {
						ToastUtils.showShort(context, "暂不支持表情");
						return;
					}
					// The note is sent unchanged along with the order id, investors code and tag
					// string, and EvaluateSubmitCallback handles the response.
					addSubscription(ApiService2.mainService.submitEvaluate(orderId, investorsCode, writeEvaluateNote.getText().toString(), evaluateContent), new EvaluateSubmitCallback(OrderEvaluateActivity.this));
				} else {
					ToastUtils.showShort(OrderEvaluateActivity.this, "评论内容不能为空");
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		imagePaths.clear();
		aspectRatios.clear();
		selectedTags.clear();
	}
	//评论图片
	class EvaluateGridAdapter extends BaseAdapter {
		final OrderEvaluateActivity activity = OrderEvaluateActivity.this;
		private Context context;
		private List<String> images = new ArrayList<>();

		public EvaluateGridAdapter(Context context, List<String> images) {
			this.context = context;
			this.images = images;
		}

		@Override
		public int getCount() {
			// Six photos fill the grid with no add cell. Below six there is one extra cell, e.g.
			// two photos give three cells with the add button at position 2.
			if (images.size() == 6) {
				return images.size();
			}
			return (images == null) ? 1 : images.size() + 1;
		}
		@Override
		public Object getItem(int position) {
			return images.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;

			// A cell is inflated only when no recycled view is passed in; the holder saves
			// repeating both findViewById lookups on reuse.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_grid_item, null);
				holder.img = (ImageView) convertView.findViewById(R.id.evaluate_item_img);
				holder.deleteButton = (ImageView) convertView.findViewById(R.id.evaluate_delete);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.deleteButton.setVisibility(showDelete?View.VISIBLE:View.GONE);
			// Positions past the last path are the add cell, which shows the add icon and never a
			// delete badge.
			if (images != null && position < images.size()) {

				ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.img,
						Uri.parse("file://"+images.get(position))).build());

			} else {
				ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.img,
						R.mipmap.evaluate_add).build());
				holder.deleteButton.setVisibility(View.GONE);
			}
			// The listener is replaced on every bind, so a recycled cell acts on the position it
			// now shows.
			holder.deleteButton.setOnClickListener(new PhotoRemoveClickListener(this, position));
			// Once no photos remain, delete mode ends, so the next redraw hides the badges.
			if(imagePaths==null || imagePaths.size()<1){
				showDelete=false;
			}
			return convertView;
		}

		class ViewHolder {
			ImageView img, deleteButton;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled camera or picker results are ignored, so the path chosen by openCamera is
		// never processed without a photo.
		if (resultCode != RESULT_OK) return;
		switch (requestCode) {
			case 1000:
				imageHandler.sendMessage(imageHandler.obtainMessage(1, imageFilePath));
				break;
			case 1001:
				// The picker returns a serialized list of local paths, and each one is queued as
				// its own message in order.
				ArrayList<String> images = (ArrayList<String>) data.getSerializableExtra("intent_selected_picture");
				int count = images.size();
				for (int i = 0; i < count; i++) {
					imageHandler.sendMessage(imageHandler.obtainMessage(1, images.get(i)));
				}
				break;
			case 1002:
				// Passes RESULT_OK on to whoever started this screen, then closes it.
				setResult(RESULT_OK);
				AppNavigator.pop(this);
				break;
		}
	}

	public void uploadFile(final String compressedFile) {
		File file = new File(compressedFile);
		String fileType = "application/otcet-stream";
		RequestBody requestBody = RequestBody.create(MediaType.parse(fileType), file);
		// Sent as the multipart part "userFile" under the file's own name; HeadImgUploadCallback
		// also receives the local path.
		MultipartBody.Part part = MultipartBody.Part.createFormData("userFile", file.getName(), requestBody);
		addSubscription(ApiService2.mainService.uploadFile("5",part), new HeadImgUploadCallback(this, compressedFile));
	}

	/**
	 * Overwrites bitName by deleting any old file first. If the stream cannot be opened it returns
	 * without writing; other I/O errors are only logged.
	 */
	public void saveMyBitmap(String bitName, Bitmap mBitmap) {
		File f = new File(bitName);
		if (f.exists()) {
			f.delete();
		}
		try {
			f.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		mBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Decodes a photo at reduced size, upright, and records its ratio. A first pass reads only the
	 * bounds, then the sample size averages width/480 and height/800. For example, 3000x4000 gives
	 * (6 + 5) / 2 = 5, while 400x600 gives 0, which the decoder treats as 1. RGB_565 uses half the
	 * memory per pixel of ARGB_8888. After EXIF rotation, a 1500x2000 result stores "0.750".
	 */
	public static Bitmap resizeImage2(String oldPath) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(oldPath, opts);
		int w = opts.outWidth;
		int h = opts.outHeight;
		opts.inDither = false;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		opts.inSampleSize = 1;
		// A width or height of 0 means the bounds pass read nothing, so the sample size stays 1.
		if (w != 0 && h != 0) {
			opts.inSampleSize = (w / 480 + h / 800) / 2;
		}
		opts.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(oldPath, opts);
		int degree = getBitmapDegree(oldPath);
		bitmap = rotateBitmapByDegree(bitmap, degree);
		float w2 = (float) bitmap.getWidth() / (float) bitmap.getHeight(); // 保存长宽比
		BigDecimal bigDecimal = new BigDecimal(w2);
		aspectRatios.add("" + bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP));
		return bitmap;
	}

	/**
	 * Maps the EXIF orientation to 0, 90, 180 or 270 degrees; any other tag value, or a read
	 * error, gives 0.
	 */
	private static int getBitmapDegree(String path) {
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);// 获取图片的旋转角度，有些系统把拍照的图片旋转了，有的没有旋转
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				default:
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	/**
	 * Returns a rotated copy, or the original unrotated if memory runs out. createBitmap may hand
	 * back the source itself (e.g. for degree 0), so bm is recycled only when it differs from the
	 * result.
	 */
	public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
		Bitmap returnBm = null;
		// 根据旋转角度，生成旋转矩阵
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		try {
			// 将原始图片按照旋转矩阵进行旋转，并得到新的图片
			returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
		} catch (OutOfMemoryError e) {
		}
		if (returnBm == null) {
			returnBm = bm;
		}
		if (bm != returnBm) {
			bm.recycle();
		}
		return returnBm;
	}
}
