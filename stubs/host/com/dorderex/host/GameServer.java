// Stand-in for the game platform's gRPC server (service gated.AgentService), kept in memory, on loopback.
package com.dorderex.host;

import agentd.nano.Agentd;

import com.google.protobuf.nano.MessageNano;

import gated.AgentServiceGrpc;
import gated.nano.Gated;

import io.grpc.Server;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps accounts, guests and their tokens, coins, KV values, best scores and rankings, mails,
 * challenges, locations and monsters, and answers from them. The hooks after {@link #stop()} set up
 * what the client cannot create itself.
 */
public final class GameServer implements AgentServiceGrpc.AgentService {

    /** A game of the catalogue; tests may change it through {@link #game(int)}. */
    public static final class Game {
        public String version = "", secret = "secret";
        public boolean rankingOpen = true, realName;
        final int id;
        final String pkgName;
        String name;
        List<Agentd.RankItem> lastRanks = new ArrayList<>();

        Game(int id) {
            this.id = id;
            name = "Game " + id;
            pkgName = "com.example.game" + id;
        }
    }

    static final class User {
        final int uid;
        boolean guest = true;
        String nick = "", avatar = "", signature = "", passwd = "";
        int gender, credit, won, lives = 5, shakeDay, shakes;
        double lat, lng;
        long locatedAt, shakeAt, refillAt;
        final Map<Integer, Play> plays = new LinkedHashMap<>();
        final Map<Integer, Mission> missions = new HashMap<>();

        User(int uid) {
            this.uid = uid;
        }
    }

    /** What a user has in one game. */
    static final class Play {
        final Map<String, String> kv = new HashMap<>();
        final List<Agentd.Award> awards = new ArrayList<>();
        int best = -1, revivedDay = -1;
    }

    static final class Mail {
        int id, uid, coins;
        String title, content;
        long time, deadline;
        boolean readed;
    }

    static final int PREPARING = 0, OPEN = 1, ACCEPTED = 2, DONE = 3, TIMEOUT = 4;

    static final class Challenge {
        int id, game, challenger, challengee, stake, challengerScore, challengeeScore, status, winner;
        String manifesto;
        long deadline;
    }

    static final class Monster {
        int mid, hp, hit, reward;
        String name;
        double lat, lng;
        long fleeAt;
        final List<Integer> participants = new ArrayList<>(), claimed = new ArrayList<>();
    }

    static final class Mission {
        final Agentd.MissionProcessing p = new Agentd.MissionProcessing();
        Monster monster;
        int game;
    }

    /** An answer other than success: the code and text the client shows. */
    static final class Fault extends RuntimeException {
        final int code;

        Fault(int code, String text) {
            super(text);
            this.code = code;
        }
    }

    static final String[] MONSTERS = {"Stone Golem", "Fire Imp", "Frost Wyrm"};

    private final Map<Integer, Game> games = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> guests = new HashMap<>(), accounts = new HashMap<>(),
            tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final List<Mail> mails = new ArrayList<>();
    private final List<Challenge> challenges = new ArrayList<>();
    private final List<Monster> monsters = new ArrayList<>();
    private int nextUid = 100001, nextId = 1;
    private Server server;

    private GameServer() {
        game(101).name = "Star Jumper";
        game(102).name = "Block Tower";
        game(103).name = "Sky Drift";
    }

    public static GameServer start() throws IOException {
        GameServer s = new GameServer();
        s.server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
                .addService(AgentServiceGrpc.bindService(s)).build().start();
        return s;
    }

    public int port() {
        return server.getPort();
    }

    public void stop() {
        server.shutdownNow();
    }

    /** The catalogue entry of a game (made on first use): latest version, ranking open. */
    public synchronized Game game(int id) {
        Game g = games.get(id);
        if (g == null) games.put(id, g = new Game(id));
        return g;
    }

    /** Another registered user, with a best score in a game and a location. */
    public synchronized int addUser(String nick, int gender, int gameId, int score, double lat, double lng) {
        User u = newUser(100);
        u.guest = false;
        u.nick = nick;
        u.gender = gender;
        play(u, gameId).best = score;
        locate(u, lat, lng);
        return u.uid;
    }

    /** A registered account; passwd as the client sends it at login (its MD5). Gives its uid. */
    public synchronized int addAccount(String name, String passwd, String nick) {
        User u = newUser(100);
        u.guest = false;
        u.nick = nick;
        u.passwd = passwd;
        accounts.put(name, u.uid);
        return u.uid;
    }

    /** Another user finishes a mission against the live monster of that name: one hit. */
    public synchronized void hitMonster(String name, int uid) {
        for (Monster m : monsters) {
            if (m.name.equals(name) && alive(m)) {
                m.participants.add(uid);
                m.hit++;
                return;
            }
        }
    }

    /** A system mail to a user, with coins attached when coins > 0; gives its mail id. */
    public synchronized int sendMail(int uid, String title, String content, int coins) {
        Mail m = new Mail();
        m.id = nextId++;
        m.uid = uid;
        m.title = title;
        m.content = content;
        m.time = now();
        m.deadline = now() + 7 * 86400;
        m.coins = coins;
        mails.add(m);
        return m.id;
    }

    /** Deletes a mail on the server's side. */
    public synchronized void deleteMail(int mailId) {
        mails.removeIf(m -> m.id == mailId);
    }

    /** Ends the user's sessions, as when their tokens expire. */
    public synchronized void expireTokens(int uid) {
        tokens.values().removeIf(v -> v == uid);
        refreshTokens.values().removeIf(v -> v == uid);
    }

    /** Another user challenges this one: an OPEN challenge with the challenger's score already played. */
    public synchronized int invite(int challenger, int challengee, int gameId, int stake, int score, String manifesto) {
        users.get(challenger).credit -= stake;
        Challenge c = challenge(challenger, challengee, gameId, stake, manifesto);
        c.challengerScore = score;
        c.status = OPEN;
        c.deadline = now() + 86400;
        return c.id;
    }

    /** The daily or weekly settlement of a game's ranking: pending awards for the top 10. */
    public synchronized void settle(int gameId, boolean weekly) {
        List<Agentd.RankItem> list = ranking(game(gameId), null);
        for (Agentd.RankItem r : list) {
            int coins = weekly ? weeklyReward(r.rank) : dailyReward(r.rank);
            if (coins == 0) continue;
            Agentd.Award a = new Agentd.Award();
            a.category = weekly ? 1 : 0;
            a.rank = r.rank;
            a.resources = coins(coins);
            play(users.get(r.uid), gameId).awards.add(a);
        }
        if (weekly) {
            game(gameId).lastRanks = list;
            for (User u : users.values()) if (u.plays.containsKey(gameId)) u.plays.get(gameId).best = -1;
        }
    }

    // ---- service methods ----

    @Override
    public synchronized void appStartEvent(Gated.AppStartEventReq req, StreamObserver<Gated.AppStartEventResp> o) {
        Gated.AppStartEventResp r = new Gated.AppStartEventResp();
        if (req.uid != 0) {
            Integer uid = refreshTokens.remove(req.refreshToken);
            if (uid == null || uid != req.uid) r.err = error(100, "Please log in again");
            else r.account = session(users.get(uid));
        }
        Game g = game(req.gameId);
        if (r.err == null && older(req.appVersion, g.version)) {
            r.update = new Gated.AppUpdateAlert();
            r.update.version = g.version;
            r.update.description = "Version " + g.version + " is out";
            r.update.url = "market://details?id=" + g.pkgName;
        }
        reply(o, r);
    }

    @Override
    public synchronized void guestLink(Gated.GuestRequest req, StreamObserver<Gated.AccountResponse> o) {
        String key = req.game + "/" + req.imei;
        Integer uid = guests.get(key);
        User u = uid == null ? newUser(100) : users.get(uid);
        guests.put(key, u.uid);
        Gated.MSGAccount s = session(u);
        Gated.AccountResponse r = new Gated.AccountResponse();
        r.success = true;
        r.guest = true;
        r.uid = u.uid;
        r.accessToken = s.accessToken;
        r.refreshToken = s.refreshToken;
        r.time = s.time;
        r.deadline = s.deadline;
        reply(o, r);
    }

    @Override
    public synchronized void cAPreregister(Gated.CAPreregisterReq req, StreamObserver<Gated.CAPreregisterResp> o) {
        Gated.CAPreregisterResp r = new Gated.CAPreregisterResp();
        User u = user(req.token);
        if (u == null) r.err = error(100, "Session expired");
        else if (accounts.containsKey(req.username)) r.err = error(208, "Account name already used");
        else {
            r.sign = sign(u);
            r.realName = game(req.appId).realName;
        }
        reply(o, r);
    }

    @Override
    public synchronized void accountNameVerify(Gated.AccountNameVerifyReq req, StreamObserver<Gated.AccountNameVerifyRes> o) {
        Gated.AccountNameVerifyRes r = new Gated.AccountNameVerifyRes();
        if (!req.accountname.matches("[A-Za-z0-9_]{4,20}")) r.detail = "Use 4 to 20 letters, digits or _";
        else if (accounts.containsKey(req.accountname)) r.detail = "Account name already used";
        r.valid = r.detail.isEmpty();
        reply(o, r);
    }

    @Override
    public synchronized void nicknameVerify(Gated.NicknameVerifyReq req, StreamObserver<Gated.NicknameVerifyResp> o) {
        Gated.NicknameVerifyResp r = new Gated.NicknameVerifyResp();
        User u = user(req.token);
        if (u == null) r.err = error(100, "Session expired");
        else r.valid = nickFree(u, req.nickname) && !req.nickname.isEmpty() && req.nickname.length() <= 16;
        reply(o, r);
    }

    @Override
    public synchronized void accountRegister(Gated.AccountRegisterReq req, StreamObserver<Gated.AccountRegisterResp> o) {
        Gated.AccountRegisterResp r = new Gated.AccountRegisterResp();
        User u = user(req.token);
        String key = req.platform == 1 ? req.accountname : req.platform + ":" + req.accountname;
        if (u == null) r.detail = detail(100, "Session expired");
        else if (accounts.containsKey(key)) r.detail = detail(208, "Account already registered");
        else if (!nickFree(u, req.nickname)) r.detail = detail(208, "Nickname already used");
        else if (game(req.gameid).realName && req.identityId.isEmpty()) r.detail = detail(207, "Real name required");
        else {
            User a = u.guest ? u : newUser(0);
            guests.values().remove(a.uid);
            accounts.put(key, a.uid);
            a.guest = false;
            a.passwd = req.passwd;
            a.nick = req.nickname;
            a.gender = req.gender;
            a.avatar = req.avatarRaw.length > 0 ? avatarFile(a, req.avatarRaw, req.avatarExt) : req.avatar;
            r.success = true;
            r.session = session(a);
            r.credit = a.credit;
        }
        reply(o, r);
    }

    @Override
    public synchronized void cALogin(Gated.CALoginRequest req, StreamObserver<Gated.CALoginResponse> o) {
        Gated.CALoginResponse r = new Gated.CALoginResponse();
        Integer uid = accounts.get(req.user);
        if (uid == null || !users.get(uid).passwd.equals(req.passwd)) {
            r.detail = detail(209, "Wrong account name or password");
        } else {
            r.success = true;
            r.credit = merge(req.accessToken, users.get(uid));
            r.session = session(users.get(uid));
        }
        reply(o, r);
    }

    @Override
    public synchronized void weiboAuth(Gated.WBAuthRequest req, StreamObserver<Gated.WBAuthResponse> o) {
        Gated.WBAuthResponse r = new Gated.WBAuthResponse();
        Integer uid = accounts.get("2:" + req.userid);
        if (req.wbcode.isEmpty()) {
            r.detail = detail(209, "Weibo authorization failed");
        } else if (uid == null) {
            r.state = 1;
            r.sign = sign(user(req.accessToken));
            r.realName = game(req.appId).realName;
        } else {
            r.state = 2;
            r.credit = merge(req.accessToken, users.get(uid));
            r.session = session(users.get(uid));
        }
        reply(o, r);
    }

    @Override
    public synchronized void facebookAuth(Gated.FBAuthRequest req, StreamObserver<Gated.FBAuthResponse> o) {
        Gated.FBAuthResponse r = new Gated.FBAuthResponse();
        Integer uid = accounts.get("3:" + req.userid);
        if (req.code.isEmpty()) {
            r.err = error(209, "Facebook authorization failed");
        } else if (uid == null) {
            r.state = 1;
            r.sign = sign(user(req.accessToken));
            r.realName = game(req.appId).realName;
        } else {
            r.state = 2;
            r.credit = merge(req.accessToken, users.get(uid));
            r.session = session(users.get(uid));
        }
        reply(o, r);
    }

    @Override
    public synchronized void accountTokenRefresh(Gated.TokenRefreshRequest req, StreamObserver<Gated.TokenRefreshResponse> o) {
        Gated.TokenRefreshResponse r = new Gated.TokenRefreshResponse();
        Integer uid = refreshTokens.remove(req.refreshToken);
        if (uid == null || uid != req.uid) {
            r.code = 100;
            r.text = "Please log in again";
        } else {
            Gated.MSGAccount s = session(users.get(uid));
            r.success = true;
            r.accessToken = s.accessToken;
            r.refreshToken = s.refreshToken;
            r.time = s.time;
            r.deadline = s.deadline;
        }
        reply(o, r);
    }

    @Override
    public synchronized void userLogout(Gated.UserLogoutReq req, StreamObserver<Gated.UserLogoutResp> o) {
        tokens.remove(req.token);
        refreshTokens.values().removeIf(v -> v == req.uid);
        reply(o, new Gated.UserLogoutResp());
    }

    @Override
    public synchronized void recommendedGames(Gated.RecommendedGamesReq req, StreamObserver<Gated.RecommendedGamesResp> o) {
        List<Gated.RecommendedGame2> list = new ArrayList<>();
        for (Game g : games.values()) {
            boolean filtered = false;
            for (int id : req.filter) filtered |= id == g.id;
            if (filtered || (req.need > 0 && list.size() == req.need)) continue;
            Gated.RecommendedGame2 e = new Gated.RecommendedGame2();
            e.gameid = g.id;
            e.name = g.name;
            e.url = "market://details?id=" + g.pkgName;
            e.pkgName = g.pkgName;
            list.add(e);
        }
        Gated.RecommendedGamesResp r = new Gated.RecommendedGamesResp();
        if (!req.appSecret.equals(game(req.appId).secret)) r.err = error(101, "Wrong game secret");
        else r.games = list.toArray(new Gated.RecommendedGame2[0]);
        reply(o, r);
    }

    @Override
    public void bindDeviceToken(Gated.BindDeviceTokenReq req, StreamObserver<Gated.BindDeviceTokenResp> o) {
        reply(o, new Gated.BindDeviceTokenResp());
    }

    @Override
    public void unbindDeviceToken(Gated.UnbindDeviceTokenReq req, StreamObserver<Gated.UnbindDeviceTokenResp> o) {
        reply(o, new Gated.UnbindDeviceTokenResp());
    }

    @Override
    public synchronized void userProfile(Gated.UpdateUserProfileReq req, StreamObserver<Gated.UpdateUserProfileResp> o) {
        Gated.UpdateUserProfileResp r = new Gated.UpdateUserProfileResp();
        User u = user(req.token);
        if (u == null) r.err = error(100, "Session expired");
        else if (!req.nick.isEmpty() && !nickFree(u, req.nick)) r.err = error(208, "Nickname already used");
        else {
            if (!req.nick.isEmpty()) u.nick = req.nick;
            if (req.gender != 0) u.gender = req.gender;
            if (!req.imgdata.isEmpty()) u.avatar = req.imgdata;
            if (req.avatarRaw.length > 0) u.avatar = avatarFile(u, req.avatarRaw, req.avatarExt);
            if (req.sigChanged) u.signature = req.signature;
        }
        reply(o, r);
    }

    @Override
    public synchronized void avatarUploadSign(Gated.AvatarUploadSignReq req, StreamObserver<Gated.AvatarUploadSignResp> o) {
        Gated.AvatarUploadSignResp r = new Gated.AvatarUploadSignResp();
        User u = user(req.token);
        if (u == null) r.err = error(100, "Session expired");
        else r.sign = sign(u);
        reply(o, r);
    }

    @Override
    public void netDelay(Gated.NetDelayReq req, StreamObserver<Gated.NetDelayResp> o) {
        Gated.NetDelayResp r = new Gated.NetDelayResp();
        r.ms = req.ms;
        r.server = System.currentTimeMillis();
        reply(o, r);
    }

    @Override
    public synchronized void getAD(Gated.GetADReq req, StreamObserver<Gated.ADResp> o) {
        List<Gated.GameAd> list = new ArrayList<>();
        for (Game g : games.values()) {
            if (g.id == req.appId) continue;
            Gated.GameAd ad = new Gated.GameAd();
            ad.gameid = g.id;
            ad.name = g.name;
            ad.description = "Play " + g.name;
            list.add(ad);
        }
        Gated.ADResp r = new Gated.ADResp();
        if (!req.token.isEmpty() && user(req.token) == null) r.err = error(100, "Session expired");
        else r.ad2 = list.toArray(new Gated.GameAd[0]);
        reply(o, r);
    }

    @Override
    public synchronized void rPC(Gated.RPCRequest req, StreamObserver<Gated.RPCResponse> o) {
        Gated.RPCResponse r = new Gated.RPCResponse();
        r.proto = req.proto + 1000;
        try {
            User u = user(req.token);
            if (u == null) throw new Fault(100, "Session expired, please log in again");
            play(u, req.gameid);
            expireChallenges();
            u.missions.values().removeIf(m -> timeLeft(m) < 0);
            r.payload = MessageNano.toByteArray(command(u, game(req.gameid), req.proto, req.payload, r));
            r.success = true;
        } catch (Fault f) {
            r.code = f.code;
            r.text = f.getMessage();
        } catch (IOException e) {
            r.code = 102;
            r.text = "Bad request";
        }
        reply(o, r);
    }

    // ---- RPC commands ----

    private MessageNano command(User u, Game g, int proto, byte[] payload, Gated.RPCResponse r) throws IOException {
        Play p = play(u, g.id);
        switch (proto) {
            case 1000: {
                Agentd.ACValue v = new Agentd.ACValue();
                String value = p.kv.get(Agentd.CAValueGetForm.parseFrom(payload).property);
                v.value = value == null ? "" : value;
                return v;
            }
            case 1001: {
                Agentd.CAValueSetForm f = Agentd.CAValueSetForm.parseFrom(payload);
                if (f.property.isEmpty()) throw new Fault(102, "No property");
                p.kv.put(f.property, f.value);
                Agentd.ACValue v = new Agentd.ACValue();
                v.value = f.value;
                return v;
            }
            case 1002: {
                Agentd.CAScoreSubmitForm f = Agentd.CAScoreSubmitForm.parseFrom(payload);
                if (f.score < 0) throw new Fault(104, "Invalid score");
                missions(u, f.missionInfoList, f.score);
                if (f.score > p.best) p.best = f.score;
                else r.proto = 0;
                return new Agentd.LCRankEnter();
            }
            case 1003: {
                if (!g.rankingOpen) throw new Fault(206, "Ranking not opened");
                Agentd.ACRankList l = new Agentd.ACRankList();
                l.ranks = ranking(g, u).toArray(new Agentd.RankItem[0]);
                l.timeToWeekly = nextWeek() - now();
                return l;
            }
            case 1005: {
                Agentd.ACUserBase b = new Agentd.ACUserBase();
                b.uid = u.uid;
                b.name = u.nick;
                b.avatar = u.avatar;
                b.gender = u.gender;
                b.signature = u.signature;
                b.credit = u.credit;
                b.won = u.won;
                for (Play e : u.plays.values()) b.achievement = Math.max(b.achievement, e.best);
                b.hasRankReward = !p.awards.isEmpty();
                b.hasChallengeMsg = hasChallengeMsg(u);
                b.games = gameRefers(u);
                List<Agentd.MissionProcessing> open = new ArrayList<>();
                for (Mission m : u.missions.values()) open.add(m.p);
                b.missionList = open.toArray(new Agentd.MissionProcessing[0]);
                return b;
            }
            case 1006: {
                int from = Agentd.CAMailListForm.parseFrom(payload).fromMailId;
                List<Agentd.ACMailBrief> list = new ArrayList<>();
                for (Mail m : mails) {
                    if (m.uid != u.uid || m.id <= from || m.deadline <= now()) continue;
                    Agentd.ACMailBrief b = new Agentd.ACMailBrief();
                    b.mailId = m.id;
                    b.title = m.title;
                    b.content = m.content;
                    b.time = m.time;
                    b.attachment = m.coins > 0;
                    b.readed = m.readed;
                    b.remainTime = (int) (m.deadline - now());
                    b.deadline = m.deadline;
                    list.add(b);
                }
                Agentd.ACMailList l = new Agentd.ACMailList();
                l.ts = now();
                l.mails = list.toArray(new Agentd.ACMailBrief[0]);
                return l;
            }
            case 1007: {
                mail(u, Agentd.CAMailGetForm.parseFrom(payload).mailId).readed = true;
                return new Agentd.ACMailBody();
            }
            case 1008: {
                Mail m = mail(u, Agentd.CAMailAttachmentAchieveForm.parseFrom(payload).mailId);
                u.credit += m.coins;
                mails.remove(m);
                Agentd.ACMailAchieve a = new Agentd.ACMailAchieve();
                a.resources = coins(m.coins);
                a.removed = true;
                return a;
            }
            case 1009: {
                Agentd.CAChallengeInvite f = Agentd.CAChallengeInvite.parseFrom(payload);
                if (!users.containsKey(f.challengee)) throw new Fault(207, "No such user");
                if (f.challengee == u.uid || f.stake < 0) throw new Fault(102, "Invalid challenge");
                if (f.stake > u.credit) throw new Fault(201, "Not enough coins");
                u.credit -= f.stake;
                Challenge c = challenge(u.uid, f.challengee, g.id, f.stake, f.manifesto);
                Agentd.ACChallengeInvite a = new Agentd.ACChallengeInvite();
                a.challengeId = c.id;
                a.credit = u.credit;
                return a;
            }
            case 1016: {
                Agentd.CLChallengeInviteScoreSubmit f = Agentd.CLChallengeInviteScoreSubmit.parseFrom(payload);
                Challenge c = challenge(u, f.challengeId);
                if (c.challenger != u.uid) throw new Fault(202, "No such challenge");
                if (c.status != PREPARING) throw new Fault(204, "Challenge already submitted");
                c.challengerScore = f.score;
                c.status = OPEN;
                c.deadline = now() + 86400;
                missions(u, f.missionList, f.score);
                Agentd.LCChallengeInviteScoreSubmit a = new Agentd.LCChallengeInviteScoreSubmit();
                a.success = true;
                return a;
            }
            case 1013: {
                int least = Agentd.CAChallengeHistory.parseFrom(payload).leastChallengeId;
                List<Agentd.ACChallengeHistory> list = new ArrayList<>();
                for (Challenge c : challenges) {
                    if (c.id > least && (c.challenger == u.uid || (c.challengee == u.uid && c.status != PREPARING))) {
                        list.add(0, view(c, u));
                    }
                }
                Agentd.ACChallengeHistoryList l = new Agentd.ACChallengeHistoryList();
                l.histories = list.toArray(new Agentd.ACChallengeHistory[0]);
                l.credit = u.credit;
                return l;
            }
            case 1011: {
                Challenge c = challenge(u, Agentd.CAChallengeAccept.parseFrom(payload).challengeId);
                if (c.status == TIMEOUT) throw new Fault(203, "Challenge expired");
                if (c.challengee != u.uid || c.status != OPEN) throw new Fault(202, "No such challenge");
                if (c.stake > u.credit) throw new Fault(201, "Not enough coins");
                u.credit -= c.stake;
                c.status = ACCEPTED;
                c.deadline = now() + 300;
                Agentd.ACChallengeAccept a = new Agentd.ACChallengeAccept();
                a.credit = u.credit;
                a.remainingTime = 300;
                return a;
            }
            case 1012: {
                Agentd.CAChallengeScoreSubmit f = Agentd.CAChallengeScoreSubmit.parseFrom(payload);
                Challenge c = challenge(u, f.challengeId);
                if (c.status == TIMEOUT) throw new Fault(203, "Challenge expired");
                if (c.status == DONE) throw new Fault(204, "Challenge already settled");
                if (c.challengee != u.uid || c.status != ACCEPTED) throw new Fault(202, "No such challenge");
                Agentd.ACChallengeResult a = new Agentd.ACChallengeResult();
                a.win = f.score > c.challengerScore;
                c.challengeeScore = f.score;
                c.status = DONE;
                c.winner = a.win ? u.uid : c.challenger;
                users.get(c.winner).credit += 2 * c.stake;
                users.get(c.winner).won++;
                missions(u, f.missionList, f.score);
                a.credit = u.credit;
                a.stake = c.stake;
                return a;
            }
            case 1026: {
                Agentd.LCChallengeInfoGet a = new Agentd.LCChallengeInfoGet();
                a.info = view(challenge(u, Agentd.CLChallengeInfoGet.parseFrom(payload).challengeId), u);
                return a;
            }
            case 1019: {
                Map<Integer, Agentd.LCChallengeInteract> seen = new LinkedHashMap<>();
                for (int i = challenges.size() - 1; i >= 0; i--) {
                    Challenge c = challenges.get(i);
                    if (c.challenger != u.uid && c.challengee != u.uid) continue;
                    User other = users.get(c.challenger == u.uid ? c.challengee : c.challenger);
                    if (seen.containsKey(other.uid)) continue;
                    Agentd.LCChallengeInteract e = interact(other, game(c.game));
                    e.lastChallengeResult = c.status != DONE ? 0 : c.winner == u.uid ? 1 : 2;
                    seen.put(other.uid, e);
                }
                // Known users fill the list up to four, as targets to challenge.
                for (User other : users.values()) {
                    if (seen.size() >= 4) break;
                    if (other != u && !other.guest && !seen.containsKey(other.uid)) seen.put(other.uid, interact(other, g));
                }
                Agentd.LCChallengeInteractList l = new Agentd.LCChallengeInteractList();
                l.histories = seen.values().toArray(new Agentd.LCChallengeInteract[0]);
                return l;
            }
            case 1015: {
                Agentd.CLConsumeCredit f = Agentd.CLConsumeCredit.parseFrom(payload);
                if (f.credit <= 0) throw new Fault(102, "Invalid amount");
                if (f.credit > u.credit) throw new Fault(201, "Not enough coins");
                u.credit -= f.credit;
                Agentd.LCConsumeCredit a = new Agentd.LCConsumeCredit();
                a.credit = u.credit;
                return a;
            }
            case 1018: {
                User v = users.get(Agentd.CLUserView.parseFrom(payload).uid);
                if (v == null) throw new Fault(207, "No such user");
                Agentd.LCUserProfile a = new Agentd.LCUserProfile();
                a.uid = v.uid;
                a.name = v.nick;
                a.avatar = v.avatar;
                a.gender = v.gender;
                a.signature = v.signature;
                a.games = gameRefers(v);
                return a;
            }
            case 1021: {
                Agentd.Coordinate at = Agentd.CLFindNear.parseFrom(payload).coordinate;
                locate(u, at.latitude, at.longitude);
                List<Agentd.UserNearFound> list = new ArrayList<>();
                for (User v : nearby(u, 50000)) {
                    Agentd.UserNearFound e = new Agentd.UserNearFound();
                    e.uid = v.uid;
                    e.nickname = v.nick;
                    e.gender = v.gender;
                    e.signature = v.signature;
                    e.icon = v.avatar;
                    e.distance = distance(u, v);
                    list.add(e);
                    if (list.size() == 20) break;
                }
                Agentd.LCFindNear a = new Agentd.LCFindNear();
                a.targets = list.toArray(new Agentd.UserNearFound[0]);
                return a;
            }
            case 1022: {
                Agentd.Coordinate at = Agentd.CLShake.parseFrom(payload).coordinate;
                locate(u, at.latitude, at.longitude);
                User partner = null;
                for (User v : users.values()) {
                    if (v != u && now() - v.shakeAt <= 10) partner = v;
                }
                u.shakeAt = now();
                List<User> near = nearby(u, Double.MAX_VALUE);
                if (partner == null && !near.isEmpty()) partner = near.get(0);
                Agentd.LCShake a = new Agentd.LCShake();
                if (partner != null) {
                    a.found = true;
                    a.target = partner.uid;
                    a.nickname = partner.nick;
                    a.icon = partner.avatar;
                    a.gender = partner.gender;
                    a.distance = distance(u, partner);
                    if (shakesToday(u) < 3) {
                        u.shakes++;
                        u.credit += 10;
                        a.reward = true;
                        a.sendDownResource = coins(10);
                    }
                }
                a.rewardMax = shakesToday(u) >= 3;
                return a;
            }
            case 1024: {
                Agentd.LCHasShakeReward a = new Agentd.LCHasShakeReward();
                a.gameReward = true;
                a.rewardMax = shakesToday(u) >= 3;
                a.description = "Shake to meet a player nearby and win 10 coins, 3 times a day";
                return a;
            }
            case 1025: {
                int rank = Agentd.CLRankRewardList.parseFrom(payload).rank;
                Agentd.LCRankRewardList a = new Agentd.LCRankRewardList();
                a.dailyReward = coins(dailyReward(rank));
                a.weeklyReward = coins(weeklyReward(rank));
                a.nextRank = rank == 1 ? 0 : rank == 0 || rank > 10 ? 10 : rank - 1;
                a.nextDailyReward = coins(dailyReward(a.nextRank));
                a.nextWeeklyReward = coins(weeklyReward(a.nextRank));
                a.rewardTime = nextWeek();
                a.rewardIntervalDay = 7;
                return a;
            }
            case 1028: {
                Agentd.LCFreeReviveUsed a = new Agentd.LCFreeReviveUsed();
                a.used = p.revivedDay == today();
                return a;
            }
            case 1029: {
                Agentd.LCMarkFreeReviveUsed a = new Agentd.LCMarkFreeReviveUsed();
                a.success = p.revivedDay != today();
                p.revivedDay = today();
                return a;
            }
            case 1030: {
                Agentd.ACAllAward a = new Agentd.ACAllAward();
                a.awards = grant(u, p, -1);
                a.credit = u.credit;
                return a;
            }
            case 1031: {
                Agentd.LCSimplifiedUserBase a = new Agentd.LCSimplifiedUserBase();
                a.credit = u.credit;
                a.hasRankReward = !p.awards.isEmpty();
                a.hasChallengeMsg = hasChallengeMsg(u);
                return a;
            }
            case 1033: {
                Agentd.LCRewardsAndRankList a = new Agentd.LCRewardsAndRankList();
                a.dailyReward = grant(u, p, 0);
                a.weeklyReward = grant(u, p, 1);
                if (a.weeklyReward.length > 0) a.lastRanks = g.lastRanks.toArray(new Agentd.RankItem[0]);
                a.ranks = ranking(g, u).toArray(new Agentd.RankItem[0]);
                a.timeToWeekly = nextWeek() - now();
                a.credit = u.credit;
                return a;
            }
            case 1038: {
                Agentd.Coordinate at = Agentd.CLMonsterFoundAndPersonalInfo.parseFrom(payload).coordinate;
                locate(u, at.latitude, at.longitude);
                if (u.lives < 5 && now() >= u.refillAt) u.lives = 5;
                spawn(at.latitude, at.longitude);
                List<Agentd.MonsterFound> found = new ArrayList<>();
                List<Agentd.MonsterInteract> touched = new ArrayList<>();
                for (Monster m : monsters) {
                    if (alive(m) && distance(m.lat, m.lng, u.lat, u.lng) <= 5000) {
                        Agentd.MonsterFound f = new Agentd.MonsterFound();
                        f.mid = m.mid;
                        f.hP = m.hp;
                        f.hit = m.hit;
                        f.coordinate = new Agentd.Coordinate();
                        f.coordinate.latitude = m.lat;
                        f.coordinate.longitude = m.lng;
                        found.add(f);
                    }
                    Mission mission = u.missions.get(m.mid);
                    int status = mission != null ? 0 : !m.participants.contains(u.uid) || m.claimed.contains(u.uid) ? -1
                            : m.hit < m.hp ? 1 : 2;
                    if (status < 0 || (status < 2 && m.fleeAt <= now())) continue;
                    Agentd.MonsterInteract e = new Agentd.MonsterInteract();
                    e.mid = m.mid;
                    e.mName = m.name;
                    e.status = status;
                    e.hit = m.hit;
                    e.hpMax = m.hp;
                    if (mission != null) {
                        e.missionId = mission.p.missionId;
                        e.validTime = timeLeft(mission);
                    }
                    touched.add(e);
                }
                Agentd.LCMonsterFoundAndPersonalInfo a = new Agentd.LCMonsterFoundAndPersonalInfo();
                a.lives = u.lives;
                a.livesRefillTs = u.lives < 5 ? u.refillAt : now();
                a.timeToRefill = u.lives == 0 ? (int) (u.refillAt - now()) : 0;
                a.monsterList = found.toArray(new Agentd.MonsterFound[0]);
                a.monsterInteractList = touched.toArray(new Agentd.MonsterInteract[0]);
                return a;
            }
            case 1039: {
                Monster m = monster(Agentd.CLMonsterDetail.parseFrom(payload).mid);
                Mission mission = u.missions.get(m.mid);
                Agentd.LCMonsterDetail a = new Agentd.LCMonsterDetail();
                a.mid = m.mid;
                a.mName = m.name;
                a.hP = m.hp;
                a.status = mission != null ? 0 : m.participants.contains(u.uid) ? 1 : m.participants.size() >= m.hp ? 3 : 2;
                a.timeLeft = (int) (m.fleeAt - now());
                a.defeatReward = coins(m.reward);
                a.isAllGameAvailable = m.mid % 2 == 0;
                List<Agentd.Participant> parts = new ArrayList<>();
                for (int uid : m.participants) {
                    Agentd.Participant e = new Agentd.Participant();
                    e.uid = uid;
                    e.name = users.get(uid).nick;
                    e.avatar = users.get(uid).avatar;
                    parts.add(e);
                }
                a.participants = parts.toArray(new Agentd.Participant[0]);
                List<Agentd.GameMission> list = new ArrayList<>();
                for (Game e : games.values()) {
                    Agentd.GameMission gm = new Agentd.GameMission();
                    gm.gameid = e.id;
                    gm.gameName = e.name;
                    gm.pkgName = e.pkgName;
                    gm.mission = e.id % 2 == 0 ? "102" : "101";
                    gm.missionDescription = describe(gm.mission, m);
                    list.add(gm);
                }
                a.gameMissionList = list.toArray(new Agentd.GameMission[0]);
                if (mission != null) {
                    a.missonDetail = new Agentd.MissionDetail();
                    a.missonDetail.missionType = mission.p.missionId;
                    a.missonDetail.missionTimeLeft = timeLeft(mission);
                    a.missonDetail.setLeft = mission.p.setMax - mission.p.setPlayed;
                    a.missonDetail.scoreLeft = Math.max(0, mission.p.targetScore - mission.p.scorePlayed);
                    a.missonDetail.partiGameid = mission.game;
                    a.missonDetail.partiGameName = game(mission.game).name;
                    a.missonDetail.pkgName = game(mission.game).pkgName;
                }
                return a;
            }
            case 1035: {
                Agentd.CLMonsterPartOccupy f = Agentd.CLMonsterPartOccupy.parseFrom(payload);
                if (u.lives == 0) throw new Fault(213, "No lives left");
                Monster m = monster(f.mid);
                if (m.participants.size() >= m.hp) throw new Fault(212, "Enough catchers already");
                Agentd.LCMonsterPartOccupy a = new Agentd.LCMonsterPartOccupy();
                if (!u.missions.containsKey(m.mid)) {
                    Mission mission = new Mission();
                    mission.game = f.gameid;
                    mission.monster = m;
                    mission.p.monsterId = m.mid;
                    mission.p.monsterName = m.name;
                    mission.p.missionId = f.mission;
                    mission.p.setMax = 3;
                    mission.p.targetScore = 100 * m.hp;
                    mission.p.missionDesc = describe(f.mission, m);
                    mission.p.missionTimeLimit = 600;
                    mission.p.missionReceiveTs = (int) now();
                    u.missions.put(m.mid, mission);
                    if (u.lives-- == 5) u.refillAt = now() + 3600;
                    a.succeed = true;
                    a.missionDetail = mission.p;
                }
                return a;
            }
            case 1037: {
                Monster m = monster(Agentd.CLMonsterRewardAchieve.parseFrom(payload).mid);
                if (m.hit < m.hp || !m.participants.contains(u.uid)) throw new Fault(212, "No reward for this monster");
                if (m.claimed.contains(u.uid)) throw new Fault(211, "Reward already taken");
                m.claimed.add(u.uid);
                u.credit += m.reward;
                Agentd.LCMonsterReward a = new Agentd.LCMonsterReward();
                a.reward = coins(m.reward);
                a.credit = u.credit;
                return a;
            }
            default:
                throw new Fault(205, "Unknown command " + proto);
        }
    }

    // ---- helpers ----

    private static <T> void reply(StreamObserver<T> o, T value) {
        o.onNext(value);
        o.onCompleted();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int today() {
        return (int) (now() / 86400);
    }

    /** The weekly settlement: next Monday 00:00 UTC, in seconds. */
    private static long nextWeek() {
        return ((today() - 4) / 7 * 7 + 11) * 86400L;
    }

    private static int dailyReward(int rank) {
        return rank >= 1 && rank <= 10 ? (11 - rank) * 10 : 0;
    }

    private static int weeklyReward(int rank) {
        return 5 * dailyReward(rank);
    }

    private static Map<String, Integer> coins(int n) {
        return n > 0 ? new HashMap<>(Collections.singletonMap("1100", n)) : null;
    }

    private static Gated.Error error(int code, String detail) {
        Gated.Error e = new Gated.Error();
        e.code = code;
        e.detail = detail;
        return e;
    }

    /** The error text that the account calls answer in {@code detail}: a JSON object. */
    private static String detail(int code, String text) {
        return "{\"code\":" + code + ",\"detail\":\"" + text + "\"}";
    }

    /** Whether version a (e.g. "1.2") is older than b; an empty b is no version. */
    private static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = part(x, i) - part(y, i);
            if (d != 0) return d < 0;
        }
        return false;
    }

    private static int part(String[] version, int i) {
        String s = i < version.length ? version[i].replaceAll("\\D", "") : "";
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private User newUser(int credit) {
        User u = new User(nextUid++);
        u.credit = credit;
        users.put(u.uid, u);
        return u;
    }

    private User user(String token) {
        Integer uid = tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    private Play play(User u, int gameId) {
        game(gameId);
        return u.plays.computeIfAbsent(gameId, k -> new Play());
    }

    private Gated.MSGAccount session(User u) {
        Gated.MSGAccount s = new Gated.MSGAccount();
        s.guest = u.guest;
        s.uid = u.uid;
        s.accessToken = UUID.randomUUID().toString().replace("-", "");
        s.refreshToken = UUID.randomUUID().toString().replace("-", "");
        s.time = now();
        s.deadline = now() + 7 * 86400;
        tokens.put(s.accessToken, u.uid);
        refreshTokens.put(s.refreshToken, u.uid);
        return s;
    }

    /** Moves the coins of the guest behind the token into the account; gives the amount moved. */
    private int merge(String guestToken, User account) {
        User g = user(guestToken);
        if (g == null || !g.guest || g == account) return 0;
        int coins = g.credit;
        account.credit += coins;
        g.credit = 0;
        return coins;
    }

    /** An avatar upload sign for the user (null when the token is unknown). */
    private static Gated.MAvatarUploadSign sign(User u) {
        if (u == null) return null;
        Gated.MAvatarUploadSign s = new Gated.MAvatarUploadSign();
        s.deadline = (int) now() + 600;
        s.sign = Integer.toHexString((u.uid + ":" + s.deadline).hashCode());
        return s;
    }

    private boolean nickFree(User u, String nick) {
        for (User v : users.values()) if (v != u && v.nick.equals(nick) && !nick.isEmpty()) return false;
        return true;
    }

    /** Stores an uploaded avatar in a file and gives its URL. */
    private static String avatarFile(User u, byte[] raw, String ext) {
        try {
            Path f = Files.createTempFile("avatar" + u.uid + "-", "." + ext);
            Files.write(f, raw);
            return f.toUri().toString();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The game's ranking by best score, top 50, plus the viewer's own row when it is below. */
    private List<Agentd.RankItem> ranking(Game g, User viewer) {
        List<User> ranked = new ArrayList<>();
        for (User v : users.values()) if (v.plays.containsKey(g.id) && v.plays.get(g.id).best >= 0) ranked.add(v);
        ranked.sort(Comparator.comparingInt((User v) -> -v.plays.get(g.id).best).thenComparingInt(v -> v.uid));
        List<Agentd.RankItem> list = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            User v = ranked.get(i);
            if (i >= 50 && v != viewer) continue;
            Agentd.RankItem e = new Agentd.RankItem();
            e.uid = v.uid;
            e.name = v.nick;
            e.avatar = v.avatar;
            e.gender = v.gender;
            e.score = v.plays.get(g.id).best;
            e.rank = i + 1;
            e.isGuest = v.guest;
            list.add(e);
        }
        return list;
    }

    /** Grants the pending awards of a category (-1 all): coins added, awards cleared. */
    private static Agentd.Award[] grant(User u, Play p, int category) {
        List<Agentd.Award> granted = new ArrayList<>();
        for (Iterator<Agentd.Award> it = p.awards.iterator(); it.hasNext(); ) {
            Agentd.Award a = it.next();
            if (category >= 0 && a.category != category) continue;
            u.credit += a.resources.get("1100");
            granted.add(a);
            it.remove();
        }
        return granted.toArray(new Agentd.Award[0]);
    }

    private Agentd.ACGameRefer[] gameRefers(User u) {
        List<Agentd.ACGameRefer> list = new ArrayList<>();
        for (Map.Entry<Integer, Play> e : u.plays.entrySet()) {
            Agentd.ACGameRefer r = new Agentd.ACGameRefer();
            r.gameId = e.getKey();
            r.name = game(e.getKey()).name;
            r.pkgName = game(e.getKey()).pkgName;
            r.played = true;
            r.ranked = e.getValue().best >= 0;
            list.add(r);
        }
        return list.toArray(new Agentd.ACGameRefer[0]);
    }

    private Mail mail(User u, int mailId) {
        for (Mail m : mails) if (m.id == mailId && m.uid == u.uid && m.deadline > now()) return m;
        throw new Fault(210, "The mail no longer exists");
    }

    private Challenge challenge(int challenger, int challengee, int gameId, int stake, String manifesto) {
        Challenge c = new Challenge();
        c.id = nextId++;
        c.game = gameId;
        c.challenger = challenger;
        c.challengee = challengee;
        c.stake = stake;
        c.manifesto = manifesto;
        c.deadline = now() + 3600;
        challenges.add(c);
        return c;
    }

    private Challenge challenge(User u, int id) {
        for (Challenge c : challenges) if (c.id == id && (c.challenger == u.uid || c.challengee == u.uid)) return c;
        throw new Fault(202, "No such challenge");
    }

    /** Challenges past their deadline time out and give the stakes back. */
    private void expireChallenges() {
        for (Challenge c : challenges) {
            if (c.status > ACCEPTED || c.deadline > now()) continue;
            users.get(c.challenger).credit += c.stake;
            if (c.status == ACCEPTED) users.get(c.challengee).credit += c.stake;
            c.status = TIMEOUT;
        }
    }

    private boolean hasChallengeMsg(User u) {
        for (Challenge c : challenges) if (c.challengee == u.uid && c.status == OPEN) return true;
        return false;
    }

    /** A challenge as the viewer sees it: 0 pending, 1 viewer won, 2 viewer lost, 3 timed out. */
    private Agentd.ACChallengeHistory view(Challenge c, User viewer) {
        boolean mine = c.challenger == viewer.uid;
        User other = users.get(mine ? c.challengee : c.challenger);
        Agentd.ACChallengeHistory h = new Agentd.ACChallengeHistory();
        h.challengeId = c.id;
        h.challenger = mine;
        h.target = other.uid;
        h.nickname = other.nick;
        h.icon = other.avatar;
        h.stake = c.stake;
        h.manifesto = c.manifesto;
        h.oneselfScore = mine ? c.challengerScore : c.challengeeScore;
        h.targetScore = mine ? c.challengeeScore : c.challengerScore;
        h.status = c.status == DONE ? (c.winner == viewer.uid ? 1 : 2) : c.status == TIMEOUT ? 3 : 0;
        h.remainingTime = h.status == 0 ? (int) (c.deadline - now()) : 0;
        return h;
    }

    private Agentd.LCChallengeInteract interact(User other, Game g) {
        Agentd.LCChallengeInteract e = new Agentd.LCChallengeInteract();
        e.target = other.uid;
        e.name = other.nick;
        e.avatar = other.avatar;
        e.gender = other.gender;
        e.signature = other.signature;
        e.gameName = g.name;
        e.lastChallengeGame = g.id;
        return e;
    }

    private static void locate(User u, double lat, double lng) {
        u.lat = lat;
        u.lng = lng;
        u.locatedAt = now();
    }

    private static int distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return (int) (12742000 * Math.asin(Math.sqrt(a)));
    }

    private static int distance(User u, User v) {
        return distance(u.lat, u.lng, v.lat, v.lng);
    }

    /** Other users located in the last week within the radius (m), nearest first. */
    private List<User> nearby(User u, double radius) {
        List<User> list = new ArrayList<>();
        for (User v : users.values()) {
            if (v != u && v.locatedAt > now() - 7 * 86400 && distance(u, v) <= radius) list.add(v);
        }
        list.sort(Comparator.comparingInt(v -> distance(u, v)));
        return list;
    }

    private int shakesToday(User u) {
        if (u.shakeDay != today()) {
            u.shakeDay = today();
            u.shakes = 0;
        }
        return u.shakes;
    }

    /** Three monsters in each 0.01 degree cell that has none left. */
    private void spawn(double lat, double lng) {
        double cellLat = Math.floor(lat * 100) / 100, cellLng = Math.floor(lng * 100) / 100;
        for (Monster m : monsters) {
            if (alive(m) && Math.floor(m.lat * 100) / 100 == cellLat && Math.floor(m.lng * 100) / 100 == cellLng) return;
        }
        for (int i = 0; i < 3; i++) {
            Monster m = new Monster();
            m.mid = nextId++;
            m.name = MONSTERS[i];
            m.hp = 3 + i;
            m.reward = 30 * m.hp;
            m.lat = cellLat + 0.002 + 0.003 * i;
            m.lng = cellLng + 0.008 - 0.003 * i;
            m.fleeAt = now() + 6 * 3600;
            monsters.add(m);
        }
    }

    /** Not fled and not yet defeated. */
    private static boolean alive(Monster m) {
        return m.fleeAt > now() && m.hit < m.hp;
    }

    private Monster monster(int mid) {
        for (Monster m : monsters) if (m.mid == mid && m.fleeAt > now()) return m;
        throw new Fault(212, "The monster is gone");
    }

    private static String describe(String mission, Monster m) {
        return mission.equals("101") ? "Score " + 100 * m.hp + " points within 10 minutes"
                : "Score " + 100 * m.hp + " points in 3 games";
    }

    private static int timeLeft(Mission mission) {
        return (int) (mission.p.missionId.equals("101") ? mission.p.missionReceiveTs + mission.p.missionTimeLimit - now()
                : mission.monster.fleeAt - now());
    }

    /** Applies a score to the caller's open monster missions: a completed one hits the monster. */
    private void missions(User u, Agentd.MissionInfo[] infos, int score) {
        for (Agentd.MissionInfo info : infos) {
            Mission mission = u.missions.get(info.monsterId);
            if (mission == null) continue;
            Monster m = mission.monster;
            Agentd.MissionProcessing p = mission.p;
            p.scorePlayed += score;
            p.setPlayed++;
            boolean inLimits = timeLeft(mission) >= 0 && (p.missionId.equals("101") || p.setPlayed <= p.setMax);
            if (info.complete && inLimits && p.scorePlayed >= p.targetScore && m.hit < m.hp) {
                m.participants.add(u.uid);
                m.hit++;
                u.missions.remove(m.mid);
            } else if (info.fail || !inLimits) {
                u.missions.remove(m.mid);
            }
        }
    }
}
