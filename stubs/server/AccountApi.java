// Stand-in for the app's backend server: accounts, sessions, SMS codes, devices, start-up and version endpoints.
package server;

import static server.BackendServer.expired;
import static server.BackendServer.fail;
import static server.BackendServer.m;
import static server.BackendServer.ok;
import static server.BackendServer.okList;
import static server.BackendServer.reply;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountApi {

    private AccountApi() {
    }

    /** The LoginModel reply: the user's profile in OBJECT and their chat groups in LIST. */
    static Map<String, Object> loginReply(Store s, Store.User u) {
        Map<String, Object> o = m("userId", u.id, "userName", u.name, "userTel", u.tel, "userAvatar", u.avatar,
                "newUserFlag", u.records.isEmpty() ? "1" : "0", "userFeeRate", String.valueOf(Store.FEE),
                "userEasemobId", u.easemobId, "userEasemobPassword", u.easemobPassword, "issuerFlag", u.issuerFlag,
                "brokerRealName", referrerName(s, u), "brokerNo", u.brokerNo, "mobileCountryCode", u.countryCode,
                "userPayStats", u.payPassword.isEmpty() ? "0" : "1",
                "userPasswordFlag", u.password.isEmpty() ? "1" : "0",
                "miaochatAlertFlag", u.miaochatAlertFlag, "wxFeeLabelFlag", "0");
        return reply("0", "登录成功", o, groupList(s, u));
    }

    static List<Map<String, Object>> groupList(Store s, Store.User u) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (String gid : u.groups) {
            Map<String, Object> g = s.groups.get(gid);
            if (g == null) continue;
            List<String> avatars = new ArrayList<String>();
            for (Store.User x : s.users.values()) {
                if (x.groups.contains(gid) && avatars.size() < 4) avatars.add(x.avatar);
            }
            list.add(m("groupClass", g.get("groupClass"), "nickName", u.name, "groupId", gid,
                    "groupName", g.get("groupName"), "groupAvatar", avatars));
        }
        return list;
    }

    private static String referrerName(Store s, Store.User u) {
        Store.User r = s.users.get(u.referrerId);
        return r == null ? "" : r.name;
    }

    private static Map<String, Object> startSession(Store s, BackendServer.Req r, Store.User u) {
        Store.Session ses = s.login(u, r.p("uuid"));
        s.addDevice(u, r.p("uuid"), r.p("platform"));
        r.setCookie = ses.token;
        r.session = ses;
        return loginReply(s, u);
    }

    static void register(final BackendServer srv) {
        final Store s = srv.store;

        srv.on("userVerificationCode.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                String tel = r.p("userTel");
                if (tel.isEmpty() && r.user() != null) tel = r.user().tel;
                if (tel.isEmpty()) return fail("请输入手机号");
                String type = r.p("type");
                Store.User u = s.userByTel(tel);
                s.sendSms(tel, type);
                return reply("0", "验证码已发送", m("userPassword", u == null || u.password.isEmpty() ? "0" : "1"), null);
            }
        });

        srv.on("checkVerificationCode.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                String tel = r.user() != null ? r.user().tel : r.p("userTel");
                return s.checkSms(tel, r.p("veryCode")) ? ok() : fail("验证码错误");
            }
        });

        srv.on("security/userRegister.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                String tel = r.p("userTel");
                if (tel.isEmpty() || r.p("userPassword").isEmpty()) return fail("请输入手机号和密码");
                if (s.userByTel(tel) != null) return fail("该手机号已注册");
                if (!s.useSms(tel, r.p("veryCode"))) return fail("验证码错误");
                Store.User u = s.newUser(tel, r.p("userPassword"), r.p("mobileCountryCode"));
                u.channel = r.p("user_channel");
                return startSession(s, r, u);
            }
        });

        srv.on("security/userLoginNew.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = s.userByTel(r.p("userTel"));
                if (u == null || u.password.isEmpty() || !u.password.equals(r.p("userPassword"))) {
                    return fail("账号或密码错误");
                }
                // A device the user has not logged in from must be confirmed by an SMS code.
                if (s.device(u, r.p("uuid")) == null) {
                    if (r.p("veryCode").isEmpty()) {
                        // The answer "7" comes with an SMS code sent to the user's phone.
                        s.sendSms(u.tel, "7");
                        return reply("7", "您在新设备登录,请输入短信验证码", null, null);
                    }
                    if (!s.useSms(u.tel, r.p("veryCode"))) return fail("验证码错误");
                }
                return startSession(s, r, u);
            }
        });

        srv.on("security/fastLogin.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                String tel = r.p("userTel");
                if (!s.useSms(tel, r.p("veryCode"))) return fail("验证码错误");
                Store.User u = s.userByTel(tel);
                if (u == null) u = s.newUser(tel, "", "86");
                // The app keeps appNum + code as its "codePassword" for later automatic logins.
                u.codePassword = r.p("appNum") + r.p("veryCode");
                return startSession(s, r, u);
            }
        });

        srv.on("applicationLogin.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = s.userByTel(r.p("userTel"));
                if (u == null || u.codePassword.isEmpty() || !u.codePassword.equals(r.p("codePassword"))) {
                    return fail("登录信息已失效,请重新登录");
                }
                return startSession(s, r, u);
            }
        });

        srv.on("userForgetPassword.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                String tel = r.p("userTel");
                if (tel.isEmpty() && r.user() != null) tel = r.user().tel;
                Store.User u = s.userByTel(tel);
                if (u == null) return fail("该手机号未注册");
                if (r.p("userPassword").isEmpty()) return fail("请输入新密码");
                if (!s.useSms(tel, r.p("veryCode"))) return fail("验证码错误");
                u.password = r.p("userPassword");
                // The app counts itself logged in after a reset, so the reset starts a session.
                return startSession(s, r, u);
            }
        });

        srv.on("userLogout.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                s.logout(r.session);
                return ok();
            }
        });

        srv.on("addChatroom.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                String uuid = r.p("uuid");
                String[] acc = s.deviceChat.get(uuid);
                if (acc == null) {
                    String id = "dev" + s.nextId();
                    acc = new String[]{id, "pw" + id};
                    s.deviceChat.put(uuid, acc);
                    BackendServer.chatAccountCreated(acc[0], acc[1], "游客");
                }
                return ok(m("chatroomsEasemobId", acc[0], "chatroomsEasemobPassword", acc[1]));
            }
        });

        srv.on("addNoLoginJPush.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                s.pushIds.put(r.user() == null ? "" : r.user().id, r.p("registrationID"));
                return ok();
            }
        });

        srv.on("queryBootBackground.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                return ok(m("bootImage", s.bootImage, "bootImageArea", "", "bootImageCreateDate", Store.now("yyyy-MM-dd"),
                        "bootImageId", 1, "bootImageInfo", "", "bootImageIsValid", 1, "bootImageStatus", 1,
                        "bootImageTitle", "青松客栈", "bootImageUrl", "", "bootImageValidDate", ""));
            }
        });

        srv.on("queryCountryCode.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (String[] c : s.countries) list.add(m("name", c[0], "phoneAreaCode", c[1]));
                return okList(list);
            }
        });

        srv.on("userCheckVersion.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                String v = s.version.isEmpty() ? r.p("clientVersion") : s.version;
                String strategy = v.equals(r.p("clientVersion")) ? "0" : s.stratery;
                return ok(m("payChannelState", s.payChannelState, "version", v, "redirectlocation", s.redirect,
                        "stratery", strategy, "ishidden", "0", "upgradeDetails", s.upgradeDetails));
            }
        });

        srv.on("deviceList.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.Device d : r.user().devices) {
                    String current = r.session.uuid != null && r.session.uuid.equals(d.uuid) ? "(本机)" : "";
                    list.add(m("infoId", d.infoId, "deviceName", (d.remark.isEmpty() ? d.name : d.remark) + current,
                            "deviceDescription", d.description, "deviceLastTime", d.lastTime));
                }
                return okList(list);
            }
        });

        srv.on("remarkDevice.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                for (Store.Device d : r.user().devices) {
                    if (d.infoId.equals(r.p("infoId"))) {
                        d.remark = r.p("remark");
                        return ok();
                    }
                }
                return fail("设备不存在");
            }
        });

        srv.on("deleteDevice.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                for (Store.Device d : r.user().devices) {
                    if (d.infoId.equals(r.p("infoId"))) {
                        r.user().devices.remove(d);
                        for (Store.Session x : new ArrayList<Store.Session>(s.sessions.values())) {
                            if (x.user == r.user() && d.uuid.equals(x.uuid) && x != r.session) s.logout(x);
                        }
                        return ok();
                    }
                }
                return fail("设备不存在");
            }
        });

        srv.on("userModifyMessage.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                String content = r.p("content");
                if (content.trim().isEmpty()) return fail("内容不能为空");
                // type "2"/"22" (or a URL) sets the avatar, anything else the nickname.
                if (r.p("type").startsWith("2") || content.startsWith("http")) r.user().avatar = content;
                else r.user().name = content;
                return ok();
            }
        });

        srv.on("modifyMiaochatAlert.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                r.user().miaochatAlertFlag = r.p("type");
                return ok();
            }
        });

        srv.on("queryBrokerInfo.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                for (Store.User u : s.users.values()) {
                    if (u.brokerNo.equalsIgnoreCase(r.p("brokerNo"))) {
                        if (r.user() != null && r.user() != u && r.user().referrerId.isEmpty()) r.user().referrerId = u.id;
                        return ok(m("brokerRealName", u.name, "brokerUserTel", u.tel));
                    }
                }
                return fail("邀请码不存在");
            }
        });
    }
}
