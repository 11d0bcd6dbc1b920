// Stand-in for Tencent upload's task states.
package com.tencent.upload.task;

public interface ITask {
    enum TaskState {
        WAITING, CONNECTING, SENDING, SUCCEED, FAILED
    }
}
