// Stand-in for the app's backend server: the market (houses, quotes, order book, charts, orders, holdings, favourites, votes, ranks, news).
package server;

import static server.BackendServer.expired;
import static server.BackendServer.fail;
import static server.BackendServer.m;
import static server.BackendServer.ok;
import static server.BackendServer.okList;
import static server.BackendServer.page;
import static server.BackendServer.reply;
import static server.Store.money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MarketApi {

    private MarketApi() {
    }

    static double change(Store s, Store.House h) {
        return s.lastPrice(h) - h.closePrice;
    }

    static String ratio(Store s, Store.House h) {
        double c = change(s, h);
        return (c > 0 ? "+" : "") + money(h.closePrice == 0 ? 0 : c / h.closePrice * 100) + "%";
    }

    static String upDown(Store s, Store.House h) {
        double c = change(s, h);
        return c > 0.0001 ? "1" : c < -0.0001 ? "2" : "0";
    }

    /** One house as the market lists show it (AllHouseModel.Product and its relatives). */
    static Map<String, Object> product(Store s, Store.House h) {
        return m("investorsCode", h.code, "investorsName", h.name, "investorsAvatar", h.avatar,
                "houseDescription", h.description, "investorsDescription", h.description,
                "investorsStatus", h.status, "presellFlag", h.presellFlag, "investorsFixFlag", h.status == 0 ? 1 : 0,
                "investorsFixPrice", money(h.fixPrice), "investorsClosePrice", money(h.closePrice),
                "investorsPublishDate", h.publishDate, "investorsPresellDate", h.presellDate, "presellDate", h.presellDate,
                "newOrderPrice", money(s.lastPrice(h)), "buyerOrderPrice", money(s.lastPrice(h)),
                "addPrice", money(change(s, h)), "uplowPrice", ratio(s, h), "uplowStatus", upDown(s, h));
    }

    static Map<String, Object> quote(Store s, Store.House h) {
        return m("addPrice", money(change(s, h)), "investorsClosePrice", money(h.closePrice),
                "investorsFixPrice", h.status == 0 ? money(h.fixPrice) : "0", "isPresell", h.status == 0 ? "1" : "0",
                "limitUpPrice", money(h.closePrice * 1.1), "limitDownPrice", money(h.closePrice * 0.9),
                "newOrderPrice", money(s.lastPrice(h)), "uplowPrice", ratio(s, h), "uplowStatus", upDown(s, h),
                "openPrice", money(h.openPrice < 0 ? h.closePrice : h.openPrice),
                "buyFiverList", s.five(h.code, 1), "sellFiverList", s.five(h.code, 2));
    }

    static Map<String, Object> investors(Store s, Store.House h) {
        Store.User issuer = s.users.get(h.issuerId);
        return m("chatRoomId", h.groupId, "hasElevator", 0, "houseAddress", h.address, "houseBuildingType", "民居",
                "houseDecoration", "精装", "houseDescription", h.description, "houseFloor", "2/3", "houseGoodness", "临湖 安静",
                "houseLat", h.lat, "houseLon", h.lon, "houseRightType", "使用权", "houseUse", "客栈", "houseVector", "南",
                "houseYear", "2015", "investorsBirthday", "", "investorsCode", h.code,
                "investorsDescription", h.description, "investorsEthnicity", "", "investorsMainAchievements", "",
                "investorsName", h.name, "investorsNationality", "中国", "investorsPcImg", h.image,
                "investorsPrice", money(s.lastPrice(h)), "investorsPublishDate", h.publishDate,
                "investorsReleaseNum", String.valueOf(h.totalNum), "investorsSchool", "", "investorsStatus",
                String.valueOf(h.status), "investorsTimeScope", "365", "investorsTop3", "", "investorsWork",
                issuer == null ? "" : issuer.name, "preSellTime", h.status == 0 ? parse(h.presellDate) : 0,
                "pricePerMeter", money(h.fixPrice * 10), "videoUrl", "", "voteFlag", h.status == 2 ? "2" : "1",
                "investorsUserId", h.issuerId);
    }

    static long parse(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static int votes(Store s, Store.House h) {
        int n = 0;
        for (Store.User u : s.users.values()) {
            Store.Position p = u.positions.get(h.code);
            if (p != null) n += p.voteNum;
        }
        return n;
    }

    /** The quote detail (DetailModel.OBJECT): base figures, order book, ticks, minute and day points. */
    static Map<String, Object> detail(Store s, Store.House h) {
        List<Store.Deal> today = s.todayDeals(h.code);
        int vol = 0;
        double amount = 0;
        for (Store.Deal d : today) {
            vol += d.num;
            amount += d.num * d.price;
        }
        double last = s.lastPrice(h);
        Map<String, Object> base = m("addPrice", money(change(s, h)), "averagePrice", money(vol == 0 ? last : amount / vol),
                "changeMoney", money(amount), "changPoint", ratio(s, h),
                "circulatingTime", String.valueOf(h.totalNum), "closePrice", money(h.closePrice),
                "higestPrice", money(h.high < 0 ? last : h.high), "lowestPrice", money(h.low < 0 ? last : h.low),
                "increasePoint", ratio(s, h), "investorsFixPrice", money(h.fixPrice), "investorsPrice", money(last),
                "openPrice", money(h.openPrice < 0 ? h.closePrice : h.openPrice), "price", money(last),
                "turnoverNum", String.valueOf(vol), "uplowFlag", 10, "voteDays", String.valueOf(votes(s, h)),
                "votePercent", money(votes(s, h) * 100.0 / h.totalNum) + "%");
        List<Map<String, Object>> ticks = new ArrayList<Map<String, Object>>();
        for (int i = today.size() - 1; i >= 0 && ticks.size() < 20; i--) {
            Store.Deal d = today.get(i);
            ticks.add(m("num", String.valueOf(d.num), "price", money(d.price), "time", Store.fmt(d.time, "HH:mm:ss"),
                    "type", String.valueOf(d.takerSide)));
        }
        Map<String, Object[]> minutes = new LinkedHashMap<String, Object[]>();
        for (Store.Deal d : today) {
            String t = Store.fmt(d.time, "HH:mm");
            Object[] v = minutes.get(t);
            if (v == null) minutes.put(t, v = new Object[]{0.0, 0});
            v[0] = d.price;
            v[1] = (Integer) v[1] + d.num;
        }
        List<Map<String, Object>> minute = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, Object[]> e : minutes.entrySet()) {
            minute.add(m("time", e.getKey(), "price", money((Double) e.getValue()[0]),
                    "buyAndSell", String.valueOf(e.getValue()[1])));
        }
        List<Map<String, Object>> days = new ArrayList<Map<String, Object>>(h.history);
        if (!today.isEmpty()) {
            // Sums carry decimals: the K-line bars drop the last character of each as its unit.
            days.add(m("investorsDate", Store.now("yyyy-MM-dd"), "investorsOpenPrice", money(h.openPrice),
                    "investorsClosePrice", money(h.closePrice), "investorsTodayClosePrice", money(last),
                    "investorsHighestPrice", money(h.high), "investorsLowestPrice", money(h.low),
                    "investorsAllNum", money(vol), "investorsAllMoney", money(amount),
                    "uplow", ratio(s, h), "uplowPrice", money(change(s, h))));
        }
        return m("baseInformation", base, "buyAndSellerList", ticks, "buyFiverList", s.five(h.code, 1),
                "sellFilverList", s.five(h.code, 2), "investors", investors(s, h), "minitePriceList", minute,
                "TInvestHisList", days);
    }

    static Map<String, Object> position(Store s, Store.House h, Store.Position p) {
        double last = s.lastPrice(h);
        return m("investorsCode", h.code, "investorsName", h.name, "investorsAvatar", h.avatar,
                "investorsStatus", String.valueOf(h.status), "possessNum", String.valueOf(p.num),
                "buyerOrderNum", String.valueOf(p.num - p.frozen - p.voteNum), "buyerOrderPrice", money(p.cost),
                "newOrderPrice", money(last), "singlePosition", money(last * p.num),
                "addPrice", money(change(s, h)), "uplowPrice", ratio(s, h), "uplowStatus", upDown(s, h),
                "cancelFlag", p.frozen > 0 ? "1" : "0");
    }

    static double positionValue(Store s, Store.User u) {
        double v = 0;
        for (Store.Position p : u.positions.values()) v += p.num * s.lastPrice(s.houses.get(p.code));
        return v;
    }

    static Map<String, Object> depository(Store s, Store.User u, int page, int size) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        List<String> codes = new ArrayList<String>(u.topPositions);
        for (String c : u.positions.keySet()) if (!codes.contains(c)) codes.add(c);
        for (String c : codes) {
            Store.Position p = u.positions.get(c);
            if (p != null && p.num > 0) list.add(position(s, s.houses.get(c), p));
        }
        Map<String, Object> r = reply("0", "成功", m("positionPrice", money(positionValue(s, u)),
                "userPurse", money(u.balance)), page(list, page, size));
        return r;
    }

    static Map<String, Object> order(Store s, Store.Order o) {
        Store.House h = s.houses.get(o.code);
        return m("orderId", o.id, "investorsCode", o.code, "investorsName", h.name, "orderDate", o.date,
                "orderNum", String.valueOf(o.num), "orderPrice", money(o.price), "actualNumber", String.valueOf(o.filled),
                "orderStatus", o.status, "type", String.valueOf(o.side));
    }

    static boolean inRange(String date, String begin, String end) {
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        if (begin.isEmpty() && end.isEmpty()) return day.equals(Store.now("yyyy-MM-dd"));
        return (begin.isEmpty() || day.compareTo(begin.length() > 10 ? begin.substring(0, 10) : begin) >= 0)
                && (end.isEmpty() || day.compareTo(end.length() > 10 ? end.substring(0, 10) : end) <= 0);
    }

    /** Checks the pay password of a trade: empty means "within two hours of the last check" (else STATUS "7"). */
    static Map<String, Object> payCheck(Store.User u, String word, Map<Store.User, Long> lastOk) {
        if (u.payPassword.isEmpty()) return fail("请先设置支付密码");
        if (word.isEmpty()) {
            Long t = lastOk.get(u);
            if (t == null || System.currentTimeMillis() - t > 2 * 3600 * 1000L) {
                return reply("7", "请输入支付密码", null, null);
            }
            return null;
        }
        if (!u.payPassword.equals(word)) return fail("支付密码错误");
        lastOk.put(u, System.currentTimeMillis());
        return null;
    }

    static final Map<Store.User, Long> PAY_OK = new java.util.WeakHashMap<Store.User, Long>();

    static void register(final BackendServer srv) {
        final Store s = srv.store;

        srv.on("queryZone.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (String[] z : s.zones) list.add(m("zoneId", z[0], "zoneName", z[1], "cityName", z[2]));
                return okList(list);
            }
        });

        srv.on("queryStockMarket.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                final String zone = r.p("zoneId");
                List<Store.House> hs = new ArrayList<Store.House>();
                for (Store.House h : s.houses.values()) {
                    if (zone.isEmpty() || "0".equals(zone) || zone.equals(h.zoneId)) hs.add(h);
                }
                final String sort = r.p("sort");
                if ("1".equals(sort) || "2".equals(sort)) {
                    Collections.sort(hs, new Comparator<Store.House>() {
                        public int compare(Store.House a, Store.House b) {
                            int c = Double.compare(change(s, a) / a.closePrice, change(s, b) / b.closePrice);
                            return "1".equals(sort) ? -c : c;
                        }
                    });
                }
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.House h : hs) list.add(product(s, h));
                // The older home list asks for pages; the market tab asks for the whole list.
                if (!r.p("currentPage").isEmpty()) return okList(page(list, r.i("currentPage", 1), r.i("pageSize", 15)));
                return okList(list);
            }
        });

        srv.on("homeData.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                String zone = r.p("zoneId");
                List<Map<String, Object>> fast = new ArrayList<Map<String, Object>>();
                List<Map<String, Object>> pre = new ArrayList<Map<String, Object>>();
                int vol = 0;
                double amount = 0;
                for (Store.House h : s.houses.values()) {
                    if (!zone.isEmpty() && !"0".equals(zone) && !zone.equals(h.zoneId)) continue;
                    for (Store.Deal d : s.todayDeals(h.code)) {
                        vol += d.num;
                        amount += d.num * d.price;
                    }
                    if (h.status == 2) {
                        fast.add(m("investorsName", h.name, "investorsAvatar", h.avatar, "investorsCode", h.code,
                                "bookPrice", money(h.bookPrice), "fastBookId", h.code, "houseDevice", "WiFi 空调 热水",
                                "investorsDescription", h.description));
                    } else if (h.status == 0) {
                        Map<String, Object> p = product(s, h);
                        pre.add(p);
                    }
                }
                Map<String, Object> todayDeal = m("priceTitle", "今日成交", "titleNum", String.valueOf(vol),
                        "priceValue", money(amount), "priceLinkTitle", "环比", "priceLinkValue", "0.00%",
                        "priceYearTitle", "同比", "priceYearValue", "0.00%", "dealImg", s.img("deal"),
                        "todealTrendImg", s.img("trend"));
                Map<String, Object> trends = m("title", "房价走势", "houseArea", "大理", "houseYear", "2016",
                        "housePrice", "9800", "houseYear2", "2017", "housePrice2", "10500", "houseYear3", "2018",
                        "housePrice3", "11200", "infoImg", s.img("info"));
                List<Map<String, Object>> images = new ArrayList<Map<String, Object>>();
                List<Map<String, Object>> banners = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> n : s.news) {
                    banners.add(m("imageUrl", n.get("imgurl"), "title", n.get("title"), "type", "0"));
                    images.add(m("imageurl", n.get("imgurl"), "content", n.get("content"), "crdate", n.get("crdate"),
                            "ftpUrl", n.get("url"), "title", n.get("title"), "serverId", n.get("code"),
                            "code", n.get("code"), "name", n.get("name"), "status", "1", "infoId", n.get("infoId")));
                }
                return ok(m("todayDeal", todayDeal, "priceTrends", trends, "fastBookInvestors", fast,
                        "infomationImage", images, "preOrderIssuer", pre, "bannerList", banners));
            }
        });

        srv.on("newQueryNewBuyerMarket.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.House h : s.houses.values()) {
                    if (h.status != 0 && h.status != 2) continue;
                    // status "1": on sale (bought on the trade tab); otherwise a presale counting down to
                    // its sale time (epoch milliseconds).
                    list.add(m("status", h.status == 2 ? "1" : "0", "investorsCode", h.code, "investorsName", h.name,
                            "investorsAvatar", h.avatar,
                            "investorsPresellDate", h.status == 0 ? String.valueOf(parse(h.presellDate)) : "",
                            "investorsFixPrice", money(h.fixPrice), "investorsStatus", String.valueOf(h.status)));
                }
                return okList(list);
            }
        });

        srv.on("queryInvestorsChart.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                final String type = r.p("type");
                final Map<Store.House, Double> value = new LinkedHashMap<Store.House, Double>();
                for (Store.House h : s.houses.values()) {
                    if (h.status == 0) continue;
                    double v = 0;
                    // type 0: today's deal value, 1: change, 2: market value of the house.
                    if ("1".equals(type)) v = change(s, h) / h.closePrice * 100;
                    else if ("2".equals(type)) v = s.lastPrice(h) * h.totalNum;
                    else for (Store.Deal d : s.todayDeals(h.code)) v += d.num * d.price;
                    value.put(h, v);
                }
                List<Store.House> hs = new ArrayList<Store.House>(value.keySet());
                Collections.sort(hs, new Comparator<Store.House>() {
                    public int compare(Store.House a, Store.House b) {
                        return Double.compare(value.get(b), value.get(a));
                    }
                });
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.House h : hs) {
                    list.add(m("investorsCode", h.code, "investorsName", h.name, "investorsAvatar", h.avatar,
                            "money", "1".equals(type) ? money(value.get(h)) + "%" : "2".equals(type)
                                    ? new java.math.BigDecimal(value.get(h) / 1e8).setScale(4, java.math.RoundingMode.HALF_UP).toPlainString()
                                    : money(value.get(h) / 1e4)));
                }
                return okList(list);
            }
        });

        srv.on("queryProductByCode.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.House h = s.houses.get(r.p("investorsCode"));
                return h == null ? fail("房源不存在") : ok(quote(s, h));
            }
        });

        srv.on("publishInformation.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.House h = s.houses.get(r.p("pcode"));
                return h == null ? fail("房源不存在") : ok(detail(s, h));
            }
        });

        srv.on("newQueryHouseDetail.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.House h = s.houses.get(r.p("pcode"));
                if (h == null) return fail("房源不存在");
                Map<String, Object> o = investors(s, h);
                o.put("investorsAvatar", h.avatar);
                o.put("houseFacilities", "WiFi,空调,热水,洗衣机");
                o.put("houseVillage", h.address);
                return ok(o);
            }
        });

        srv.on("newQueryCanBuyTime.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                double price = r.d("price");
                if (!(price > 0)) return fail("请输入价格");
                int num = (int) Math.floor(r.user().balance / (price * (1 + Store.FEE)));
                return ok(m("num", String.valueOf(Math.max(0, num))));
            }
        });

        srv.on("queryProductSeconds.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                Store.Position p = r.user().positions.get(r.p("investorsCode"));
                int free = p == null ? 0 : p.num - p.frozen - p.voteNum;
                return ok(m("seconds", String.valueOf(free), "result", money(r.user().balance), "bonus", "0", "ticket", ""));
            }
        });

        BackendServer.Handler buy = new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                return trade(s, r, 1, r.d("buyerOrderPrice"), r.i("buyerOrderNum", 0));
            }
        };
        srv.on("orderReservations.do", buy);
        srv.on("sellOrder.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                return trade(s, r, 2, r.d("sellOrderPrice"), r.i("sellOrderNum", 0));
            }
        });

        srv.on("queryPositionProduct.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                return depository(s, r.user(), r.i("currentPage", 1), r.i("pageSize", 10));
            }
        });

        srv.on("queryAllPositionProduct.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                return depository(s, r.user(), 1, 1000);
            }
        });

        srv.on("updatePositionTop.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                r.user().topPositions.remove(r.p("investorsCode"));
                r.user().topPositions.add(0, r.p("investorsCode"));
                return ok();
            }
        });

        srv.on("investorsCancelPosition.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                // Withdraws up to num days (all when absent) of the user's pending sell orders of the house, newest first.
                int want = r.i("num", 0), n = 0;
                for (int i = s.orders.size() - 1; i >= 0 && (want <= 0 || n < want); i--) {
                    Store.Order o = s.orders.get(i);
                    if (!o.userId.equals(r.user().id) || !o.code.equals(r.p("investorsCode")) || o.side != 2
                            || !"0".equals(o.status)) {
                        continue;
                    }
                    int left = o.num - o.filled, take = want <= 0 ? left : Math.min(left, want - n);
                    if (take == left) {
                        s.revoke(o);
                    } else {
                        o.num -= take;
                        r.user().positions.get(o.code).frozen -= take;
                    }
                    n += take;
                }
                return n == 0 ? fail("没有可撤销的委托") : ok();
            }
        });

        srv.on("queryEntrustedProduct.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (int i = s.orders.size() - 1; i >= 0; i--) {
                    Store.Order o = s.orders.get(i);
                    if (o.userId.equals(r.user().id) && "0".equals(o.status)) list.add(order(s, o));
                }
                return okList(page(list, r.i("currentPage", 1), r.i("pageSize", 10)));
            }
        });

        srv.on("updateRevocationStatus.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                for (Store.Order o : s.orders) {
                    if (o.id.equals(r.p("orderId")) && o.userId.equals(r.user().id)) {
                        if (!"0".equals(o.status)) return fail("该委托已成交或已撤销");
                        s.revoke(o);
                        return ok();
                    }
                }
                return fail("委托不存在");
            }
        });

        srv.on("getAllStock.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (int i = s.orders.size() - 1; i >= 0; i--) {
                    Store.Order o = s.orders.get(i);
                    if (o.userId.equals(r.user().id) && inRange(o.date, r.p("beginDate"), r.p("endDate"))) {
                        list.add(order(s, o));
                    }
                }
                return okList(page(list, r.i("currentPage", 1), r.i("pageSize", 10)));
            }
        });

        srv.on("querySuccessTransaction.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (int i = s.deals.size() - 1; i >= 0; i--) {
                    Store.Deal d = s.deals.get(i);
                    boolean buyer = d.buyerId.equals(r.user().id), seller = d.sellerId.equals(r.user().id);
                    if (!(buyer || seller) || !inRange(Store.fmt(d.time, "yyyy-MM-dd"), r.p("beginDate"), r.p("endDate"))) {
                        continue;
                    }
                    list.add(m("actualDate", Store.fmt(d.time, "yyyy-MM-dd"), "actualTime", Store.fmt(d.time, "HH:mm:ss"),
                            "actualNumber", String.valueOf(d.num), "actualPrice", money(d.price),
                            "actualTotalMoney", money(d.num * d.price), "investorsCode", d.code,
                            "investorsName", s.houses.get(d.code).name, "type", buyer ? "1" : "2"));
                }
                return okList(page(list, r.i("currentPage", 1), r.i("pageSize", 10)));
            }
        });

        srv.on("queryAllFavorInvestors.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (String c : r.user().favourites) {
                    Store.House h = s.houses.get(c);
                    list.add(m("investorsAvatar", h.avatar, "investorsCode", h.code, "investorsName", h.name,
                            "investorsStatus", String.valueOf(h.status), "newOrderPrice", money(s.lastPrice(h)),
                            "uplowPrice", ratio(s, h), "uplowStatus", upDown(s, h)));
                }
                return okList(list);
            }
        });

        srv.on("favorInvestorsAdd.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                String c = r.p("investorsCode");
                if (!s.houses.containsKey(c)) return fail("房源不存在");
                if (r.user().favourites.contains(c)) return fail("已添加自选");
                r.user().favourites.add(c);
                return ok();
            }
        });

        srv.on("favorInvestorsTop.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                String c = r.p("investorsCode");
                if (!r.user().favourites.remove(c)) return fail("不在自选中");
                r.user().favourites.add(0, c);
                return ok();
            }
        });

        srv.on("favorInvestorsMove.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                String c = r.p("investorsCode");
                if (!r.user().favourites.remove(c)) return fail("不在自选中");
                // newSort is the 1-based place the house was dropped at.
                int at = Math.max(0, Math.min(r.user().favourites.size(), r.i("newSort", 1) - 1));
                r.user().favourites.add(at, c);
                return ok();
            }
        });

        srv.on("favorInvestorsCancel.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                for (String c : r.p("investors").split("[,;]")) r.user().favourites.remove(c.trim());
                return ok();
            }
        });

        srv.on("productSearch.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                String q = r.p("param").trim();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.House h : s.houses.values()) {
                    if (q.isEmpty() || h.code.contains(q) || h.name.contains(q)) {
                        boolean fav = r.user() != null && r.user().favourites.contains(h.code);
                        list.add(m("investorsCode", h.code, "investorsName", h.name, "favorState", fav ? "1" : "0"));
                        if ("1".equals(r.p("type")) && !q.isEmpty()) break;
                    }
                }
                return okList(list);
            }
        });

        srv.on("queryInvestorPosition.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                Store.Position p = r.user().positions.get(r.p("pcode"));
                boolean voted = p != null && p.voteNum > 0;
                // num: the days voted, or before a vote the held days that may be voted.
                return ok(m("consumeOrderId", voted ? p.voteId : "", "days", 30, "flag", voted ? "1" : "0",
                        "num", voted ? p.voteNum : p == null ? 0 : p.num - p.frozen));
            }
        });

        srv.on("investorsSellVote.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                Store.House h = s.houses.get(r.p("pcode"));
                Store.Position p = r.user().positions.get(r.p("pcode"));
                int n = r.i("voteNum", 0);
                if (h == null || p == null) return fail("您未持有该民宿");
                if (n <= 0 || n > p.num - p.frozen - p.voteNum) return fail("可投票天数不足");
                p.voteNum += n;
                p.voteId = s.nextId();
                if (votes(s, h) * 100 >= h.totalNum * 51) h.status = 6;
                return ok();
            }
        });

        srv.on("cancelInvestorVote.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                for (Store.Position p : r.user().positions.values()) {
                    if (p.voteNum > 0 && r.p("consumeOrderId").equals(p.voteId)) {
                        p.voteNum = 0;
                        p.voteId = null;
                        Store.House h = s.houses.get(p.code);
                        if (h.status == 6 && votes(s, h) * 100 < h.totalNum * 51) h.status = 2;
                        return ok();
                    }
                }
                return fail("投票不存在");
            }
        });

        srv.on("queryPositionChart.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                final String code = r.p("investorsCode"), type = r.p("type");
                final Map<Store.User, double[]> rank = new LinkedHashMap<Store.User, double[]>();
                for (Store.User u : s.users.values()) {
                    double num = 0, value = 0;
                    // type 2: today's buyers, 3: today's sellers, otherwise the holders.
                    if ("2".equals(type) || "3".equals(type)) {
                        for (Store.Deal d : s.deals) {
                            if (!code.isEmpty() && !code.equals(d.code)) continue;
                            if (!Store.fmt(d.time, "yyyy-MM-dd").equals(Store.now("yyyy-MM-dd"))) continue;
                            if (("2".equals(type) ? d.buyerId : d.sellerId).equals(u.id)) {
                                num += d.num;
                                value += d.num * d.price;
                            }
                        }
                    } else {
                        for (Store.Position p : u.positions.values()) {
                            if (!code.isEmpty() && !code.equals(p.code)) continue;
                            num += p.num;
                            value += p.num * s.lastPrice(s.houses.get(p.code));
                        }
                    }
                    if (num > 0 && !"1".equals(u.issuerFlag)) rank.put(u, new double[]{num, value});
                }
                List<Store.User> us = new ArrayList<Store.User>(rank.keySet());
                Collections.sort(us, new Comparator<Store.User>() {
                    public int compare(Store.User a, Store.User b) {
                        return Double.compare(rank.get(b)[1], rank.get(a)[1]);
                    }
                });
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.User u : us) {
                    list.add(m("userName", u.name, "userAvatar", u.avatar, "possessNum", String.valueOf((int) rank.get(u)[0]),
                            "positionMarketValue", money(rank.get(u)[1])));
                }
                return okList(page(list, r.i("currentPage", 1), r.i("pageSize", 20)));
            }
        });

        srv.on("queryTotalWorth.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                double pos = positionValue(s, u), recharged = 0, withdrawn = 0;
                int n = 0;
                for (Store.Position p : u.positions.values()) if (p.num > 0) n++;
                for (Map<String, Object> rec : u.records) {
                    double v = Double.parseDouble(String.valueOf(rec.get("recordTradeMoney")).replace("+", ""));
                    if ("充值".equals(rec.get("type"))) recharged += v;
                    if ("提现".equals(rec.get("type"))) withdrawn -= v; // a cancel's refund offsets its withdrawal
                }
                double total = u.balance + u.frozen + pos;
                return ok(m("generalAssets", money(total), "totalWorth", money(total - recharged + withdrawn), "netRecharge", money(recharged - withdrawn),
                        "userPayStats", u.payPassword.isEmpty() ? "0" : "1", "positionPrice", money(pos),
                        "withDrawMoney", money(u.balance), "withdrawCommissionCharge", "2.00",
                        "totalWithdrawMoney", money(withdrawn), "totalRechargeMoney", money(recharged),
                        "userPurse", money(u.balance), "userName", u.name, "userAvatar", u.avatar,
                        "investmentNumber", String.valueOf(n)));
            }
        });

        srv.on("queryPlatformInfomation.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                return okList(page(s.news, r.i("pageNo", 1), r.i("pageSize", 10)));
            }
        });

        srv.on("queryInvestorsMsg.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.House h = s.houses.get(r.p("investorsId"));
                List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
                if (h != null) all.addAll(h.news);
                else for (Store.House x : s.houses.values()) all.addAll(x.news);
                return okList(page(all, r.i("currentPage", 1), r.i("pageSize", 10)));
            }
        });

        srv.on("queryExistingInvestors.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.Position p : r.user().positions.values()) {
                    if (p.num <= 0 || "1".equals(r.user().issuerFlag)) continue;
                    Store.House h = s.houses.get(p.code);
                    Store.User issuer = s.users.get(h.issuerId);
                    list.add(m("investorsCode", h.code, "investorsName", h.name, "investorsSaidStatus", "2",
                            "investorsWork", issuer.name, "investorsAvatar", h.avatar,
                            "investorsStatus", String.valueOf(h.status), "investorsUserId", h.issuerId,
                            "price", money(s.lastPrice(h))));
                }
                return okList(list);
            }
        });
    }

    /** Buy (side 1) or sell (side 2): checks, freezes and matches. */
    static Object trade(Store s, BackendServer.Req r, int side, double price, int num) {
        Store.User u = r.user();
        if (u == null) return expired();
        Store.House h = s.houses.get(r.p("investorsCode"));
        if (h == null) return fail("房源不存在");
        if (h.status == 6) return fail("该民宿已进入出售流程,暂停交易");
        if (!(price > 0) || num <= 0) return fail("请输入正确的价格和数量");
        price = Store.round2(price);
        if (h.status == 0 && Math.abs(price - h.fixPrice) > 0.001) return fail("预售价格为" + money(h.fixPrice));
        if (h.status == 2 && (price > Store.round2(h.closePrice * 1.1) + 0.001 || price < Store.round2(h.closePrice * 0.9) - 0.001)) {
            return fail("价格超出涨跌幅限制");
        }
        Map<String, Object> bad = payCheck(u, r.p("userPayWord"), PAY_OK);
        if (bad != null) return bad;
        if (side == 1) {
            if (u.balance < price * num * (1 + Store.FEE) - 0.001) return fail("余额不足,请充值");
        } else {
            Store.Position p = u.positions.get(h.code);
            if (p == null || p.num - p.frozen - p.voteNum < num) return fail("可卖数量不足");
        }
        s.place(u, h.code, side, price, num);
        Long t = PAY_OK.get(u);
        return ok(m("result", String.valueOf(t == null ? System.currentTimeMillis() : t), "bonus", "0",
                "seconds", "", "ticket", ""));
    }
}
