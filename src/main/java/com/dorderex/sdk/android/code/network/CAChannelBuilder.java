/*
 * Builds an OkHttp-based gRPC ManagedChannel to the host and port from the operator's config.
 * System properties can replace either value, and the channel is plaintext or TLS.
 */
package com.dorderex.sdk.android.code.network;

import com.dorderex.sdk.android.code.base.IOperator;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;

import javax.net.ssl.SSLSocketFactory;

/**
 * 创建到游戏服务器的 gRPC 连接。系统属性 dorderex.host、dorderex.port 设置时连接到该地址
 */
public class CAChannelBuilder {

    /**
     * @param useTls           false 时明文连接
     * @param sslSocketFactory 使用 TLS 时的 SSLSocketFactory，为 null 时用系统默认
     */
    public static ManagedChannel builder(IOperator iOperator, boolean useTls, SSLSocketFactory sslSocketFactory) {
        // Setting the system property dorderex.host overrides the configured host.
        String host = System.getProperty("dorderex.host", iOperator.getConfig().getHost());
        // Integer.getInteger falls back to the configured port when dorderex.port is unset or not
        // a valid integer.
        int port = Integer.getInteger("dorderex.port", iOperator.getConfig().getPort());
        OkHttpChannelBuilder builder = OkHttpChannelBuilder.forAddress(host, port);
        if (!useTls) {
            builder.usePlaintext();
        } else if (sslSocketFactory != null) {
            // With TLS and a null factory, the builder keeps its default TLS setup.
            builder.sslSocketFactory(sslSocketFactory);
        }
        return builder.build();
    }
}
