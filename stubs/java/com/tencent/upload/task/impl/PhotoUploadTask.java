// Stand-in for Tencent upload's photo task: the file to send and its bucket.
package com.tencent.upload.task.impl;

import com.tencent.upload.task.IUploadTaskListener;

public class PhotoUploadTask {
    private final String filePath;
    private final IUploadTaskListener listener;
    private String bucket;

    public PhotoUploadTask(String filePath, IUploadTaskListener listener) {
        this.filePath = filePath;
        this.listener = listener;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    /** No server checks the upload sign here. */
    public void setAuth(String auth) {
    }

    public String getFilePath() {
        return filePath;
    }

    public IUploadTaskListener getListener() {
        return listener;
    }

    public String getBucket() {
        return bucket;
    }
}
