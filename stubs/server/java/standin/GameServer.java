/*
 * Stand-in for the game's server (the real one is not part of this project): a plain loopback
 * server that speaks the client's frame envelope (see unnamed.Channel) and answers the requests the
 * client sends with the client's own message classes, computed from the few accounts it keeps.
 * Tests and the start command run it in-process; `mvn -q exec:exec@server` runs it alone.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AccountCashResponse;
import unnamed.AuthRequest;
import unnamed.AuthResult;
import unnamed.ByteBlob;
import unnamed.DeviceReport;
import unnamed.EnumStringMessage;
import unnamed.IntListMessage;
import unnamed.LogoutReason;
import unnamed.MoneyAccountEntry;
import unnamed.PlainAuthResponse;
import unnamed.ProfileUpdateMessage;
import unnamed.ProtoMessage2;
import unnamed.PrivacyLevel;
import unnamed.ResultProto;

public final class GameServer implements Closeable {
    /** The port of the shipped setting (R.array.server_configurations: ssg://127.0.0.1:7755). */
    public static final int DEFAULT_PORT = 7755;
    /** The services this server offers (answer to the service list request). */
    public static final int[] SERVICE_IDS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 15, 16, 17, 18, 19, 21, 22, 23, 24};

    /** One account: the e-mail is the login. */
    public static final class Account {
        public final String login;
        public String password;
        public String nick;
        public final long userId;
        public long chips;
        public long jm;
        /** The VIP level (the card, 0 = none) and the VIP points of this month. */
        public int vipLevel;
        public int vipPoints;
        /** Set while the account is scheduled for deletion (when it goes), with its restore token. */
        public long deleteDate;
        public String restoreToken;
        /** The stars this user gave the app in its rate prompt (0 = not rated). */
        public int appRating;
        /** Privacy levels by property number 1 to 7 (text messages, pushes, friends, tournaments, tables, gifts, JM top). */
        public final PrivacyLevel[] privacy = {PrivacyLevel.ACCEPT_ALL, PrivacyLevel.ACCEPT_ALL, PrivacyLevel.ACCEPT_ALL,
                PrivacyLevel.ACCEPT_ALL, PrivacyLevel.ACCEPT_ALL, PrivacyLevel.ACCEPT_ALL, PrivacyLevel.ACCEPT_ALL};
        /** The device's push token, as the app last sent it. */
        public String pushToken;
        /** Where the user last told the server to be, and the city there (null: never told). */
        public double latitude;
        public double longitude;
        public String city;
        /** The rake paid in the running rake race. */
        public long rake;
        /** The answers to this player's table invitations, "nick accepted|declined table id" (Invitations.java). */
        public final List<String> invitationAnswers = new CopyOnWriteArrayList<>();
        /** The profile (Profiles.java): slogan, city, when registered and last logged in (ms). */
        public String slogan = "";
        public String locality = "";
        public final long registered = System.currentTimeMillis();
        public long lastLogin = registered;
        /** Complaints this user may still send today, and those others sent about him. */
        public int complaintsLeft = 3;
        public int complaintsReceived;
        /** The picture the user uploaded as his avatar, or null for the one drawn (Photos.java). */
        public byte[] avatar;
        /** JM sent to other users today (Money.java). */
        public long jmSentToday;

        public Account(String login, String password, String nick, long userId, long chips, long jm) {
            this.login = login;
            this.password = password;
            this.nick = nick;
            this.userId = userId;
            this.chips = chips;
            this.jm = jm;
        }
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<ByteBlob, Account> sessions = new ConcurrentHashMap<>();
    public final List<Connection> connections = new CopyOnWriteArrayList<>();
    /** Sign-in with a social network's token. */
    public final SocialAuth social = new SocialAuth(this);
    ServerSocket serverSocket;
    /** The thread that accepts the connections. */
    private Thread acceptor;
    /** The lobby's banners and the "more games" list. */
    public final Ads ads = new Ads();
    /** The promotions of each account (service 11). */
    public final Actions actions = new Actions();
    /** The achievements of each account (service 18). */
    public final Achievements achievements = new Achievements();
    /** The players' statistics (service 18). */
    public final Statistics statistics = new Statistics();
    private final SecureRandom random = new SecureRandom();
    public final Sessions control = new Sessions(this);
    /** JM sold for the store's money. */
    public final Payments payments = new Payments();
    /** Goods for chips and JM, and who owns which. */
    public final Store store = new Store();
    /** Rosters, presence, friendship requests and chat (service 5). */
    public final Messaging messaging = new Messaging(this);
    /** The clubs (service 19). */
    final Clubs clubs = new Clubs(this);
    /** Tournaments, tickets and leaderboards (service 16). */
    public final Tournaments tournaments = new Tournaments(this);
    /** The cash tables and their hands (service 2). */
    final Tables tables = new Tables(this);

    public GameServer(int port) throws IOException {
        serverSocket = listen(port);
        addAccount(new Account("alice@example.com", "alice-pass", "Alice", 1001, 25000, 120));
        addAccount(new Account("bob@example.com", "bob-pass", "Bob", 1002, 3000, 15));
        Account alice = findAccount("alice@example.com");
        alice.vipLevel = 2;
        alice.vipPoints = 340;
        alice.rake = 1200;
        findAccount("bob@example.com").rake = 300;
        // the first accounts have pictures; new ones start with a default avatar
        alice.avatar = Photos.drawn(alice);
        findAccount("bob@example.com").avatar = Photos.drawn(findAccount("bob@example.com"));
        addAccount(Sessions.accountScheduledForDeletion());
    }

    public void addAccount(Account account) {
        synchronized (accounts) {
            accounts.put(account.login.toLowerCase(), account);
        }
    }

    public Account findAccount(String login) {
        synchronized (accounts) {
            return login == null ? null : accounts.get(login.trim().toLowerCase());
        }
    }

    /** The account with the user id, or null. */
    Account findAccount(long userId) {
        synchronized (accounts) {
            for (Account account : accounts.values()) {
                if (account.userId == userId) {
                    return account;
                }
            }
            return null;
        }
    }

    /** The nick of an account or of one of the server's own players at its tables, else null. */
    String nick(long userId) {
        Account account = findAccount(userId);
        return account != null ? account.nick : tables.houseNick(userId);
    }

    /** The user id of a new account: one above the highest so far. */
    long nextUserId() {
        synchronized (accounts) {
            long userId = 1000;
            for (Account account : accounts.values()) {
                userId = Math.max(userId, account.userId);
            }
            return userId + 1;
        }
    }

    /** Starts accepting connections on a daemon thread. */
    public static GameServer start(int port) throws IOException {
        final GameServer server = new GameServer(port);
        server.startAccepting();
        log("listening on " + server.serverSocket.getLocalSocketAddress());
        return server;
    }

    /** A socket listening on loopback; the port may be bound again at once after a close. */
    static ServerSocket listen(int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        return socket;
    }

    /** Accepts connections on the server socket on a daemon thread. */
    void startAccepting() {
        acceptor = new Thread(this::acceptLoop, "GameServer:" + serverSocket.getLocalPort());
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Connection connection = new Connection(serverSocket.accept());
                connections.add(connection);
                Thread reader = new Thread(connection, "GameServer connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    log("accept failed: " + e);
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
        // the socket is let go only when the thread blocked in accept() has left it: the port is
        // free for the next server once that thread has ended
        try {
            acceptor.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        for (Connection connection : connections) {
            connection.close();
        }
    }

    static void log(String text) {
        System.out.println("[server] " + text);
    }

    /** One client's socket, read frame by frame (int32 length, serviceId, requestId, payload). */
    public final class Connection implements Runnable {
        final Socket socket;
        final DataInputStream input;
        final DataOutputStream output;
        public Account account;
        /** The answer of the captcha image last sent on this connection (service 7). */
        public String captcha;
        /** The messaging resource of this connection, set when its messaging session opens (service 5). */
        public String resource;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            socket.setTcpNoDelay(true);
            input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            output = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        @Override
        public void run() {
            try {
                while (true) {
                    int length = input.readInt();
                    if (length < 8) {
                        throw new IOException("bad frame length " + length);
                    }
                    int serviceId = input.readInt();
                    int requestId = input.readInt();
                    byte[] payload = new byte[length - 8];
                    input.readFully(payload);
                    try {
                        handle(serviceId, requestId, payload);
                    } catch (IOException e) {
                        throw e;
                    } catch (Exception e) {
                        log("can't handle a frame of service " + serviceId + ": " + e);
                    }
                }
            } catch (EOFException | SocketException e) {
                // the client left
            } catch (IOException e) {
                log("connection dropped: " + e);
            } finally {
                close();
                connections.remove(this);
                try {
                    tables.left(this);
                    messaging.left(this);
                } catch (IOException ignored) {
                }
            }
        }

        public GameServer server() {
            return GameServer.this;
        }

        public void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        public void send(int serviceId, int requestId, ProtoMessage2 message) throws IOException {
            byte[] payload = message == null ? new byte[0] : message.toByteArray();
            synchronized (output) {
                output.writeInt(8 + payload.length);
                output.writeInt(serviceId);
                output.writeInt(requestId);
                output.write(payload);
                output.flush();
            }
        }

        void handle(int serviceId, int requestId, byte[] payload) throws Exception {
            switch (serviceId) {
                case 0:
                    send(0, requestId, null);
                    return;
                case 1:
                    onConnectionService(requestId, (ProfileUpdateMessage) new ProfileUpdateMessage().mergeFrom(payload));
                    return;
                case 2:
                    tables.handle(this, requestId, payload);
                    return;
                case 3:
                    onAuthService(requestId, (AuthRequest) new AuthRequest().mergeFrom(payload));
                    return;
                case 4:
                    Profiles.handle(this, requestId, payload);
                    return;
                case 5:
                    messaging.handle(this, requestId, payload);
                    return;
                case 7:
                    Registration.handle(this, requestId, payload);
                    return;
                case 8:
                    // the chips refill, else the JM transfer (which answers the rest)
                    if (!Refill.handle(this, requestId, (DeviceReport) new DeviceReport().mergeFrom(payload))) {
                        Money.handle(this, requestId, payload);
                    }
                    return;
                case 9:
                    Vip.handle(this, requestId, payload);
                    return;
                case 11:
                    actions.handle(this, requestId, payload);
                    return;
                case 12:
                    ads.handle(this, requestId, payload);
                    return;
                case 13:
                    Photos.handle(this, requestId, payload);
                    return;
                case 15:
                    Friends.handle(this, requestId, payload);
                    return;
                case 16:
                    tournaments.handle(this, requestId, payload);
                    return;
                case 17:
                    payments.handle(this, requestId, payload);
                    return;
                case 18:
                    statistics.handle(this, requestId, payload);
                    return;
                case 19:
                    clubs.handle(this, requestId, payload);
                    return;
                case 21:
                    store.handle(this, requestId, payload);
                    return;
                case 22:
                    Career.rakeRace(this, requestId, payload);
                    return;
                case 24:
                    Career.handle(this, requestId, payload);
                    return;
                default:
                    sendEmpty(serviceId, requestId, payload);
            }
        }

        /** Nothing to tell: an empty container, so the client's request ends at once. */
        public void sendEmpty(int serviceId, int requestId, byte[] payload) throws IOException {
            if (requestId != 0) {
                log("empty answer for service " + serviceId + " request " + requestId + " (" + payload.length + " bytes)");
                send(serviceId, requestId, null);
            }
        }

        /** Service 1: the list of services (ListMessage kind 25 in tags). */
        void onConnectionService(int requestId, ProfileUpdateMessage request) throws IOException {
            if (request.tags == null || request.tags.kind != 25) {
                log("connection service: unknown request");
                return;
            }
            IntListMessage list = new IntListMessage();
            List<Integer> ids = new ArrayList<>();
            for (int id : SERVICE_IDS) {
                ids.add(id);
            }
            list.values = ids;
            ProfileUpdateMessage reply = new ProfileUpdateMessage();
            reply.hasPayload = true;
            reply.payload = list;
            send(1, requestId, reply);
            if (account != null) {
                sendAccounts();
                Vip.sendStatus(this);
                actions.sendState(this);
            }
        }

        /** Service 3: e-mail and password, or the session token of an earlier login. */
        void onAuthService(int requestId, AuthRequest request) throws IOException {
            AuthRequest reply = new AuthRequest();
            if (request.hasPlainRequest) {
                PlainAuthResponse response = new PlainAuthResponse();
                Account found = findAccount(request.plainRequest.login);
                if (found == null || !found.password.equals(request.plainRequest.password)) {
                    // no result constant: the client shows the error text
                    response.hasErrorMessage = true;
                    response.errorMessage = "Wrong e-mail or password";
                    log("login refused for " + request.plainRequest.login);
                } else if (control.refuses(found, response)) {
                    log("login of " + found.login + " answered " + response.authResult);
                } else {
                    account = found;
                    found.lastLogin = System.currentTimeMillis();
                    response.hasAuthResult = true;
                    response.authResult = AuthResult.AUTHENTICATION_SUCCESSFUL;
                    response.hasSessionToken = true;
                    response.sessionToken = newSession(found);
                    response.hasNickname = true;
                    response.nickname = found.nick;
                    response.hasUserId = true;
                    response.userId = found.userId;
                    log("login " + found.login + " (" + found.nick + ")");
                }
                reply.hasPlainResponse = true;
                reply.plainResponse = response;
            } else if (request.hasSessionRequest) {
                Account found = request.sessionRequest.token == null ? null : sessions.get(request.sessionRequest.token);
                EnumStringMessage response = new EnumStringMessage();
                if (found != null) {
                    account = found;
                    response.hasKind = true;
                    response.kind = AuthResult.AUTHENTICATION_SUCCESSFUL;
                } else {
                    response.hasLabel = true;
                    response.label = "session expired";
                }
                reply.hasSessionResponse = true;
                reply.sessionResponse = response;
            } else if (request.hasAuthPayload) {
                reply.hasAuthPayloadResponse = true;
                reply.authPayloadResponse = social.signIn(this, request.authPayload);
            } else {
                log("auth service: unknown request");
                return;
            }
            send(3, requestId, reply);
        }

        ByteBlob newSession(Account found) throws IOException {
            // a login from another client logs the account's earlier sessions out
            control.kick(found, LogoutReason.LOGIN_ANOTHER_CLIENT, "Your account logged in on another device", this);
            byte[] token = new byte[16];
            random.nextBytes(token);
            ByteBlob blob = ByteBlob.wrap(0, token.length, token);
            sessions.put(blob, found);
            return blob;
        }

        /** Service 8: the pushed state of the user's chips and JM accounts. */
        public void sendAccounts() throws IOException {
            AccountCashResponse accounts = new AccountCashResponse();
            accounts.hasStatus = true;
            accounts.status = new ResultProto();
            accounts.status.hasResultCode = true;
            accounts.status.resultCode = 1;
            accounts.records.add(entry("chips", account.chips));
            accounts.records.add(entry("jm", account.jm));
            DeviceReport push = new DeviceReport();
            push.hasAccountChanged = true;
            push.accountChanged = accounts;
            send(8, 0, push);
        }
    }

    static MoneyAccountEntry entry(String currency, long amount) {
        MoneyAccountEntry entry = new MoneyAccountEntry();
        entry.hasCurrency = true;
        entry.currency = currency;
        entry.hasAmount = true;
        entry.amount = amount;
        return entry;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        Thread.currentThread().join();
    }
}
