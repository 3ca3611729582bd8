// Stand-in for the app's backend server: its in-memory state (users, sessions, houses, orders, money, social data) and seed.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class Store {

    public static final double FEE = 0.003;

    public static final class User {
        public String id, tel, password = "", name, avatar, countryCode = "86", payPassword = "";
        public String easemobId, easemobPassword, brokerNo, referrerId = "", codePassword = "";
        public String issuerFlag = "0", miaochatAlertFlag = "2", channel = "";
        public double balance, frozen, reward;
        public final List<Device> devices = new ArrayList<Device>();
        public final List<Card> cards = new ArrayList<Card>();
        public final List<Guest> guests = new ArrayList<Guest>();
        public final List<String> favourites = new ArrayList<String>();
        public final List<String> topPositions = new ArrayList<String>();
        public final List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
        public final Map<String, Position> positions = new LinkedHashMap<String, Position>();
        public final Set<String> groups = new LinkedHashSet<String>();
        public final Map<String, Double> rewardFrom = new HashMap<String, Double>();
        // Sina wallet (custody account)
        public boolean sinaActivated, sinaPasswordSet;
        public String realName = "", certNo = "";
        public SinaCard sinaCard;
        public double sinaBalance, sinaBonus;
        public final List<Map<String, Object>> sinaDeposits = new ArrayList<Map<String, Object>>();
        public final List<Map<String, Object>> sinaWithdraws = new ArrayList<Map<String, Object>>();
        public final List<Map<String, Object>> sinaDetails = new ArrayList<Map<String, Object>>();
        public final List<Map<String, Object>> notices = new ArrayList<Map<String, Object>>();
    }

    public static final class Session {
        public String token, uuid;
        public User user;
    }

    public static final class Device {
        public String infoId, uuid, name, description, lastTime, remark = "";
    }

    public static final class Card {
        public String id, card, type, owner, isDefault = "0";
    }

    public static final class SinaCard {
        public String cardId, bankCode, accountNo, phone, province, city;
        public boolean confirmed;
    }

    public static final class Guest {
        public String id, name, card;
    }

    public static final class Position {
        public String code;
        public int num, frozen;
        public double cost;
        public int voteNum;
        public String voteId;
    }

    public static final class House {
        public String code, name, zoneId, issuerId, avatar, image, description, address, groupId;
        public int status; // 0 presale, 2 trading, 6 voted for sale
        public int presellFlag = 1;
        public double fixPrice, closePrice, openPrice = -1, high = -1, low = -1, bookPrice, extraPrice;
        public double lat, lon;
        public String publishDate, presellDate;
        public int totalNum, peopleLimit = 4;
        public final List<Map<String, Object>> history = new ArrayList<Map<String, Object>>();
        public final Set<String> bookedDays = new LinkedHashSet<String>();
        public final List<Map<String, Object>> news = new ArrayList<Map<String, Object>>();
    }

    public static final class Order {
        public String id, userId, code, date;
        public int side; // 1 buy, 2 sell
        public double price, reserved;
        public int num, filled;
        public String status = "0"; // 0 pending, 1 revoked, 2 filled
        public long time;
    }

    public static final class Deal {
        public String id, code, buyerId, sellerId;
        public double price;
        public int num, takerSide;
        public long time;
    }

    public static final class RedPacket {
        public String id, senderId, title, type, investorsCode = "", groupId = "";
        public double amount;
        public int count;
        public final List<Double> shares = new ArrayList<Double>();
        public final List<String[]> grabs = new ArrayList<String[]>(); // userId, amount, time
        public long time;
    }

    public static final class Comment {
        public String id, code, userId, content, images = "", parentId = "", replyToId = "", replyToName = "";
        public String bookingId = "", time;
        public final Set<String> likes = new LinkedHashSet<String>();
        public final List<String> likeTimes = new ArrayList<String>();
    }

    public static final class Booking {
        public String id, userId, code, price, nights, start, end, name, tel, guests, calendar, orderType, extra;
        public String status = "1"; // 1 unpaid, 2 paid, 3 completed, 4 cancelled, 5 deleted
        public String orderNo, time, auditTime = "";
        public boolean evaluated;
    }

    public static final class ChatMsg {
        public String id, sender, accepter, content, type, msgType, code, time, orderId;
        public int length;
        public boolean read;
    }

    public final String base;
    public final Random random = new Random(7);
    public final Map<String, User> users = new LinkedHashMap<String, User>();
    public final Map<String, Session> sessions = new HashMap<String, Session>();
    public final Map<String, Session> lastByUuid = new HashMap<String, Session>();
    public final Map<String, String> smsCodes = new HashMap<String, String>();
    public final Map<String, String> pendingTickets = new HashMap<String, String>();
    public final Map<String, House> houses = new LinkedHashMap<String, House>();
    public final List<Order> orders = new ArrayList<Order>();
    public final List<Deal> deals = new ArrayList<Deal>();
    public final Map<String, RedPacket> reds = new LinkedHashMap<String, RedPacket>();
    public final List<Comment> comments = new ArrayList<Comment>();
    public final Map<String, Booking> bookings = new LinkedHashMap<String, Booking>();
    public final List<ChatMsg> chat = new ArrayList<ChatMsg>();
    public final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    public final Map<String, String> pushIds = new HashMap<String, String>();
    public final Map<String, String[]> deviceChat = new HashMap<String, String[]>();
    public final List<String[]> zones = new ArrayList<String[]>(); // id, name, city
    public final List<String[]> countries = new ArrayList<String[]>();
    public final List<Map<String, Object>> news = new ArrayList<Map<String, Object>>();
    public final List<String[]> redTitles = new ArrayList<String[]>(); // channel, title, img, url
    public final Map<String, Map<String, Object>> groups = new LinkedHashMap<String, Map<String, Object>>();
    public final Map<String, Map<String, Long>> mutes = new HashMap<String, Map<String, Long>>();
    public String version = "", stratery = "0", upgradeDetails = "", redirect, payChannelState = "1";
    public String bootImage;
    private int seq = 1000;

    Store(String base) {
        this.base = base;
        this.redirect = base + "files/zfw.apk";
        uploads.put("zfw.apk", "zfw update package".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        this.bootImage = "img/boot.png";
        seed();
    }

    // ---- helpers ----

    public String nextId() {
        return String.valueOf(++seq);
    }

    public static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String fmt(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    public static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** Lowercase hex MD5: the app sends its passwords hashed this way. */
    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public String img(String name) {
        return "img/" + name + ".png";
    }

    public User userByTel(String tel) {
        for (User u : users.values()) if (u.tel.equals(tel)) return u;
        return null;
    }

    public User userByEasemob(String id) {
        for (User u : users.values()) if (u.easemobId.equals(id)) return u;
        return null;
    }

    public User newUser(String tel, String password, String countryCode) {
        User u = new User();
        u.id = nextId();
        u.tel = tel;
        u.password = password == null ? "" : password;
        u.countryCode = countryCode == null || countryCode.isEmpty() ? "86" : countryCode;
        u.name = "用户" + tel.substring(Math.max(0, tel.length() - 4));
        u.avatar = img("avatar" + u.id);
        u.easemobId = "zfw" + u.id;
        u.easemobPassword = "pw" + u.id;
        u.brokerNo = "B" + u.id;
        users.put(u.id, u);
        BackendServer.chatAccountCreated(u.easemobId, u.easemobPassword, u.name);
        notice(u, "欢迎", "欢迎加入青松客栈");
        return u;
    }

    public void notice(User u, String title, String content) {
        u.notices.add(0, BackendServer.m("id", nextId(), "code", "", "name", "青松客栈", "noticeTitle", title,
                "noticeContent", content, "noticeFtpUrl", "", "notifyAvatar", img("notice"),
                "miaochatTime", now("yyyy-MM-dd HH:mm:ss"), "type", "1"));
    }

    /** Sends an SMS code: generated here and written to the log. */
    public String sendSms(String tel, String type) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        smsCodes.put(tel, code);
        System.out.println("[backend] SMS to " + tel + " (type " + type + "): code " + code);
        return code;
    }

    /** Checks (and uses up) an SMS code sent to this phone. */
    public boolean useSms(String tel, String code) {
        String c = smsCodes.get(tel);
        if (c == null || code == null || !c.equals(code.trim())) return false;
        smsCodes.remove(tel);
        return true;
    }

    public boolean checkSms(String tel, String code) {
        String c = smsCodes.get(tel);
        return c != null && code != null && c.equals(code.trim());
    }

    public Session login(User u, String uuid) {
        // One device at a time: other devices' sessions of this user end (they see STATUS "3").
        boolean kicked = false;
        for (java.util.Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
            Session s = it.next();
            if (s.user == u && (uuid == null || !uuid.equals(s.uuid))) {
                it.remove();
                kicked = true;
            }
        }
        if (kicked) BackendServer.chatLoginElsewhere(u.easemobId);
        Session s = new Session();
        s.token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        s.user = u;
        s.uuid = uuid;
        sessions.put(s.token, s);
        if (uuid != null && !uuid.isEmpty()) lastByUuid.put(uuid, s);
        return s;
    }

    public void logout(Session s) {
        if (s == null) return;
        sessions.remove(s.token);
        if (s.uuid != null && lastByUuid.get(s.uuid) == s) lastByUuid.remove(s.uuid);
    }

    /** The caller's session: its JSESSIONID cookie; without one, the last login on the device the request names. */
    public Session sessionFor(String token, String uuid) {
        if (token != null) return sessions.get(token);
        Session s = uuid != null && !uuid.isEmpty() ? lastByUuid.get(uuid) : null;
        return s != null && sessions.containsKey(s.token) ? s : null;
    }

    public Device device(User u, String uuid) {
        for (Device d : u.devices) if (d.uuid.equals(uuid)) return d;
        return null;
    }

    public Device addDevice(User u, String uuid, String platform) {
        Device d = device(u, uuid);
        if (d == null) {
            d = new Device();
            d.infoId = nextId();
            d.uuid = uuid;
            d.name = (platform == null || platform.isEmpty() ? "Android" : platform) + " 设备";
            d.description = uuid;
            u.devices.add(d);
        }
        d.lastTime = now("yyyy-MM-dd HH:mm:ss");
        return d;
    }

    /** Adds a statement row (type: 提现 买卖 充值 分销奖励 预约 红包). */
    public Map<String, Object> record(User u, String kind, String title, double amount, String status) {
        String type = "1".equals(kind) ? "预约" : "2".equals(kind) ? "买卖" : "3".equals(kind) ? "充值" : kind;
        Map<String, Object> r = BackendServer.m("recordId", nextId(), "recordTradeDate", now("yyyy-MM-dd HH:mm:ss"),
                "recordType", title, "recordTradeMoney", (amount >= 0 ? "+" : "") + money(amount),
                "recordStatus", "2".equals(status) ? "成功" : status, "type", type, "bankCardType", "", "bankCard", "",
                "bankOwner", "", "marketValue", money(Math.abs(amount)), "feeRate", "", "name", title,
                "picture", img("record"), "title", title);
        u.records.add(0, r);
        return r;
    }

    public Position pos(User u, String code) {
        Position p = u.positions.get(code);
        if (p == null) {
            p = new Position();
            p.code = code;
            u.positions.put(code, p);
        }
        return p;
    }

    // ---- market ----

    public double lastPrice(House h) {
        for (int i = deals.size() - 1; i >= 0; i--) if (deals.get(i).code.equals(h.code)) return deals.get(i).price;
        return h.closePrice;
    }

    public List<Deal> todayDeals(String code) {
        String today = now("yyyy-MM-dd");
        List<Deal> out = new ArrayList<Deal>();
        for (Deal d : deals) if (d.code.equals(code) && fmt(d.time, "yyyy-MM-dd").equals(today)) out.add(d);
        return out;
    }

    public List<Order> book(String code, int side) {
        List<Order> out = new ArrayList<Order>();
        for (Order o : orders) if (o.code.equals(code) && o.side == side && "0".equals(o.status)) out.add(o);
        java.util.Collections.sort(out, new java.util.Comparator<Order>() {
            @Override
            public int compare(Order a, Order b) {
                int c = Double.compare(a.price, b.price);
                if (a.side == 1) c = -c;
                return c != 0 ? c : Long.compare(a.time, b.time);
            }
        });
        return out;
    }

    /** Five price levels of one side: price and summed quantity. */
    public List<Map<String, Object>> five(String code, int side) {
        Map<String, Integer> levels = new LinkedHashMap<String, Integer>();
        for (Order o : book(code, side)) {
            String k = money(o.price);
            Integer n = levels.get(k);
            levels.put(k, (n == null ? 0 : n) + o.num - o.filled);
        }
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, Integer> e : levels.entrySet()) {
            if (out.size() == 5) break;
            out.add(BackendServer.m("price", e.getKey(), "num", String.valueOf(e.getValue())));
        }
        return out;
    }

    /** Places an order (balance or units already checked) and trades it against the other side. */
    public Order place(User u, String code, int side, double price, int num) {
        Order o = new Order();
        o.id = nextId();
        o.userId = u.id;
        o.code = code;
        o.side = side;
        o.price = round2(price);
        o.num = num;
        o.time = System.currentTimeMillis();
        o.date = fmt(o.time, "yyyy-MM-dd HH:mm:ss");
        if (side == 1) {
            o.reserved = round2(o.price * num * (1 + FEE));
            u.balance -= o.reserved;
            u.frozen += o.reserved;
        } else {
            Position p = pos(u, code);
            p.frozen += num;
        }
        orders.add(o);
        match(o);
        return o;
    }

    private void match(Order taker) {
        House h = houses.get(taker.code);
        for (Order maker : book(taker.code, taker.side == 1 ? 2 : 1)) {
            if (taker.filled == taker.num) break;
            if (maker.userId.equals(taker.userId)) continue;
            boolean crosses = taker.side == 1 ? maker.price <= taker.price : maker.price >= taker.price;
            if (!crosses) break;
            int q = Math.min(taker.num - taker.filled, maker.num - maker.filled);
            Order buy = taker.side == 1 ? taker : maker;
            Order sell = taker.side == 1 ? maker : taker;
            trade(h, buy, sell, maker.price, q, taker.side);
        }
    }

    private void trade(House h, Order buy, Order sell, double price, int q, int takerSide) {
        User buyer = users.get(buy.userId), seller = users.get(sell.userId);
        double cost = round2(price * q * (1 + FEE));
        double share = buy.num == 0 ? 0 : buy.reserved * q / buy.num;
        buyer.frozen -= share;
        buyer.balance += share - cost;
        Position bp = pos(buyer, h.code);
        bp.cost = (bp.cost * bp.num + price * q) / (bp.num + q);
        bp.num += q;
        Position sp = pos(seller, h.code);
        sp.num -= q;
        sp.frozen -= q;
        double income = round2(price * q * (1 - FEE));
        seller.balance += income;
        buy.filled += q;
        sell.filled += q;
        if (buy.filled == buy.num) buy.status = "2";
        if (sell.filled == sell.num) sell.status = "2";
        Deal d = new Deal();
        d.id = nextId();
        d.code = h.code;
        d.buyerId = buyer.id;
        d.sellerId = seller.id;
        d.price = price;
        d.num = q;
        d.takerSide = takerSide;
        d.time = System.currentTimeMillis();
        deals.add(d);
        if (h.openPrice < 0) h.openPrice = price;
        h.high = Math.max(h.high, price);
        h.low = h.low < 0 ? price : Math.min(h.low, price);
        record(buyer, "2", "买入 " + h.name + " " + q + "晚", -cost, "2");
        record(seller, "2", "卖出 " + h.name + " " + q + "晚", income, "2");
        reward(buyer, price * q * FEE);
        reward(seller, price * q * FEE);
        joinHolderGroup(buyer, h);
    }

    /** The referrer of a trader gets a fifth of the trader's fee. */
    private void reward(User trader, double fee) {
        User r = users.get(trader.referrerId);
        double amount = round2(fee * 0.2);
        if (r == null || amount <= 0) return;
        r.balance += amount;
        r.reward += amount;
        Double before = r.rewardFrom.get(trader.id);
        r.rewardFrom.put(trader.id, (before == null ? 0 : before) + amount);
        record(r, "分销奖励", "推荐奖励 " + trader.name, amount, "2");
    }

    public void joinHolderGroup(User u, House h) {
        if (h.groupId == null || u.groups.contains(h.groupId)) return;
        u.groups.add(h.groupId);
        groupChanged(h.groupId);
    }

    /** Tells the chat stand-in a group's current owner (the house issuer) and members. */
    public void groupChanged(String groupId) {
        List<String> members = new ArrayList<String>();
        for (User x : users.values()) if (x.groups.contains(groupId)) members.add(x.easemobId);
        House h = houses.get(groupId.substring(1));
        User owner = h == null ? null : users.get(h.issuerId);
        BackendServer.chatGroupChanged(groupId, String.valueOf(groups.get(groupId).get("groupName")),
                owner == null ? null : owner.easemobId, members);
    }

    /** Revokes a pending order and releases what it froze. */
    public void revoke(Order o) {
        User u = users.get(o.userId);
        int left = o.num - o.filled;
        if (o.side == 1) {
            double back = o.num == 0 ? 0 : o.reserved * left / o.num;
            u.frozen -= back;
            u.balance += back;
        } else {
            pos(u, o.code).frozen -= left;
        }
        o.status = "1";
    }

    // ---- seed ----

    private House house(String code, String name, String zone, int status, double price, double lat, double lon,
                        String address) {
        House h = new House();
        h.code = code;
        h.name = name;
        h.zoneId = zone;
        h.status = status;
        h.fixPrice = price;
        h.closePrice = price;
        h.bookPrice = Math.round(price * 1.2);
        h.extraPrice = 20;
        h.lat = lat;
        h.lon = lon;
        h.address = address;
        h.avatar = img("house" + code);
        h.image = img("house" + code + "_pc");
        h.description = name + ",推窗见景,可住" + h.peopleLimit + "人";
        h.totalNum = 1000;
        h.groupId = "g" + code;
        h.publishDate = fmt(System.currentTimeMillis() - 30L * 86400000L, "yyyy-MM-dd");
        h.presellDate = fmt(System.currentTimeMillis() + 3L * 86400000L, "yyyy-MM-dd HH:mm:ss");
        if (status == 0) {
            h.publishDate = fmt(System.currentTimeMillis() + 3L * 86400000L, "yyyy-MM-dd");
            h.presellFlag = 2;
        }
        houses.put(code, h);
        groups.put(h.groupId, BackendServer.m("groupId", h.groupId, "groupName", name + "持有人群",
                "groupClass", "1", "groupAvatar", h.avatar, "notice", "", "noticeTime", ""));
        // Daily candles of the past ten days, from the issue price.
        double close = price * 0.95;
        for (int i = 10; i >= 1; i--) {
            double open = close;
            double next = round2(open * (1 + ((code.hashCode() + i) % 7 - 3) / 100.0));
            double hi = Math.max(open, next) * 1.01, lo = Math.min(open, next) * 0.99;
            int vol = 20 + (i * 7) % 30;
            h.history.add(BackendServer.m("investorsDate", fmt(System.currentTimeMillis() - i * 86400000L, "yyyy-MM-dd"),
                    "investorsOpenPrice", money(open), "investorsClosePrice", money(open),
                    "investorsTodayClosePrice", money(next), "investorsHighestPrice", money(hi),
                    "investorsLowestPrice", money(lo), "investorsAllNum", money(vol),
                    "investorsAllMoney", money(vol * next), "uplow", money((next - open) / open * 100) + "%",
                    "uplowPrice", money(next - open)));
            close = next;
        }
        if (status != 0) h.closePrice = close;
        return h;
    }

    private void seed() {
        zones.add(new String[]{"1", "大理", "大理"});
        zones.add(new String[]{"2", "丽江", "丽江"});
        zones.add(new String[]{"3", "厦门", "厦门"});
        countries.add(new String[]{"中国", "86"});
        countries.add(new String[]{"中国香港", "852"});
        countries.add(new String[]{"中国台湾", "886"});
        countries.add(new String[]{"美国", "1"});
        countries.add(new String[]{"日本", "81"});

        User issuer = newUser("13800000000", md5("issuer123"), "86");
        issuer.name = "青松客栈";
        issuer.issuerFlag = "1";
        issuer.balance = 1000000;
        User service = newUser("13800000009", md5("service123"), "86");
        service.name = "客服";
        service.easemobId = "customer";
        BackendServer.chatAccountCreated(service.easemobId, service.easemobPassword, service.name);
        User trader = newUser("13800000001", md5("trader123"), "86");
        trader.name = "老王";
        trader.balance = 100000;

        house("100001", "洱海边·海景房", "1", 2, 150, 25.69, 100.16, "云南省大理市双廊镇");
        house("100002", "古城·四合院", "1", 2, 98, 25.69, 100.16, "云南省大理市古城人民路");
        house("100003", "束河·花园客栈", "2", 2, 120, 26.92, 100.20, "云南省丽江市束河古镇");
        house("100004", "鼓浪屿·听涛阁", "3", 0, 200, 24.45, 118.07, "福建省厦门市鼓浪屿");
        house("100005", "曾厝垵·小院", "3", 6, 80, 24.44, 118.12, "福建省厦门市曾厝垵");
        for (House h : houses.values()) {
            h.issuerId = issuer.id;
            Position p = pos(issuer, h.code);
            p.num = h.totalNum;
            p.cost = h.fixPrice;
            issuer.groups.add(h.groupId);
            groupChanged(h.groupId);
            h.news.add(BackendServer.m("title", h.name + "开放预订", "date", now("yyyy-MM-dd"),
                    "html", "<p>" + h.description + "</p>", "url", base + "news/" + h.code + ".html"));
            if (h.status == 0) place(issuer, h.code, 2, h.fixPrice, 500);
            if (h.status != 2) continue;
            for (int i = 1; i <= 5; i++) {
                place(issuer, h.code, 2, round2(h.closePrice * (1 + i / 100.0)), 20 * i);
                place(trader, h.code, 1, round2(h.closePrice * (1 - i / 100.0)), 10 * i);
            }
        }
        String[][] infos = {{"青松客栈上线啦", "1"}, {"大理民宿市场月报", "2"}, {"如何预订你的第一晚", "3"}};
        for (String[] n : infos) {
            news.add(BackendServer.m("code", n[1], "imgurl", img("news" + n[1]), "name", "青松资讯",
                    "status", "1", "title", n[0], "url", base + "news/" + n[1] + ".html", "content", n[0],
                    "crdate", now("yyyy-MM-dd"), "infoId", n[1]));
        }
        redTitles.add(new String[]{"Wechat", "恭喜发财,大吉大利", img("red_wechat"), base + "red/share.html"});
        redTitles.add(new String[]{"WechatMoments", "抢房晚红包啦", img("red_moments"), base + "red/share.html"});
        redTitles.add(new String[]{"QQ", "青松客栈送你红包", img("red_qq"), base + "red/share.html"});
        redTitles.add(new String[]{"SinaWeibo", "一起来抢红包", img("red_weibo"), base + "red/share.html"});
    }
}
