package com.dorderex.host;

/**
 * The stand-in game server and payment server on free loopback ports, with the SDK pointed at them through the
 * system properties {@code dorderex.host}, {@code dorderex.port} and {@code dorderex.pay.url}.
 */
public final class Servers {

    public final GameServer game;
    public final PayServer pay;

    private Servers(GameServer game, PayServer pay) {
        this.game = game;
        this.pay = pay;
    }

    public static Servers start() throws Exception {
        Servers servers = new Servers(GameServer.start(), PayServer.start());
        System.setProperty("dorderex.host", "127.0.0.1");
        System.setProperty("dorderex.port", String.valueOf(servers.game.port()));
        System.setProperty("dorderex.pay.url", servers.pay.url());
        return servers;
    }

    public void stop() {
        game.stop();
        pay.stop();
    }
}
