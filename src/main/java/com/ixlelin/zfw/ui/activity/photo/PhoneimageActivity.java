/*
 * Picture picker. initData reads the screen height, binds the grid and bottom bar, starts
 * ImageScanTask on a background thread behind a progress dialog, and makes the bottom bar open the
 * folder popup. The package-private fields such as currentDir, imageDirs, scannedDirs,
 * totalImageCount and progressDialog can be reached from the other classes of this package.
 * refreshGrid shows currentDir, and onDirSelected switches to a chosen folder. Both build an
 * ImageAdapter that carries the intent's topageFrom and shape on to the crop step.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class PhoneimageActivity extends BaseActivity implements DirPopupWindow.DirSelectListener {
    ProgressDialog progressDialog;

    File currentDir;

    private GridView gridView;

    private List<String> imageNames;

    private ImageAdapter imageAdapter;

    HashSet<String> scannedDirs = new HashSet<String>();

    List<ImageDir> imageDirs = new ArrayList<ImageDir>();

    int totalImageCount = 0;

    private int mScreenHeight;

    private TextView dirNameView;

    private TextView countView;

    DirPopupWindow dirPopup;

    RelativeLayout bottomBar;
    int imageCount;


    /**
     * 刷新视图
     */
    final void refreshGrid() {
        // When no folder was found, the grid is left as it is and a toast is shown.
        if (currentDir == null) {
            ToastUtils.showShort(this,"一张图片都没扫描到");
            return;
        }
        // currentDir must be a readable directory here, because a null listing makes Arrays.asList
        // throw. Only the pictures in it are listed, as in onDirSelected.
        imageNames = Arrays.asList(currentDir.list(new ImageFileFilter(this)));
        imageAdapter = new ImageAdapter(this, imageNames, R.layout.grid_item,
                currentDir.getAbsolutePath(),getIntent().getStringExtra("topageFrom"),getIntent().getStringExtra("shape"));
        gridView.setAdapter(imageAdapter);
        // 设置图片张数
        countView.setText(totalImageCount + "张");
    }

    Handler mHandler = new MainHandler(this);

    /**
     * 弹出文件夹选择对话框
     */
    final void showDirPopup() {
        // The popup is the full screen height and lists imageDirs. It must exist before
        // onDirSelected runs, because that method dismisses it.
        dirPopup = new DirPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (mScreenHeight * 1), imageDirs,
                LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.list_dir, null));
        // 监听dismiss
        dirPopup.setOnDismissListener(new DirDismissListener(this));
        // 设置选择文件夹的回调
        dirPopup.setDirSelectListener(this);
    }

    /**
     * 初始化相关组件
     */
    protected void initComponents() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        mScreenHeight = outMetrics.heightPixels;
        // Views must be bound before initEvent, which sets a listener on bottomBar.
        initView();
        scanImages();
        initEvent();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phoneimage;
    }

    @Override
    protected void initData() {
        initComponents();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 扫描手机中的图片
     */
    private void scanImages() {
        // Without mounted external storage no scan starts and the progress dialog is never shown.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort(this,"暂无外部存储");
            return;
        }
        // The dialog is shown before the thread starts and is not dismissed in this class.
        progressDialog = ProgressDialog.show(this, null, "正在加载...");
        // 扫描图片，为了防止卡顿加入子线程去处理
        new Thread(new ImageScanTask(this)).start();
    }

    /**
     * 初始化视图ID
     */
    private void initView() {
        gridView = (GridView) findViewById(R.id.id_gridView);
        dirNameView = (TextView) findViewById(R.id.id_choose_dir);
        countView = (TextView) findViewById(R.id.id_total_count);
        bottomBar = (RelativeLayout) findViewById(R.id.id_bottom_ly);
    }

    private void initEvent() {
        bottomBar.setOnClickListener(new DirButtonClickListener(this));
    }

    @Override
    public void onDirSelected(ImageDir dir) {
        // Unlike refreshGrid, this shows the selected folder's own picture count and also shows
        // its name.
        currentDir = new File(dir.getPath());
        imageNames = Arrays.asList(currentDir
                .list(new ImageFileFilter(this)));
        imageAdapter = new ImageAdapter(this, imageNames,
                R.layout.grid_item, currentDir.getAbsolutePath(),getIntent().getStringExtra("topageFrom"),
                getIntent().getStringExtra("shape"));
        gridView.setAdapter(imageAdapter);
        countView.setText(dir.getCount() + "张");
        dirNameView.setText(dir.getName());
        dirPopup.dismiss();
    }
}
