/*
 * One request against the agent gRPC service. onPreRequest is an empty hook subclasses may
 * override. onRequest receives both a blocking and an async stub, may throw, and returns an
 * untyped Object, which onComplete also takes.
 */
package com.dorderex.sdk.android.code.base;

import gated.AgentServiceGrpc;

public abstract class IHttpOperator {

    public void onPreRequest() {
    }

    public abstract Object onRequest(AgentServiceGrpc.AgentServiceBlockingStub blockingStub, AgentServiceGrpc.AgentServiceStub stub) throws Exception;

    public abstract void onComplete(Object result);
}
