/*
 * Uploads one image to a storage bucket and reports either the resulting URL or a JSON error to
 * one listener. start rejects an empty path. It fetches an upload sign through RequestManager when
 * none is cached, then uploadPathValid turns the path into a local file: it downloads http paths
 * and strips the local-photo prefix from others. upload then submits a PhotoUploadTask built with
 * that sign. One shared instance keeps the sign and upload manager across calls, while create
 * rebinds the operator and loading dialog to the caller's page. The dialog shows while signing or
 * sending, and results reach the listener through the main-looper handler.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.model.NetworkError;
import com.dorderex.sdk.android.code.util.Constant;
import com.dorderex.sdk.android.code.util.ImageUtil;
import com.dorderex.sdk.android.code.widget.LoadingDialog;
import com.tencent.upload.Const;
import com.tencent.upload.UploadManager;
import com.tencent.upload.task.ITask;
import com.tencent.upload.task.IUploadTaskListener;
import com.tencent.upload.task.data.FileInfo;
import com.tencent.upload.task.impl.PhotoUploadTask;

import gated.nano.Gated;

class UploadImageManager {

    private static final String APP_ID = "YOUR_APP_ID";
    /**
     * Bucket assigned to every task built in getUploadTask.
     */
    private static final String IMG_BUCKET = "avatar";

    /**
     * Single shared instance, assigned only by create, so a fetched sign outlives the page that
     * fetched it.
     */
    private static UploadImageManager manager;
    private IOperator iOperator;
    private Context mContext;
    private IConnectListener.OnConnectListener mUploadListener;
    /**
     * Used to hand upload success and failure to the listener on the main looper.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Defaults to true; when false, getUploadSign and upload skip show(), though dismiss is still
     * called.
     */
    private boolean isShowProgress = true;
    private LoadingDialog loadingDialog;

    private UploadImageManager (IOperator operator) {
        iOperator = operator;
        // The application context is kept for image downloads, so they do not hold the first
        // caller's page.
        mContext = operator.getContext().getApplicationContext();
        mUploadManager = new UploadManager(operator.getContext(), APP_ID, Const.FileType.Photo, null);
        loadingDialog = new LoadingDialog(iOperator.getContext());
    }

    /**
     * The first call builds the instance; later calls reuse it and only swap the operator and
     * dialog, so the UploadManager still holds the first operator's context.
     */
    public static UploadImageManager create(IOperator operator) {
        if (manager == null) {
            manager = new UploadImageManager(operator);
        } else {
            // the sign is kept; the progress dialog goes with the caller's page
            manager.iOperator = operator;
            manager.loadingDialog = new LoadingDialog(operator.getContext());
        }
        return manager;
    }

    public void setUploadListener(IConnectListener.OnConnectListener listener) {
        mUploadListener = listener;
    }

    /**
     * Only the first argument is read; calling with no argument or a null array leaves the flag as
     * it was.
     */
    public void setShowProgress(Boolean... showParam) {
        if (showParam != null && showParam.length > 0) {
            isShowProgress = showParam[0];
        }
    }

    private UploadManager mUploadManager;
    private PhotoUploadTask imgUploadTask;
    /**
     * Cached after the first fetch; while it is null or empty, start fetches a new one before
     * uploading.
     */
    private String uploadSign;
    public void setUploadSign(String sign) {
        uploadSign = sign;
    }

    /**
     * The order is: validate path, obtain sign if missing, then resolve the path and upload; each
     * failure reaches the listener through returnError.
     */
    public void start(final String path) {
        if (TextUtils.isEmpty(path)) {
            returnError("path is null or empty");
        } else if (TextUtils.isEmpty(uploadSign)) {
            getUploadSign(path);
        } else {
            uploadPathValid(path);
        }
    }

    private void getUploadSign(final String path) {
        if (isShowProgress) loadingDialog.show();
        // On success the dialog stays up, since upload keeps it until the task leaves its sending
        // states.
        RequestManager.getUploadSign(iOperator, new IConnectListener.OnConnectListener() {
            @Override
            public void onSuccess(Object response) {
                Gated.MAvatarUploadSign sign = (Gated.MAvatarUploadSign) response;
                uploadSign = sign.sign;
                Log.d("uploadSign==" + uploadSign);
                uploadPathValid(path);
            }

            @Override
            public void onError(String errorStr) {
                loadingDialog.dismiss();
                returnError(errorStr);
            }
        });
    }

    private void uploadPathValid(String path) {
        // Any path starting with "http" (https included) is downloaded to a local file before
        // uploading.
        if (path.startsWith("http")) {
            ImageUtil.imageDownload(mContext, path, new DordeRexSDK.OnImageLoadingListener() {
                @Override
                public void onLoadingComplete(boolean isSuccess, String imagePath, String url) {
                    if (isSuccess) {
                        upload(imagePath);
                    } else {
                        loadingDialog.dismiss();
                        // The value in imagePath is passed straight to onError, without the
                        // NetworkError JSON that returnError builds.
                        if (mUploadListener != null) mUploadListener.onError(imagePath);
                    }
                }
            });
        } else {
            final String filePrefix = Constant.LOAD_LOCAL_PHOTO;
            // Strips the local-photo prefix, so a path made of that prefix plus "/sdcard/a.jpg"
            // uploads "/sdcard/a.jpg"; other paths pass unchanged.
            upload(path.startsWith(filePrefix) ? path.substring(filePrefix.length()) : path);
        }
    }

    private void upload(String path) {
        if (isShowProgress) loadingDialog.show();
        // A false return means the manager did not accept the task, so the dialog is closed and an
        // error is sent.
        if (!mUploadManager.upload(getUploadTask(path))) {
            loadingDialog.dismiss();
            returnError("param is illegal");
        }
    }

    private PhotoUploadTask getUploadTask(final String path) {
        // Overwrites the imgUploadTask field on every call; the listener captures path so a retry
        // can reuse it.
        imgUploadTask = new PhotoUploadTask(path, new IUploadTaskListener() {

            @Override
            public void onUploadSucceed(final FileInfo result) {
                Log.d("上传成功: " + result.url);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mUploadListener != null) {
                            mUploadListener.onSuccess(result.url);
                        }
                    }
                });
            }

            @Override
            public void onUploadStateChange(ITask.TaskState state) {
                // Any state other than waiting, connecting or sending closes the dialog.
                if (state != ITask.TaskState.WAITING
                        && state != ITask.TaskState.CONNECTING
                        && state != ITask.TaskState.SENDING) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onUploadProgress(long totalSize, long sendSize) {
                float percent = sendSize * 100.0f / (totalSize);
                // Rounds to one decimal: total 2048, sent 1000 gives 48.828125, times 10 rounds to
                // 488, so 48.8.
                percent = Math.round(percent * 10) / 10f;
                Log.d("上传进度: "+percent+"%");
            }

            @Override
            public void onUploadFailed(int errorCode, String errorMsg) {
                // Error code -96 fetches a fresh sign and reruns the whole flow with the same path
                // instead of reporting an error.
                if (errorCode == -96) {
                    Log.d("签名过期，重新获取");
                    getUploadSign(path);
                } else {
                    // For example, code -1 with message "x" becomes "ret:-1 msg:x".
                    final String error = "ret:" + errorCode + " msg:" + errorMsg;
                    Log.d("上传结果:失败! " + error);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            returnError(error);
                        }
                    });
                }
            }
        });
        imgUploadTask.setBucket(IMG_BUCKET);
        imgUploadTask.setAuth(uploadSign);
        return imgUploadTask;
    }

    /**
     * Wraps the message in a NetworkError with the fixed code 10086 and sends it as JSON; without
     * a listener the error is dropped.
     */
    private void returnError(String msg) {
        if (mUploadListener != null) {
            mUploadListener.onError(JsonUtils.toJson(
                    new NetworkError(10086, msg)));
        }
    }

}
