// Stand-in for Tencent upload's result: where the uploaded file can be read.
package com.tencent.upload.task.data;

public class FileInfo {
    public String url;

    public FileInfo(String url) {
        this.url = url;
    }
}
