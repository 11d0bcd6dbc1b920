/*
 * Serves as the base Activity for the SDK's pages and as their IOperator, handing out one shared
 * CADataHolder as attributes, config, data and scratch storage. onCreate wires the holder,
 * resources and mission manager. init then mutes sounds while the subclass onCreate() builds the
 * view, sizes bodyLayout, restores the saved language and records the page as singleton. A
 * broadcast receiver registered in onStart and removed in onDestroy reacts to SDK actions for the
 * same game id. The class also carries shared page plumbing: photo pick-and-crop results, avatar
 * upload with a fallback, keyboard hiding, double-click guarding and page-stack bookkeeping on
 * finish.
 */
package com.dorderex.sdk.android.code;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderex.android.common.FileUtil;
import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IAttribute;
import com.dorderex.sdk.android.code.base.IConfig;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IDatabase;
import com.dorderex.sdk.android.code.base.IMission;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.base.IProvisional;
import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.util.AnimationUtils;
import com.dorderex.sdk.android.code.util.CASoundPool;
import com.dorderex.sdk.android.code.util.Constant;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.util.ResBox;
import com.dorderex.sdk.android.code.util.ScreenUtil;
import com.dorderex.sdk.android.code.util.ToastUtil;
import com.dorderex.sdk.android.code.util.Util;
import com.dorderex.sdk.android.code.widget.LoadingDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.message.PushAgent;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Locale;

abstract class DialogActivity extends Activity implements View.OnClickListener, IOperator {
    protected static final String                  ACTION_CLICK_REGISTERED_COMPLETE = "com.dorderex.sdk.android.code.action.click.registered.complete";
    /**
     * Custom result code distinct from RESULT_OK (-1), RESULT_CANCELED (0) and RESULT_FIRST_USER
     * (1); onActivityResult routes it to onOtherResult.
     */
    private static final   int                     RESULT_OTHER                     = 2;
    /**
     * Points at the SDK page on top: set when a page is initialised or comes back to the front, and
     * cleared when that page is destroyed.
     */
    protected static       DialogActivity          singleton                        = null;
    /**
     * Scratch key that lets refresh run the creation sequence once more on the first page opened
     * after a language was saved.
     */
    private static final   String                  IS_FIRST_OPEN_PAGE               = "is_first";
    protected              RelativeLayout          btnBack;
    protected              RelativeLayout          btnClose;
    protected              RelativeLayout          bodyLayout;
    protected              TextView                tvTitle;
    protected              ResBox                  res;
    /**
     * Crop target file: selectPicture sets it before the gallery opens, and onActivityResult crops
     * into it or deletes it.
     */
    protected              Uri                     imageUri;
    protected              DisplayImageOptions     defaultAvatarOptions;
    private                CADataHolder            holder;
    private                ImageLoader             loader;
    private                LoadingDialog           loadingDialog;
    private                ReceiveBroadCast        receiveBroadCast;
    private                IMission                mission;
    /**
     * Time of the previous isFastDoubleClick call, 0 until the first call.
     */
    private                long                    lastClickTime                    = 0;
    private class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without a game extra read as 0 and are dropped unless the configured game id
            // is also 0.
            if (intent.getIntExtra("game", 0) != getConfig().getGameId()) {
                return;
            }
            if (intent.getAction().equals(ACTION_CLICK_REGISTERED_COMPLETE)) {
                onRegisteredCompleted(intent);
            }
            // These three actions end the page through onQuitSDK, which subclasses can override; a
            // push finishes the page directly.
            if (intent.getAction().equals(DordeRexAction.ACTION_CLICK_CHALLENGE) ||
                    intent.getAction().equals(DordeRexAction.ACTION_INVITE_CHALLENGE) ||
                    intent.getAction().equals(DordeRexAction.ACTION_ACCEPT_MONSTER_MISSION)) {
                onQuitSDK(intent);
            }
            if (intent.getAction().equals(DordeRexAction.ACTION_RECEIVE_PUSH)) {
                finish();
            }
            if (intent.getAction().equals(DordeRexAction.ACTION_UPDATE_CREDIT)) {
                updateCoin();
            }
        }
    }

    /**
     * Each page object is the view itself, so isViewFromObject is identity and instantiateItem
     * returns the view it adds.
     */
    protected class PageAdapter extends PagerAdapter {
        private List<View> pageList;

        PageAdapter(List<View> pageList) {
            this.pageList = pageList;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return pageList == null ? 0 : pageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pageList.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // A view can have only one parent, so a page still attached elsewhere is detached
            // before ViewPager.addView, which would otherwise throw.
            if (pageList.get(position).getParent() != null) {
                ((ViewGroup) pageList.get(position).getParent()).removeView(pageList.get(position));
            }
            ((ViewPager) container).addView(pageList.get(position));
            return pageList.get(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        res = ResBox.get(this);
        holder = CADataHolder.get(this);
        mission = MissionManger.get(this);
        refresh();
        init();
        onCreateBundle(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        DorderexPageStack.get().onCreatePage(this);
    }

    /**
     * Runs only while the first-open flag (default true) is set and a language has been saved. The
     * flag is cleared first, so the nested onCreate(null) sees false and doesn't recurse. The
     * whole creation sequence then runs inside that call and again when the outer onCreate resumes
     * with init.
     */
    private void refresh() {
        if (holder.getTemporary(IS_FIRST_OPEN_PAGE, true) && isSettedLanguage()) {
            holder.saveTemporary(IS_FIRST_OPEN_PAGE, false);
            onCreate(null);
        }
    }

    private boolean isSettedLanguage() {
        return (Boolean) holder.get("is_setted_language", false);
    }

    protected void playSound(int soundID) {
        CASoundPool.getInstance(this).playSound(soundID);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check stops a repeated onStart from registering a second receiver; onDestroy
        // unregisters it and resets the field.
        if (receiveBroadCast == null) {
            receiveBroadCast = new ReceiveBroadCast();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_CLICK_REGISTERED_COMPLETE);
            filter.addAction(DordeRexAction.ACTION_CLICK_CHALLENGE);
            filter.addAction(DordeRexAction.ACTION_RECEIVE_PUSH);
            filter.addAction(DordeRexAction.ACTION_INVITE_CHALLENGE);
            filter.addAction(DordeRexAction.ACTION_UPDATE_CREDIT);
            filter.addAction(DordeRexAction.ACTION_ACCEPT_MONSTER_MISSION);
            registerReceiver(receiveBroadCast, filter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each page that comes to the front becomes the one getInstance returns.
        singleton = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void init() {
        // Volume 0 mutes any sound played during orientation setup, the subclass onCreate() and
        // sizing; it is restored to 1 afterwards.
        CASoundPool.getInstance(this).setSoundVolume(0);
        setOrientation();
        onCreate();
        // initDialogView lays out bodyLayout, so a subclass keeping the default true must assign
        // bodyLayout in onCreate().
        if (isResetSize()) {
            initDialogView();
        }
        CASoundPool.getInstance(this).setSoundVolume(1);
        loadingDialog = new LoadingDialog(this);
        // Reapplies the stored locale on each init, so both a fresh page and one rebuilt after a
        // configuration change show the saved language.
        if (isSettedLanguage()) {
            switchLanguage(holder.getLanguage());
        }
        initImageLoader();
        singleton = this;
    }

    protected void onCreateBundle(Bundle savedInstanceState) {}

    protected boolean isResetSize() {
        return true;
    }

    protected abstract String getPageName();

    protected abstract void onCreate();

    private void setOrientation() {
        int orientation = getConfig().getScreenOrientation();
        // Other values leave the requested orientation unchanged.
        switch (orientation) {
            case DordeRexSDK.SCREEN_ORIENTATION_LANDSCAPE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case DordeRexSDK.SCREEN_ORIENTATION_PORTRAIT:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    private void initDialogView() {
        // getDialogSize gives [width, height], which become bodyLayout's size in pixels, centred
        // in its parent.
        int[] wh = ScreenUtil.getDialogSize(DialogActivity.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wh[0], wh[1]);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        bodyLayout.setLayoutParams(params);
    }

    private void initImageLoader() {
        loader = ImageUtil.getImageLoader(this);
        defaultAvatarOptions = ImageUtil.getDefaultOptions(this);
    }

    protected void switchLanguage(String language) {
        Resources    resources    = getResources();
        Configuration config      = resources.getConfiguration();
        DisplayMetrics dm          = resources.getDisplayMetrics();
        // Any tag starting with zh, e.g. zh-TW, picks simplified Chinese; everything else, e.g.
        // fr, falls back to English.
        if (language.startsWith("zh")) {
            config.locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            config.locale = Locale.ENGLISH;
        }
        resources.updateConfiguration(config, dm);
        // Storing the language and the flag lets init and refresh reapply it on later pages.
        holder.setLanguage(language);
        holder.set("is_setted_language", true);
    }

    protected ImageLoader getImageLoader() {
        if (loader == null) {
            loader = ImageUtil.getImageLoader(this);
        }
        return loader;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-runs the whole init, so a configuration change calls the subclass onCreate() again
        // and resizes bodyLayout when isResetSize allows.
        init();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every click handled here plays the button sound, not only the close button's.
        playSound(CASoundPool.SOUND_BUTTON_KEY);
        
        if (id == R.id.ibtn_close) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case Constant.PHOTO_REQUEST_GALLERY:
                        Uri originCurrentUri = data.getData();
                        // From KitKat the gallery can return a document URI; FileUtil.getPath
                        // resolves it to a file path, which becomes a file URI for the crop step.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            String uri = FileUtil.getPath(this, originCurrentUri);
                            originCurrentUri = Uri.fromFile(new File(uri));
                        }
                        if (imageUri != null) {
                            ImageUtil.cropPicture(this, originCurrentUri, imageUri);
                        }
                        break;
                    case Constant.PHOTO_REQUEST_CROP:
                        if (imageUri != null) {
                            String path = imageUri.getPath();
                            // Adds the LOAD_LOCAL_PHOTO prefix unless the path already has it, so
                            // onCropped receives exactly one prefix either way.
                            if (!imageUri.getPath().startsWith(Constant.LOAD_LOCAL_PHOTO)) {
                                path = Constant.LOAD_LOCAL_PHOTO + imageUri.getPath();
                            }
                            onCropped(path);
                        }
                        break;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling either step deletes the temp file that selectPicture reserved.
            if (imageUri != null) {
                FileUtil.deleteFile(imageUri.getPath());
            }
        } else if (resultCode == RESULT_OTHER) {
            onOtherResult(requestCode, resultCode, data);
        }
    }

    protected void onOtherResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Paired with onNewIntent. Up to API 19 the result travels as a new activity start that
     * carries requestCode as an extra; later versions use setResult with RESULT_OTHER, which
     * reaches the caller's onActivityResult.
     */
    public void setOtherResult(int requestCode, Intent data) {
        if (Build.VERSION.SDK_INT <= 19) {
            if (data != null && data.getClass() != null) {
                data.putExtra("requestCode", requestCode);
                startActivity(data);
            }
        } else {
            setResult(RESULT_OTHER, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (Build.VERSION.SDK_INT <= 19) {
            // A missing extra gives request code 0.
            int requestCode = intent.getIntExtra("requestCode", 0);
            onOtherResult(requestCode, RESULT_OTHER, intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A page finished during creation never ran onStart, so it has no receiver.
        if (receiveBroadCast != null) unregisterReceiver(receiveBroadCast);
        receiveBroadCast = null;
        // Cleared only if it still points here, so a newer page that resumed before this one was
        // destroyed stays the singleton.
        if (singleton == this) {
            singleton = null;
        }
    }

    protected void onCropped(String path) {

    }

    /**
     * 注册完成时调用
     */
    protected void onRegisteredCompleted(Intent intent) {
    }

    /**
     * 退出SDK时调用
     */
    protected void onQuitSDK(Intent intent) {
        Log.d("quit....");
        finish();
    }

    public static DialogActivity getInstance() {
        // Null before any page initialises and after the current page is destroyed.
        return singleton;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                Util.hideSoftInput(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds; a touch on an edge counts as outside. With no focus or a non-EditText focus,
     * hasFocus stays true and the keyboard is left alone.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        boolean hasFocus = true;
        int[] edtTextLocation = new int[]{0, 0};
        if (v != null && (v instanceof EditText)) {
            v.getLocationInWindow(edtTextLocation);
            int left   = edtTextLocation[0];
            int top    = edtTextLocation[1];
            int bottom = top + v.getHeight();
            int right  = left + v.getWidth();
            hasFocus = ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom;
        }
        return !hasFocus;
    }

    /**
     * Updates lastClickTime on every call, so each call is compared with the previous one even if
     * that one was rejected. Calls at 0, 600 and 1500 ms return false, true, true: the first is
     * far from the initial 0, and 1500 − 600 = 900 ≤ 1000.
     */
    protected boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD <= 1000) {
            return true;
        }
        return false;
    }

    protected int getScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    protected void selectPicture() {
        // Naming the temp file by the current time in ms gives each pick its own crop target.
        imageUri = Uri.fromFile(FileUtil.getFileForTemp(System.currentTimeMillis() + ""));
        ImageUtil.selectPicture(this);
    }

    protected void showBackground() {
        AnimationUtils.showBackground(findViewById(R.id.background));
    }

    protected void updateCoin() {}


    protected void uploadAvatar(final String path, Boolean... showProgress) {
        UploadImageManager manager = UploadImageManager.create(this);
        manager.setShowProgress(showProgress);
        manager.setUploadListener(new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object object) {
                String avatarUrl = (String) object;
                uploadSuccess(avatarUrl);
            }

            @Override
            public void onError(String e) {
                // The fallback needs a local path; with an empty one the failure is dropped and
                // uploadFailed never runs.
                if (!TextUtils.isEmpty(path)) {
                    byte[] bytes = getAvatarBytes(path);
                    // Reports the JPG format constant whatever the source file's format.
                    String ext = Constant.IMAGE_FORMAT_JPG;
                    uploadFailed(ext, bytes);
                }
            }
        });
        manager.start(path);
    }

    private byte[] getAvatarBytes(String path) {
        Bitmap bm = getImageLoader().loadImageSync(path);
        // Caps the width at 640 px: a 1280-wide image gets scale 0.5.
        if (bm.getWidth() > 640) {
            float scale = 640.0f / bm.getWidth();
            bm = ImageUtil.zoomBitmap(bm, scale);
        }
        SoftReference<Bitmap> sr = new SoftReference<Bitmap>(bm);
        return ImageUtil.bitmap2Bytes(sr.get());
    }

    protected void uploadSuccess(String avatarUrl) {
    }

    protected void uploadFailed(String ext, byte[] bytes) {
    }

    /**
     * true dismisses the loading dialog and false shows it; before init creates it, both do
     * nothing.
     */
    public void setLoadingCompleted(boolean completed) {
        if (completed) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } else {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void finish() {
        // The page leaves the stack before the size check, so closing the last page broadcasts
        // ACTION_HOME_CLOSE.
        DorderexPageStack.get().removePage(this);
        if (DorderexPageStack.get().size() == 0) {
            DordeRexAction.sendEmptyMessage(this, DordeRexAction.ACTION_HOME_CLOSE);
        }
        super.finish();
    }

    public void finish(Class cls) {
        if (cls != null) {
            // cls is put on the page stack before the normal finish removes this page and checks
            // the stack size.
            DorderexPageStack.get().addPage(cls);
        }
        this.finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public UserInfo getUserInfo() {
        return getAttribute().getUser();
    }

    @Override
    public boolean isLogged() {
        // Only a guest with uid 0 counts as logged out; for example, a guest with uid 42 counts as
        // logged in.
        if (!getUserInfo().guest || getUserInfo().uid != 0) {
            return true;
        }
        return false;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public void showToast(String text) {
        ToastUtil.showCAToast(DialogActivity.this, text);
    }

    @Override
    public ResBox getRes() {
        return res;
    }

    @Override
    public IAttribute getAttribute() {
        // getAttribute, getConfig, getData and getScratch all return the same CADataHolder
        // instance, typed through different interfaces.
        return holder;
    }

    @Override
    public IConfig getConfig() {
        return holder;
    }

    @Override
    public IDatabase getData() {
        return holder;
    }

    @Override
    public IProvisional getScratch() {
        return holder;
    }

    @Override
    public IMission getMonsterMission() {
        return mission;
    }
}
