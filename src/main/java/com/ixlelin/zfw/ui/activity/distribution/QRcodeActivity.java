/*
 * Shows the QR code image for the hcode passed in the intent and keeps a copy on external storage.
 * onCreate shows a saved copy if there is one, otherwise loads the image from its URL. Either way
 * it then starts DownloadTask to fetch a fresh copy into saveDir, and failed downloads retry
 * through onDownloadResult. SaveImageTask reuses that copy, downloading it itself if needed, and
 * inserts the image into the media store. The cache check and both tasks share qrcodeUrl and
 * fileName, which onCreate sets before starting either.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.chat.FileUtils;
import com.ixlelin.zfw.widget.chat.HttpDownload;

public class QRcodeActivity extends Activity {

    ImageView qrcodeImage;

    private LinearLayout contentView;

    private String hcode = "";

    /**
     * A directory under FileUtils.SDCardRoot used by the cache check, the downloads and the save
     * task. Paths are joined by plain concatenation, so it keeps its leading and trailing slashes.
     */
    private String saveDir = "/voice/";

    /**
     * Total download attempts, counting the first.
     */
    private static final int MAX_DOWNLOADS = 3;

    /**
     * Failed attempts so far; every DownloadTask adds to this one activity field.
     */
    private int downloads;

    String qrcodeUrl = "";
    String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        contentView = (LinearLayout) findViewById(R.id.content_view);
        qrcodeImage = (ImageView) this.findViewById(R.id.img_qrcode);
        hcode = getIntent().getStringExtra("hcode");
        // The current-time query parameter makes the URL different on each opening of the screen.
        qrcodeUrl = ApiConstants.baseImageUrl+"qrcode/" + hcode + ".png?time=" + java.lang.System.currentTimeMillis();
        fileName = hcode + ".png";
        try {
            // A copy cached before this visit is shown; the check comes before the download
            // starts, so a file still being written is never read.
            if (new FileUtils().isFileExist(saveDir, fileName)) {
                qrcodeImage.setImageURI(Uri.parse("file://" + new FileUtils().SDCardRoot + saveDir + fileName));
            } else {
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(qrcodeImage, qrcodeUrl).build());
            }
        } catch (OutOfMemoryError e) {
            // Running out of memory while showing the image is only logged, so the download and
            // listeners below are still set up.
            e.printStackTrace();
        }
        // 下载并缓存二维码图片
        new DownloadTask().execute();
        // Both listeners get the activity so they can reach its state.
        qrcodeImage.setOnLongClickListener(new SaveImageLongClickListener(this));

        contentView.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * 下载二维码图片
     */
    class DownloadTask extends AsyncTask<Object, Void, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Object... arg0) {
            return download(arg0);
        }

        @Override
        protected void onPostExecute(Integer result) {
            onDownloadResult(result);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            onDownloadProgress(values);
        }

        protected Integer download(Object... arg0) {
            // downFile2 returns 0 on success; onDownloadResult treats any other value as failure.
            return new HttpDownload().downFile2(qrcodeUrl, saveDir, fileName);
        }

        protected void onDownloadProgress(Void... values) {

        }

        /**
         * A non-zero result counts as failure and starts a new download, up to MAX_DOWNLOADS
         * attempts in all; then the screen says the code could not be loaded.
         */
        protected void onDownloadResult(Integer result) {
            if (result != 0) {
                // Pre-increment means the check sees the count after this failure: failures 1 and
                // 2 start another attempt, and the third shows the toast.
                if (++downloads < MAX_DOWNLOADS) {
                    new DownloadTask().execute();// 下载失败，重新下载
                } else {
                    ToastUtils.showShort(QRcodeActivity.this, "二维码下载失败");
                }
            }
        }
    }

    /**
     * 保存二维码图片到相册: uses the downloaded copy, fetching it first when it is not there yet.
     */
    class SaveImageTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            FileUtils fileUtils = new FileUtils();
            // Without a saved copy it downloads one first; a non-zero download result reports
            // failure without decoding.
            if (!fileUtils.isFileExist(saveDir, fileName) && new HttpDownload().downFile2(qrcodeUrl, saveDir, fileName) != 0) {
                return false;
            }
            try {
                // A file that cannot be decoded gives a null bitmap, and that is reported as
                // failure.
                Bitmap bitmap = BitmapFactory.decodeFile(fileUtils.SDCardRoot + saveDir + fileName);
                // insertImage returns null when the media store insert fails, so success requires
                // both a bitmap and a non-null result.
                return bitmap != null
                        && MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, fileName, null) != null;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            ToastUtils.showShort(QRcodeActivity.this, saved ? "图片已保存到相册" : "保存失败");
        }
    }
}
