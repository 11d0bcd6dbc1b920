// Stand-in for Tencent's upload manager: it copies the file into the app's files and reports a file:// URL.
package com.tencent.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.upload.task.ITask;
import com.tencent.upload.task.IUploadTaskListener;
import com.tencent.upload.task.data.FileInfo;
import com.tencent.upload.task.impl.PhotoUploadTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

public class UploadManager {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The app id, file type and persistence id are ignored here, since no server is contacted.
     */
    public UploadManager(Context context, String appId, Const.FileType fileType, String persistenceId) {
        this.context = context.getApplicationContext();
    }

    /** Returns false for a task with no file or bucket; otherwise the task runs on the main looper. */
    public boolean upload(final PhotoUploadTask task) {
        if (TextUtils.isEmpty(task.getFilePath()) || TextUtils.isEmpty(task.getBucket())) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                send(task);
            }
        });
        return true;
    }

    private void send(PhotoUploadTask task) {
        IUploadTaskListener listener = task.getListener();
        listener.onUploadStateChange(ITask.TaskState.WAITING);
        listener.onUploadStateChange(ITask.TaskState.CONNECTING);
        listener.onUploadStateChange(ITask.TaskState.SENDING);
        File source = new File(task.getFilePath());
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        File target = new File(context.getFilesDir(), "tencent-upload/" + task.getBucket() + "/"
                + UUID.randomUUID() + (dot >= 0 ? name.substring(dot) : ""));
        try {
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath());
        } catch (IOException e) {
            listener.onUploadStateChange(ITask.TaskState.FAILED);
            listener.onUploadFailed(-1, "cannot copy " + source + ": " + e);
            return;
        }
        listener.onUploadProgress(target.length(), target.length());
        listener.onUploadStateChange(ITask.TaskState.SUCCEED);
        listener.onUploadSucceed(new FileInfo("file://" + target.getAbsolutePath()));
    }
}
