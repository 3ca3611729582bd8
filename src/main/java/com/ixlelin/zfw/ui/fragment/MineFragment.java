/*
 * Shows the user's account screen: a logged-in area with avatar, nickname, total assets and a
 * two-page pager, or a logged-out area with a login icon. Each resume picks the area from the
 * application's login state and, when logged in, asks the presenter to load data, which showMine
 * then displays. Nickname edits and avatar uploads go out through updateUserInfo, and a "成功" reply
 * also writes the value into the application's login model. An avatar change runs from an action
 * sheet through a permission request to the camera (then cropping) or the image picker, and a new
 * path read from the activity's "resultPic" extra is compressed and uploaded in onResume. Every
 * entry except settings and help checks login first and otherwise opens LoginActivity.
 */
package com.ixlelin.zfw.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.permission.PermissionCallback;
import com.ixlelin.zfw.permission.PermissionHelper;
import com.ixlelin.zfw.ui.activity.customerchat.OrdinaryChatActivity;
import com.ixlelin.zfw.ui.activity.distribution.DistributionRewardActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.main.SettingActivity;
import com.ixlelin.zfw.ui.activity.money.BillRecordActivity;
import com.ixlelin.zfw.ui.activity.money.RechargeActivity;
import com.ixlelin.zfw.ui.activity.money.WithDrawToCardActivity;
import com.ixlelin.zfw.ui.activity.offlinebooking.BookingOrderActivity;
import com.ixlelin.zfw.ui.activity.photo.CutPicturceActivity;
import com.ixlelin.zfw.ui.activity.photo.PhoneimageActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.adapter.TradePagerAdapter;
import com.ixlelin.zfw.ui.fragment.mine.MineFirstFragment;
import com.ixlelin.zfw.ui.fragment.mine.MineSecondFragment;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.ui.model.MineFgModel;
import com.ixlelin.zfw.ui.presenter2.MinePresenter;
import com.ixlelin.zfw.ui.view2.MineView;
import com.ixlelin.zfw.utils.BitmapUtil;
import com.ixlelin.zfw.utils.CacheFileUtil;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.approve.GlideCircleTransform;
import com.ixlelin.zfw.widget.compressor.Compressor;
import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的Fragment
 *
 */

public class MineFragment extends BaseFragment<MinePresenter> implements View.OnClickListener,
        PermissionCallback, MineView {

  // 未登录时的图标
  private ImageView noLoginIcon;

  // 头像
  ImageView avatar;

  // 名字
  TextView mName;

  // 充值入口
  private TextView rechargeEntry;

  // 提现入口
  private TextView withdrawEntry;

  //输入名字
  EditText nameEdit;

  //账户详情
  private LinearLayout accountDetails;

  //入住订单
  private LinearLayout checkinOrder;

  //设置
  private RelativeLayout mainSetting;

  //分销奖励
  private LinearLayout distributionReward;

  //帮助
  private LinearLayout helpEntry;

  //联系客服
  private LinearLayout contactEntry;

  //ViewPager指示点的容器
  LinearLayout buttonLayout;

  //viewPager的适配器
  TradePagerAdapter pagerAdapter;

  //已登录时显示的区域
  private LinearLayout loginLinear;

  /**
   * Header container of the logged-in area; a tap on it while type is 1 swaps the edit box back to
   * the label and hides the keyboard.
   */
  private RelativeLayout loginRelative;

  //未登录时显示的区域
  private RelativeLayout noLoginRelative;

  //资产总值
  private TextView totalValue;

  /**
   * Assigned by MineFragment$$ViewBinder when Butter Knife binds this fragment and set back to
   * null on unbind; setStatusBarColor paints it.
   */
  @Bind(R.id.fake_status_bar)
  View fakeStatusBar;

  //0：已有昵称，1：需要输入昵称
  int type;

  //viewPager
  ViewPager vPager;

  //ViewPager中的Fragment集合
  private List<BaseFragment> fragments = new ArrayList<>();

  // 拍照图片的存储目录
  private String photoPath = CacheFileUtil.carmePaht;
  // 拍照生成的图片路径
  private String picturePath = null;

  @Override
  protected MinePresenter createPresenter() {
    return new MinePresenter(getContext());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override
  protected void initView(View view) {
    // Must come before the listener setup below, because loginRelative, mName and nameEdit stay
    // null until bindViews assigns them.
    bindViews(view);
    loginRelative.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // type is 1 only after showMine found no nickname; in that state a header tap shows the
        // label again and closes the keyboard.
        if (type == 1) {
          mName.setVisibility(View.VISIBLE);
          nameEdit.setVisibility(View.GONE);
          InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0); //强制隐藏键盘
        }
      }
    });

    // A tap on the nickname opens it for editing; the search key of the edit box saves it.
    mName.setOnClickListener(new MineNameEditClickListener(this));
    nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the IME search action or a hardware enter key; event is null for plain IME
        // actions, so it is checked before its key code is read.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
          //先隐藏键盘
          InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0); //强制隐藏键盘
          setName(nameEdit.getText().toString());
          // Returning true consumes the action so the default IME handling does not run; any other
          // action returns false and keeps its default behavior.
          return true;
        }
        return false;
      }
    });

  }

  /**
   * Sends updateUserInfo("0", name) through the presenter's subscriptions; a "成功" reply shows the
   * label, hides the edit box, sets type to 0 and updates the cached login model, while any other
   * reply, null included, changes nothing on screen.
   */
  final void setName(final String name) {
    presenter.addSubscription(ApiService2.mainService.updateUserInfo("0", name),
        new HttpCallback<BaseModel>() {
          @Override
          public void onSuccess(BaseModel model) {
            if (model != null) {
              if ("成功".equals(model.getRETURN_MSG())) {
                ToastUtils.showShort(getContext(), "设置昵称成功");

                // The label text is taken from the edit box, which holds the same text the editor
                // listener passed in as name.
                mName.setText(nameEdit.getText().toString());
                mName.setVisibility(View.VISIBLE);
                nameEdit.setVisibility(View.GONE);
                // Back to the has-nickname state, so later header taps no longer touch the edit
                // box.
                type = 0;
                //更新name对象
                MyApplication.getInstance().getLoginModel().getOBJECT().setUserName(name);
              }
            }
          }

          @Override
          public void onFailure(int code, String msg) {
            // A failure only shows a toast; the edit box stays visible with the typed text, so the
            // user can submit again.
            ToastUtils.showShort(getContext(), "更改昵称失败，请重试");
          }

          @Override
          public void onFinish() {
          }
        });
  }


  /**
   * Looks up every view by id in the inflated root and routes ten of them to onClick; every other
   * method here relies on these fields, which are null until this runs.
   */
  private void bindViews(View rootView) {
    noLoginIcon = (ImageView) rootView.findViewById(R.id.iv_nologin);
    avatar = (ImageView) rootView.findViewById(R.id.person_avatar);
    mName = (TextView) rootView.findViewById(R.id.tv_person_name);
    rechargeEntry = (TextView) rootView.findViewById(R.id.account_recharge);
    withdrawEntry = (TextView) rootView.findViewById(R.id.account_withdraw);
    nameEdit = (EditText) rootView.findViewById(R.id.ed_name);
    loginRelative = (RelativeLayout) rootView.findViewById(R.id.login_relative);
    loginLinear = (LinearLayout) rootView.findViewById(R.id.linear_login);
    noLoginRelative = (RelativeLayout) rootView.findViewById(R.id.relative_nologin);
    mainSetting = (RelativeLayout) rootView.findViewById(R.id.main_setting);
    vPager = (ViewPager) rootView.findViewById(R.id.vPager);
    buttonLayout = (LinearLayout) rootView.findViewById(R.id.button_layout);
    totalValue = (TextView) rootView.findViewById(R.id.person_totalvalue);
    accountDetails = (LinearLayout) rootView.findViewById(R.id.mine_account_details);
    checkinOrder = (LinearLayout) rootView.findViewById(R.id.mine_chechin_order);
    distributionReward = (LinearLayout) rootView.findViewById(R.id.mine_distribution_reward);
    helpEntry = (LinearLayout) rootView.findViewById(R.id.mine_help);
    contactEntry = (LinearLayout) rootView.findViewById(R.id.mine_contact);

    noLoginIcon.setOnClickListener(this);
    avatar.setOnClickListener(this);
    rechargeEntry.setOnClickListener(this);
    withdrawEntry.setOnClickListener(this);
    mainSetting.setOnClickListener(this);
    accountDetails.setOnClickListener(this);
    checkinOrder.setOnClickListener(this);
    distributionReward.setOnClickListener(this);
    helpEntry.setOnClickListener(this);
    contactEntry.setOnClickListener(this);
  }

  /**
   * Runs on every return to the screen, so the login state and account data are refreshed after
   * login or after another activity closes.
   */
  @Override
  public void onResume() {
    super.onResume();
    // The logged-in branch shows the account area and requests fresh data, which showMine
    // displays; the logged-out branch only swaps the visible areas.
    if (MyApplication.getInstance().isLogin()) {
      loginLinear.setVisibility(View.VISIBLE);
      noLoginRelative.setVisibility(View.GONE);
      presenter.loadMineInfo();
    } else {
      loginLinear.setVisibility(View.GONE);
      noLoginRelative.setVisibility(View.VISIBLE);
    }
    // The new avatar arrives as the "resultPic" extra on the hosting activity's intent. The extra
    // is removed once read, so a later resume does not repeat the save, compression
    // and upload.
    if (getActivity().getIntent().getStringExtra("resultPic") == null) {
      return;
    }else {
      //更新头像
      final String resultPic = getActivity().getIntent().getStringExtra("resultPic");
      getActivity().getIntent().removeExtra("resultPic");
      if (StringUtils.isEmpty(resultPic)) {
        return;
      } else {
        if (!StringUtils.isEmpty(resultPic)) {
          // A loading indicator is shown on the presenter's activity before the picture is saved,
          // compressed and uploaded.
          presenter.getActivity().showLoading();
          if (resultPic != null && !"".equals(resultPic)) {
            //存储本地
            BitmapUtil.saveMyBitmap(resultPic, BitmapUtil.resizeImage2(resultPic));
          }

          // Compression runs on the io scheduler and its result is delivered on the main thread,
          // where the upload is started.
          Compressor.getDefault(getActivity()).compressToFileAsObservable(new File(resultPic))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Action1<File>() {
                @Override
                public void call(File file) {
                  File file1 = file;
                  // file.length() counts bytes: a compressed file of 300000 bytes goes through
                  // BitmapUtil.compressImage once more before upload, while one of 90000 bytes is
                  // uploaded as it is.
                  if (file1.length() > 128000) {
                    File file2 = BitmapUtil.compressImage(file1);
                    presenter.uploadAvatar(file2);
                  } else {
                    presenter.uploadAvatar(file1);
                  }


                }
              }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                  BitmapUtil.compressImage(new File(resultPic));
                }
              });
        }
      }
    }


  }


  /**
   * Only request 108, the camera intent from takePhoto, is handled, and only with RESULT_OK;
   * cancelled captures and other request codes do nothing.
   */
  @Override
  public void onActivityResult(int requestCode,
                               int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Intent intent = new Intent();
    if (resultCode == getActivity().RESULT_OK) {
      switch (requestCode) {
        case 108:
          // picturePath is set by takePhoto before the camera starts; when it is null or empty the
          // captured file cannot be found, so a toast asks the user to retry instead of opening
          // the cropper.
          if (picturePath != null && !"".equals(picturePath)) {
            intent.putExtra("picPath", picturePath);
            intent.putExtra("topageFrom", MainActivity.class.getName());
            intent.putExtra("shape", "circle");
            intent.setClass(getActivity(), CutPicturceActivity.class);  // 裁剪图片
            startActivity(intent);
          } else {
            ToastUtils.showShort(getActivity(), "图片生成错误,请重试");
          }
          break;
      }
    }
  }

  /**
   * Each branch fills a fresh intent; for the guarded entries a logged-out user gets LoginActivity
   * with fromPager set to MainActivity's class name instead of the target screen.
   */
  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    switch (v.getId()) {
      case R.id.iv_nologin:
        // 未登录，跳转登录
        intent.putExtra("fromPager", MainActivity.class.getName());
        intent.setClass(getActivity(), LoginActivity.class);
        startActivity(intent);
        break;
      // When logged in, the action sheet offers camera or gallery; each item only asks for its
      // permission, and the actual work continues in onPermissionGranted.
      case R.id.person_avatar:
        // 判断登录
        if (MyApplication.getInstance().isLogin()) {
          // 照片上传以及修改
          new ActionSheetDialog(getActivity())
              .builder()
              .setTitle("您希望如何设置头像?")
              .setCancelable(false)
              .setCanceledOnTouchOutside(true)
              .addSheetItem("拍摄新照片",
                  ActionSheetDialog.SheetItemColor.Blue,
                  new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                      requestCameraPermission();
                    }
                  })
              .addSheetItem("从照片库选取",
                  ActionSheetDialog.SheetItemColor.Blue,
                  new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                      requestStoragePermission();
                    }
                  }).show();
        } else {
          intent.putExtra("fromPager", MainActivity.class.getName());
          intent.setClass(getActivity(), LoginActivity.class);
          startActivity(intent);
        }
        break;
    // Settings opens without any login check.
    case R.id.main_setting:
        intent.setClass(getActivity(), SettingActivity.class);
        startActivity(intent);
        break;
      case R.id.account_recharge: //充值
        if (MyApplication.getInstance().isLogin()) {
          // 充值
          intent.setClass(getActivity(), RechargeActivity.class);
          startActivity(intent);
        } else {
          intent.putExtra("fromPager", MainActivity.class.getName());
          intent.setClass(getActivity(), LoginActivity.class);
          startActivity(intent);
        }
        break;
      case R.id.account_withdraw: //提现
        if (MyApplication.getInstance().isLogin()) {
          intent.setClass(getActivity(), WithDrawToCardActivity.class);
          startActivity(intent);
        } else {
          intent.putExtra("fromPager", MainActivity.class.getName());
          intent.setClass(getActivity(), LoginActivity.class);
          startActivity(intent);
        }
        break;
      case R.id.mine_account_details:
        if (MyApplication.getInstance().isLogin()) {
          intent.setClass(getActivity(), BillRecordActivity.class);
          startActivity(intent);
        } else {
          intent.putExtra("fromPager", MainActivity.class.getName());
          intent.setClass(getActivity(), LoginActivity.class);
          startActivity(intent);
        }
        break;
      case R.id.mine_chechin_order: //入住订单
        if (MyApplication.getInstance().isLogin()) {
          intent.setClass(getActivity(), BookingOrderActivity.class);
          startActivity(intent);
        } else {
          intent.putExtra("fromPager", MainActivity.class.getName());
          intent.setClass(getActivity(), LoginActivity.class);
          startActivity(intent);
        }
        break;
      case R.id.mine_distribution_reward:
        if (MyApplication.getInstance().isLogin()) {
          intent.setClass(getActivity(), DistributionRewardActivity.class);
          startActivity(intent);
        }else {
          intent.setClass(getActivity(), LoginActivity.class);
          intent.putExtra("fromPager", MainActivity.class.getName());
          startActivity(intent);
        }
        break;
      // Help opens a web page without a login check; the current time in milliseconds is added as
      // the time query value, so each opening requests a different URL.
      case R.id.mine_help:
        intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL
            + "farmfang_rule/fang_help/help_router.html?time="
            + System.currentTimeMillis());
        intent.putExtra("roadlineThemeTitle", "帮助");
        // logo
        intent.putExtra("logo", R.mipmap.share_help);
        intent.setClass(getActivity(), WebViewActivity.class);
        startActivity(intent);
        break;
      case R.id.mine_contact:
        if (MyApplication.getInstance().isLogin()) {
          intent.setClass(getActivity(), OrdinaryChatActivity.class).putExtra("userId", "customer").putExtra("name", "客服");
          startActivity(intent);
        } else {
          intent.setClass(getActivity(), LoginActivity.class);
          intent.putExtra("fromPager", MainActivity.class.getName());
          startActivity(intent);
        }


        break;

    }
  }

  /**
   * Fills the logged-in area from the loaded model: it rebuilds the pager with the data object,
   * shows total assets, loads the avatar and chooses label or edit box for the nickname; every
   * line here reads getOBJECT() without a null check.
   */
  @Override
  public void showMine(MineFgModel mineModel) {
    setupViewPager(mineModel.getOBJECT());
    totalValue.setText(mineModel.getOBJECT().getGeneralAssets());
    loginLinear.setVisibility(View.VISIBLE);
    noLoginRelative.setVisibility(View.GONE);

    if (!StringUtils.isEmpty(mineModel.getOBJECT().getUserAvatar())) {
      // A stored avatar path is appended to ApiConstants.baseImageUrl and loaded with a rounded
      // transform and the default head image as placeholder and error image; with no path the
      // default image is shown with a circle transform.
      ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(avatar, ApiConstants.baseImageUrl + mineModel.getOBJECT().getUserAvatar()).placeholder(R.mipmap.no_default_head_img)
          .error(R.mipmap.no_default_head_img).transformation(new GlideRoundTransform(getContext(), 1)).build());
    } else {
      ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(avatar, R.mipmap.no_default_head_img).transformation(new GlideCircleTransform(getContext())).build());
    }

    // An empty nickname shows the edit box and sets type to 1 so one can be entered; a present one
    // shows the label and sets type to 0.
    if (!StringUtils.isEmpty(mineModel.getOBJECT().getUserName())) {
      mName.setText(mineModel.getOBJECT().getUserName());
      nameEdit.setVisibility(View.GONE);
      mName.setVisibility(View.VISIBLE);
      type = 0;
    } else {
      nameEdit.setVisibility(View.VISIBLE);
      mName.setVisibility(View.GONE);
      type = 1;
    }


  }

  /**
   * Any message that is neither "erro" nor empty is treated as an avatar path: it is sent through
   * uploadAvatar and stored in the cached login model at once, before the server replies.
   */
  @Override
  public void showError(String msg) {
    if (!"erro".equals(msg) && !StringUtils.isEmpty(msg)) {
      uploadAvatar(msg);
      MyApplication.getInstance().getLoginModel().getOBJECT().setUserAvatar(msg);
    }

  }

  // 上传头像
  final void uploadAvatar(final String path) {
    // Sends updateUserInfo("22", path); a "成功" reply loads the path into the avatar view and
    // stores it in the login model, any other reply toasts the server's message, and a null reply
    // does nothing.
    presenter.addSubscription(ApiService2.mainService.updateUserInfo("22", path),
        new HttpCallback<BaseModel>() {
          @Override
          public void onSuccess(BaseModel model) {
            // 判断返回对象
            if (model != null) {
              if ("成功".equals(model.getRETURN_MSG())) {
                ToastUtils.showShort(getContext(), "更新头像成功");
                mName.setVisibility(View.VISIBLE);
                // 更新头像为拍照图片

                if (!StringUtils.isEmpty(path)) {
                  // Loads the path string as given, center-cropped, using the default head image
                  // as placeholder and on error.
                  Glide.with(MineFragment.this).load(path).centerCrop().placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).into(avatar);
                }
                // 进行用户数据更新
                MyApplication.getInstance().getLoginModel().getOBJECT().setUserAvatar(path);
              } else {
                ToastUtils.showShort(getContext(), model.getRETURN_MSG());
              }
            }
          }

          @Override
          public void onFailure(int code, String msg) {
            ToastUtils.showShort(getContext(), "更新头像失败，请重试");
          }

          @Override
          public void onFinish() {
          }
        });
  }

  public static String getFileName() {
    // Formats the current time as yyyyMMddHHmmss, giving 14 digits, so two photos taken within the
    // same second get the same name.
    return DateUtils.dateFormat(new Date(), "yyyyMMddHHmmss");
  }

  // 拍照
  protected void takePhoto() {
    // Creates the photo directory if it is missing, builds picturePath as directory plus timestamp
    // plus ".png" and asks the camera to write its output there; picturePath must be set before
    // the launch because onActivityResult reads it for request 108.
    Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
    File file = new File(photoPath);
    if (!file.exists()) {
      file.mkdirs();
    }
    picturePath = photoPath + getFileName() + ".png";
    getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
        Uri.fromFile(new File(picturePath)));
    getImageByCamera.putExtra("android.intent.extra.videoQuality", 1);
    startActivityForResult(getImageByCamera, 108);
  }

  //先检查相机权限
  final void requestCameraPermission() {
    // Request code 100 links the camera permission result to takePhoto in onPermissionGranted and
    // to the camera messages in onFailed.
    PermissionHelper.with(this)
        .requestCode(100)
        .permission(android.Manifest.permission.CAMERA)
        .send();
  }

  //先检查存储权限
  final void requestStoragePermission() {
    // Request code 101 asks for both external storage permissions together; a grant opens the
    // image picker, and onFailed checks the rationale of the read permission.
    PermissionHelper.with(this)
        .requestCode(101)
        .permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .permission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        .send();
  }

  //接受权限的返回
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Passes the system result to PermissionHelper with this fragment as the PermissionCallback,
    // whose onPermissionGranted and onFailed methods below take the two request codes.
    PermissionHelper.handleResult(this, requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionGranted(int requestCode) {
    // Code 100 starts the camera; code 101 opens PhoneimageActivity with a circle shape and
    // MainActivity's class name as topageFrom, matching the extras sent to the cropper.
    if (requestCode == 100) {
      takePhoto();
    } else if (requestCode == 101) {
      Intent intent = new Intent(getActivity(), PhoneimageActivity.class);
      intent.putExtra("topageFrom", MainActivity.class.getName());
      intent.putExtra("shape", "circle");
      startActivity(intent);
    }
  }

  @Override
  public void onFailed(int requestCode) {//申请权限失败
    // When the rationale check is true, a short toast is shown; when it is false, a dialog tells
    // the user the camera permission was refused for good and must be granted in settings.
    if (requestCode == 100 && PermissionHelper.shouldShowRationale(this, android.Manifest.permission.CAMERA)) {
      ToastUtils.showShort(getActivity(), "获取相机权限失败");
    } else if (requestCode == 100) {
      new AlertDialog.Builder(getActivity())
          .setTitle("友好提醒")
          .setMessage("您已拒绝了相机权限，并且下次不再提示，如果你要继续使用此功能，请在设置中为我们授权相机权限。！")
          .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              dialog.cancel();
            }
          })
          .show();
    }
    // Storage follows the same pattern, keyed on the READ_EXTERNAL_STORAGE rationale.
    if (requestCode == 101 && PermissionHelper.shouldShowRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
      ToastUtils.showShort(getActivity(), "获取存储权限失败");
    } else if (requestCode == 101) {
      new AlertDialog.Builder(getActivity())
          .setTitle("友好提醒")
          .setMessage("您已拒绝了存储权限，并且下次不再提示，如果你要继续使用此功能，请在设置中为我们授权存储权限。！")
          .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              dialog.cancel();
            }
          })
          .show();
    }
  }

  //适配器在这里进行加载
  private void setupViewPager(MineFgModel.OBJECTBean objectBean) {
    // Removes the old indicator dots first, because showMine can run on every resume and would
    // otherwise add two more dots each time.
    if (buttonLayout != null) {
      buttonLayout.removeAllViews();
    }
    // Builds exactly two dots, one per page; dot 0 starts with the focused image because the pager
    // opens on page 0.
    for (int i = 0; i < 2; i++) {
      View view = LayoutInflater.from(getContext()).inflate(R.layout.button, null);
      ImageView button = (ImageView) view.findViewById(R.id.imageButton);
      button.setScaleType(ImageView.ScaleType.FIT_XY);
      if (i == 0) {
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(button, R.mipmap.indicator_foucs).build());
      } else {
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(button, R.mipmap.indicator_nomal).build());
      }
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      // Each dot is a square whose side is banner_point_size in pixels, with 8-pixel margins on
      // the left and right.
      params.height = getResources().getDimensionPixelOffset(R.dimen.banner_point_size);
      params.width = params.height;
      params.setMargins(8, 0, 8, 0);
      button.setLayoutParams(params);
      buttonLayout.addView(view);
    }
    // The list is cleared and refilled so that the new adapter holds exactly the two pages built
    // from the latest data.
    fragments.clear();
    MineFirstFragment first = new MineFirstFragment();
    MineSecondFragment second = new MineSecondFragment();
    // Both pages receive one shared Bundle that holds the same data object under the key "data".
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", objectBean);
    first.setArguments(bundle);
    second.setArguments(bundle);
    fragments.add(first);
    fragments.add(second);
    // A limit of 2 keeps both pages alive, so neither page is rebuilt while swiping.
    vPager.setOffscreenPageLimit(2);
    // A new adapter on the child fragment manager replaces the previous one each time the data
    // loads.
    pagerAdapter = new TradePagerAdapter(getChildFragmentManager(), fragments);
    vPager.setAdapter(pagerAdapter);
    vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // There are only positions 0 and 1, so any position other than 0 marks the second dot as
        // focused and the first as normal.
        if (position == 0) {
          buttonLayout.getChildAt(0).setBackgroundResource(
              R.mipmap.indicator_foucs);

          buttonLayout.getChildAt(1).setBackgroundResource(
              R.mipmap.indicator_nomal);

        } else {
          buttonLayout.getChildAt(0).setBackgroundResource(
              R.mipmap.indicator_nomal);
          buttonLayout.getChildAt(1).setBackgroundResource(
              R.mipmap.indicator_foucs);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

  }

  /**
   * Paints the fake status bar with colorWindowBg; any exception, including fakeStatusBar still
   * being null before binding, is printed and then ignored.
   */
  public void setStatusBarColor() {
    try {
      fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.colorWindowBg));
    } catch (Exception e) {
      e.printStackTrace();
    }


  }
}
