// Stand-in for the app's backend server: balance, pay password, withdrawal accounts, withdrawals, statement, recharge and the Sina wallet.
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
import java.util.List;
import java.util.Map;

/**
 * Registers the money endpoints on the given BackendServer, and each handler except
 * validateUnionSign.do answers expired() when the request has no user. The handlers change only
 * in-memory Store.User fields, such as balance, cards, pay password, records and the Sina card. A
 * withdrawal takes the amount from the balance at once and records it as 提现中, and cancelling it
 * adds the amount back. Binding or unbinding the Sina card takes two calls: the first stores a
 * ticket in pendingTickets and sends an SMS, and the advance call checks that ticket and the code.
 * Sina deposits and withdrawals only add PROCESSING rows and never change sinaBalance.
 */
final class MoneyApi {

    private MoneyApi() {
    }

    static Store.Card defaultCard(Store.User u) {
        for (Store.Card c : u.cards) if ("1".equals(c.isDefault)) return c;
        return u.cards.isEmpty() ? null : u.cards.get(0);
    }

    static List<Map<String, Object>> cards(Store.User u) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Store.Card c : u.cards) {
            list.add(m("bankId", c.id, "bankCard", c.card, "bankCardType", c.type, "bankIsDefault", c.isDefault,
                    "bankOwner", c.owner));
        }
        return list;
    }

    static Map<String, Object> sinaPage(Store s, String page, Store.User u) {
        return m("result", s.base + "sina/" + page + ".html?user=" + u.id, "bonus", money(u.sinaBonus), "seconds", "",
                "ticket", "");
    }

    /** A cashier page of the Sina wallet; the stand-in never completes it (the payment stays unpaid). */
    static Map<String, Object> cashier(String title, double amount) {
        String html = "<html><head><meta charset=\"utf-8\"><title>收银台</title></head><body><h3>" + title
                + "</h3><p>金额 " + money(amount) + " 元</p><p>等待支付</p></body></html>";
        return m("result", html, "title", title, "image", "", "evaId", "");
    }

    static Map<String, Object> sinaRow(double amount, String status) {
        return m("amount", money(amount), "status", status, "status_time", Store.now("yyyyMMddHHmmss"));
    }

    static void register(final BackendServer srv) {
        final Store s = srv.store;

        srv.on("queryUserPurse.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.Card c = defaultCard(u);
                return ok(m("userPurse", money(u.balance), "withDrawMoney", money(u.balance),
                        "bankCard", c == null ? "" : c.card, "bankCardType", c == null ? "" : c.type,
                        "bankId", c == null ? "" : c.id, "userPayStats", u.payPassword.isEmpty() ? "0" : "1",
                        "positionPrice", money(MarketApi.positionValue(s, u)), "userFreeCommissionMoney", "0.00"));
            }
        });

        srv.on("userBoundBankCardList.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                return okList(cards(r.user()));
            }
        });

        srv.on("addUserBankCard.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                String card = r.p("bankCard").replace(" ", "");
                if (card.isEmpty() || r.p("bankOwner").isEmpty()) return fail("请填写完整的账户信息");
                for (Store.Card c : u.cards) if (c.card.equals(card)) return fail("该账户已添加");
                Store.Card c = new Store.Card();
                c.id = s.nextId();
                c.card = card;
                c.type = r.p("bankCardType");
                c.owner = r.p("bankOwner");
                if (u.cards.isEmpty() || "1".equals(r.p("bankIsDefault"))) {
                    for (Store.Card x : u.cards) x.isDefault = "0";
                    c.isDefault = "1";
                }
                u.cards.add(c);
                return ok();
            }
        });

        srv.on("updateBankCard.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                for (Store.Card c : r.user().cards) {
                    if (c.id.equals(r.p("bankId"))) {
                        if (r.has("bankCard")) c.card = r.p("bankCard").replace(" ", "");
                        if (r.has("bankOwner")) c.owner = r.p("bankOwner");
                        if (r.has("bankCardType")) c.type = r.p("bankCardType");
                        return ok();
                    }
                }
                return fail("账户不存在");
            }
        });

        srv.on("updateBankIsDefault.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                Store.Card found = null;
                for (Store.Card c : r.user().cards) if (c.id.equals(r.p("bankId"))) found = c;
                if (found == null) return fail("账户不存在");
                for (Store.Card c : r.user().cards) c.isDefault = c == found ? "1" : "0";
                return okList(cards(r.user()));
            }
        });

        srv.on("deleteUserBankCard.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                for (Store.Card c : r.user().cards) {
                    if (c.id.equals(r.p("bankId"))) {
                        r.user().cards.remove(c);
                        if ("1".equals(c.isDefault) && !r.user().cards.isEmpty()) r.user().cards.get(0).isDefault = "1";
                        return ok();
                    }
                }
                return fail("账户不存在");
            }
        });

        // One path, four uses told apart by their fields: set, check the old one, change, reset after an SMS code.
        srv.on("security/userPayPassword.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                if (r.has("oldPayPassword")) {
                    if (!r.p("oldPayPassword").equals(u.payPassword)) return fail("原支付密码错误");
                    if (r.has("newPayPassword")) u.payPassword = r.p("newPayPassword");
                    return ok();
                }
                if (!r.has("userPayPassword")) return fail("请输入支付密码");
                if (r.has("veryCode")) {
                    if (!s.useSms(u.tel, r.p("veryCode"))) return fail("验证码错误");
                    u.payPassword = r.p("userPayPassword");
                    return ok();
                }
                if (!u.payPassword.isEmpty()) return fail("已设置支付密码");
                u.payPassword = r.p("userPayPassword");
                return ok();
            }
        });

        srv.on("security/verifyPayPassword.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                if (u.payPassword.isEmpty()) return fail("请先设置支付密码");
                if (!u.payPassword.equals(r.p("userPayPassWord"))) return fail("支付密码错误");
                MarketApi.PAY_OK.put(u, System.currentTimeMillis());
                return ok();
            }
        });

        srv.on("security/newUserWithdraw.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                double amount = r.d("withdrawMoney");
                if (!(amount >= 10)) return fail("提现金额不能少于10元");
                if (amount > u.balance + 0.001) return fail("可提现金额不足");
                Store.Card card = null;
                for (Store.Card c : u.cards) if (c.id.equals(r.p("withDrawBankId"))) card = c;
                if (card == null) return fail("请选择提现账户");
                if (!s.useSms(u.tel, r.p("veryCode"))) return fail("验证码错误");
                double fee = amount <= 200 ? 2.0 : Store.round2(amount * 0.01);
                u.balance -= amount;
                Map<String, Object> rec = s.record(u, "提现", "提现到" + card.card, -amount, "提现中");
                rec.put("bankCard", card.card);
                rec.put("bankCardType", card.type);
                rec.put("bankOwner", card.owner);
                rec.put("feeRate", money(fee));
                return ok();
            }
        });

        srv.on("userWithdrawCancel.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                for (Map<String, Object> rec : u.records) {
                    if (rec.get("recordId").equals(r.p("withdrawId"))) {
                        if (!"提现中".equals(rec.get("recordStatus"))) return fail("该提现不能取消");
                        double amount = -Double.parseDouble(String.valueOf(rec.get("recordTradeMoney")));
                        u.balance += amount;
                        rec.put("recordStatus", "已取消");
                        s.record(u, "提现", "取消提现", amount, "退还");
                        return ok();
                    }
                }
                return fail("记录不存在");
            }
        });

        srv.on("orderRecord.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                String type = r.p("type");
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> rec : u.records) {
                    Object t = rec.get("type");
                    boolean keep = type.isEmpty() || "0".equals(type)
                            || ("1".equals(type) && "预约".equals(t))
                            || ("2".equals(type) && "买卖".equals(t))
                            || ("3".equals(type) && ("充值".equals(t) || "提现".equals(t)))
                            || ("4".equals(type) && ("红包".equals(t) || "分销奖励".equals(t)));
                    if (keep) list.add(rec);
                }
                return okList(page(list, r.i("currentPage", 1), r.i("pageSize", 15)));
            }
        });

        // Third-party recharges: an order is made, the payment never completes here.
        srv.on("security/OrderReservationsCharge.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                if (!(r.d("rechargeMoney") > 0)) return fail("请输入充值金额");
                String no = "A" + s.nextId();
                return ok(m("outTradeNo", no, "payInfo", "out_trade_no=\"" + no + "\"&total_fee=\"" + money(r.d("rechargeMoney"))
                        + "\"&subject=\"青松客栈充值\""));
            }
        });

        srv.on("security/orderCharge.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                if (!(r.d("rechargeMoney") > 0)) return fail("请输入充值金额");
                String id = s.nextId();
                return ok(m("appid", "wx0000000000000000", "mch_id", "1000000000", "nonce_str", "n" + id,
                        "packages", "Sign=WXPay", "prepay_id", "wx" + id, "sign", "0", "timeStamp",
                        String.valueOf(System.currentTimeMillis() / 1000)));
            }
        });

        srv.on("validateUnionSign.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                return fail("支付未完成");
            }
        });

        // ---- Sina wallet (custody account) ----

        srv.on("queryBindingState.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                list.add(m("payActivationStatus", u.sinaActivated ? "1" : "2",
                        "payCertificationStatus", u.realName.isEmpty() ? "2" : "1",
                        "pay_bankcard_status", u.sinaCard != null && u.sinaCard.confirmed ? "1" : "2",
                        "pay_password_status", u.sinaPasswordSet ? "1" : "2"));
                return okList(list);
            }
        });

        srv.on("activation.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                r.user().sinaActivated = true;
                return ok();
            }
        });

        srv.on("certification.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                String no = r.p("cert_no").trim();
                if (r.p("real_name").trim().isEmpty() || !no.matches("\\d{17}[\\dXx]")) return fail("身份信息不正确");
                u.realName = r.p("real_name").trim();
                u.certNo = no;
                u.sinaActivated = true;
                return ok();
            }
        });

        srv.on("bindingBankCard.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                if (u.realName.isEmpty()) return fail("请先实名认证");
                if (r.p("bank_account_no").isEmpty() || r.p("phone_no").isEmpty()) return fail("请填写完整的银行卡信息");
                Store.SinaCard c = new Store.SinaCard();
                c.cardId = s.nextId();
                c.bankCode = r.p("bank_code");
                c.accountNo = r.p("bank_account_no").replace(" ", "");
                c.phone = r.p("phone_no");
                c.province = r.p("province");
                c.city = r.p("city");
                u.sinaCard = c;
                String ticket = "T" + s.nextId();
                s.pendingTickets.put(ticket, "bind:" + u.id);
                s.sendSms(c.phone, "sina-bind");
                return ok(m("result", ticket, "ticket", ticket, "bonus", "", "seconds", ""));
            }
        });

        srv.on("bindingBankCardAdvance.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                if (!("bind:" + u.id).equals(s.pendingTickets.get(r.p("ticket"))) || u.sinaCard == null) return fail("请重新绑卡");
                if (!s.useSms(u.sinaCard.phone, r.p("valid_code"))) return fail("验证码错误");
                s.pendingTickets.remove(r.p("ticket"));
                u.sinaCard.confirmed = true;
                return ok(m("result", "Y", "ticket", "", "bonus", "", "seconds", ""));
            }
        });

        srv.on("queryBankCard.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.SinaCard c = u.sinaCard;
                if (c == null || !c.confirmed) return reply("0", "未绑定银行卡", m("cardId", "", "bankCode", "", "bankAccountNo", ""), null);
                // Like the custody service, only the card number's last four digits are given out.
                return ok(m("cardId", c.cardId, "bankCode", c.bankCode, "bankAccountNo",
                        c.accountNo.substring(Math.max(0, c.accountNo.length() - 4))));
            }
        });

        srv.on("unbindingBankCard.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                if (u.sinaCard == null || !u.sinaCard.cardId.equals(r.p("card_id"))) return fail("银行卡不存在");
                String ticket = "T" + s.nextId();
                s.pendingTickets.put(ticket, "unbind:" + u.id);
                s.sendSms(u.sinaCard.phone, "sina-unbind");
                return ok(m("result", ticket, "ticket", ticket, "bonus", "", "seconds", ""));
            }
        });

        srv.on("unbindingBankCardAdvance.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                if (!("unbind:" + u.id).equals(s.pendingTickets.get(r.p("ticket"))) || u.sinaCard == null) return fail("请重新操作");
                if (!s.useSms(u.sinaCard.phone, r.p("valid_code"))) return fail("验证码错误");
                s.pendingTickets.remove(r.p("ticket"));
                u.sinaCard = null;
                return ok(m("result", "Y", "ticket", "", "bonus", "", "seconds", ""));
            }
        });

        srv.on("checkPayPassword.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                return ok(m("result", r.user().sinaPasswordSet ? "Y" : "N", "bonus", "", "seconds", "", "ticket", ""));
            }
        });

        String[][] pages = {{"newPayPassword.do", "setPayPassword"}, {"modifyPayPassword.do", "modifyPayPassword"},
                {"findPayPassword.do", "findPayPassword"}, {"editCertificationPhone.do", "editPhone"}};
        for (final String[] p : pages) {
            srv.on(p[0], new BackendServer.Handler() {
                public Object handle(BackendServer.Req r) {
                    if (r.user() == null) return expired();
                    if (!r.user().sinaActivated) return fail("请先开通存管账户");
                    return ok(sinaPage(s, p[1], r.user()));
                }
            });
        }

        srv.on("queryBalance.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                return ok(m("result", money(u.sinaBalance), "bonus", money(u.sinaBonus), "seconds", "", "ticket", ""));
            }
        });

        srv.on("security/sinaDeposit.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                double a = r.d("rechargeMoney");
                if (!(a > 0)) return fail("请输入充值金额");
                u.sinaDeposits.add(0, sinaRow(a, "PROCESSING"));
                return ok(cashier("存管账户充值", a));
            }
        });

        srv.on("security/sinaRecharge.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                double a = r.d("rechargeMoney");
                if (!(a > 0)) return fail("请输入金额");
                if (a > u.sinaBalance + 0.001) return fail("存管账户余额不足");
                return ok(cashier("转存到青松账户", a));
            }
        });

        srv.on("createHostingWithdraw.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                double a = r.d("amount");
                if (!(a > 0)) return fail("请输入金额");
                if (a > u.sinaBalance + 0.001) return fail("存管账户余额不足");
                if (u.sinaCard == null || !u.sinaCard.confirmed) return fail("请先绑定银行卡");
                u.sinaWithdraws.add(0, sinaRow(a, "PROCESSING"));
                return ok(cashier("提现到银行卡", a));
            }
        });

        srv.on("querySinaDeposit.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                return ok(m("deposit_list", page(r.user().sinaDeposits, r.i("pageNo", 1), 20)));
            }
        });

        srv.on("querySinaWithdraw.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                return ok(m("withdraw_list", page(r.user().sinaWithdraws, r.i("pageNo", 1), 20)));
            }
        });

        srv.on("querySinaAcountDetail.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                return ok(m("detail_list", page(r.user().sinaDetails, r.i("pageNo", 1), 20)));
            }
        });
    }
}
