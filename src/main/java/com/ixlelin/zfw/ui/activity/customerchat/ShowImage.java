/*
 * Full-screen gallery for chat image messages. onCreate reads the serialized message list and the
 * tapped image's local path from the intent, then picks the matching index. showImageAt inflates a
 * page for that index into a ViewFlipper that never holds more than two pages. Flings call
 * showPrevious or showNext, which wrap at the list ends. Each page uses a cached bitmap, decodes
 * the local file in an ImageDecodeTask, or downloads the attachment under a progress dialog when
 * no local file exists.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.ImageUtils;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.utils.ImageCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowImage extends Activity implements GestureDetector.OnGestureListener,
        View.OnTouchListener {

    private GestureDetector mGestureDetector;

    private List<EMMessage> messageList = new ArrayList<>();
    private String imagePath;
    private WindowManager.LayoutParams windowParams = null;

    private LayoutInflater mInflater;
    int mAlpha = 0;

    /**
     * After a non-empty list has been shown this stays within 0..size-1, because showImageAt
     * stores the index only after wrapping it.
     */
    private int currentIndex = 0;

    private ViewFlipper viewFlipper  = null;

    Handler mHandler = new ShowImageFadeHandler(ShowImage.this);

    /**
     * Cleared by pauseAutoPlay on every touch down or move.
     */
    boolean delayElapsed;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showbig_image);
        // A missing extra leaves messageList null, and every later use checks for null before
        // indexing.
        messageList = (List<EMMessage>) getIntent().getSerializableExtra("listImage");
        imagePath = getIntent().getStringExtra("image");
        if (messageList != null&&messageList.size()>0) {
            // The loop does not break, so when several messages share the tapped path the last
            // match wins; with no match the gallery starts at 0.
            for (int i = 0; i < messageList.size(); i++) {
                if(((EMImageMessageBody)messageList.get(i).getBody()).getLocalUrl().equals(imagePath)){
                    currentIndex=i;
                }
            }
        }

        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 得到viewFlipper
        viewFlipper = (ViewFlipper) findViewById(R.id.myViewFlipper);
        // Both arguments are equal, so no wrap-around applies to the first page.
        showImageAt(currentIndex,currentIndex);
        initWindowParams();

        viewFlipper.setOnTouchListener(this);
        // The detector reports to this activity, and onTouch feeds it every event, so flings reach
        // onFling.
        mGestureDetector = new GestureDetector(this);


    }

    @SuppressWarnings("deprecation")
    private void initWindowParams() {
        // Builds a 50 by 50 phone-type layout at the top-left origin that neither takes focus nor
        // is touch-modal, and keeps it in windowParams.
        windowParams = new WindowManager.LayoutParams();

        windowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        windowParams.format = 1;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.width = 50;
        windowParams.height = 50;
    }

    /**
     * formindex is the page being left and index is the one requested, and comparing them gives
     * the direction. A forward step past the end wraps to 0, and a backward step below 0 wraps to
     * the last index. With 5 messages, next from 4 asks for 5 and gets 0; previous from 0 asks for
     * -1 and gets 4.
     */
    private void showImageAt(int formindex, int index) {
        View view = mInflater.inflate(R.layout.activity_show_big_image, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        ProgressBar loadLocalPb = (ProgressBar) view.findViewById(R.id.pb_load_local);
        if (messageList != null&&messageList.size()>0) {
            if (formindex < index && index>messageList.size()-1) {
                index=0;
            }else if (formindex > index && index<0) {
                index=messageList.size()-1;
            }
            EMMessage message = messageList.get(index);
            if (message != null) {
                EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
                if (imgBody != null) {
                    Uri localUri = null;
                    File file = new File(imgBody.getLocalUrl());
                    // localUri is set only for a file that exists on disk, so the branch below
                    // decodes or reuses local files and downloads everything else.
                    if (file.exists()) {
                        localUri = Uri.fromFile(file);
                    }
                    // 不存在的情况下会自动从网络下载
                    if (localUri != null && new File(localUri.getPath()).exists()) {
                        // The cache key is the file path, the same key ImageDecodeTask stores
                        // under, so a revisited page skips decoding.
                        Bitmap bitmap = com.ixlelin.zfw.utils.ImageCache.getInstance().get(localUri.getPath());
                        if (bitmap == null) {
                            // Decoding happens off the main thread and is bounded to 640 by 640.
                            new ImageDecodeTask(getApplicationContext(), localUri.getPath(), imageView, loadLocalPb, 640, 640).execute();
                        }else{
                            try {
                                imageView.setImageBitmap(bitmap);
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }else{
                        //下载原图
                        downloadImage(imgBody.getLocalUrl(), imageView, message);
                    }



                }
            }
        }

        // Dropping the oldest page before adding the new one keeps the flipper at two pages or
        // fewer.
        if (viewFlipper.getChildCount() > 1) {
            viewFlipper.removeViewAt(0);
        }
        viewFlipper.addView(view, viewFlipper.getChildCount());
        // Stored after wrapping, so the next swipe steps from the wrapped index.
        currentIndex = index;

    }

    private void showPrevious() {
        showImageAt(currentIndex, currentIndex-1);
        viewFlipper.showPrevious();

    }

    private void showNext() {
        showImageAt(currentIndex, currentIndex+1);
        viewFlipper.showNext();
    }

    /**
     * Called by onTouch on each down and move event: it clears delayElapsed and sends what 1 to
     * the fade handler.
     */
    private void pauseAutoPlay() {
        delayElapsed = false;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Starts a new ShowImageDelayThread on each touch up.
     */
    private void resumeAutoPlay() {
        new ShowImageDelayThread(this).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // Only the horizontal distance decides. A rightward drag, with a positive delta such as
        // +120, goes to the previous image; zero or negative goes to the next.
        int limit = (int) (e2.getX() - e1.getX());
        if (limit > 0) {
            showPrevious();
        } else {
            showNext();
        }
        return false;
    }

    public void onLongPress(MotionEvent event) {
    }

    public boolean onScroll(MotionEvent e1,
                            MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent event) {
    }

    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    /**
     * Returning true for every event keeps the rest of the gesture coming to this listener, which
     * the GestureDetector needs in order to see a fling.
     */
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pauseAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
                resumeAutoPlay();
                break;
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Decodes one local image file, at most width by height, on a background thread. It stores the
     * result in ImageCache under its path and sets it on the page's image view.
     */
    public class ImageDecodeTask extends AsyncTask<Void, Void, Bitmap> {
        private Context context;
        private String path;
        private ImageView imageView;
        private int width;
        private int height;
        private ProgressBar progressBar;

        public ImageDecodeTask(Context context, String path, ImageView imageView, ProgressBar progressBar, int width, int height) {
            this.context = context;
            this.path = path;
            this.imageView = imageView;
            this.progressBar = progressBar;
            this.width = width;
            this.height = height;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-zero orientation degree hides the image behind the progress bar until decoding
            // ends; a degree of 0 shows the view at once.
            int degree = ImageUtils.readPictureDegree(path);
            if ( degree != 0){
                progressBar.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.INVISIBLE);
            }else{
                progressBar.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            // Out-of-memory and other errors are caught and yield null, so onPostExecute then only
            // restores visibility.
            try {
                bitmap = ImageUtils.decodeScaleImage(path, width, height);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();

            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            progressBar.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // A null bitmap leaves both the cache and the image view untouched.
            if (bitmap != null) {
                ImageCache.getInstance().put(path, bitmap);
                try {
                    imageView.setImageBitmap(bitmap);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();

                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        // The caller gets RESULT_OK only when imageLoaded is set.
        if(imageLoaded){
            setResult(RESULT_OK);
        }
        finish();
    }

    ProgressDialog progressDialog;
    String localPath;
    boolean imageLoaded;
    /**
     * load image into image view
     *
     * @param thumbernailPath
     * @param iv
     */
    private void downloadImage(final String thumbernailPath, final ImageView iv, EMMessage message) {
        // 显示大图
        progressDialog = new ProgressDialog(ShowImage.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        // The dialog starts at 0% and cannot be dismissed by touching outside it.
        progressDialog.setMessage("下载图片: "+0+"%");
        progressDialog.show();
        localPath = thumbernailPath;
        // The status callback is attached before downloadAttachment is called, so the download's
        // reports reach ImageDownloadCallback.
        message.setMessageStatusCallback(new ImageDownloadCallback(this, thumbernailPath, iv));
        EMClient.getInstance().chatManager().downloadAttachment(message);

    }
}
