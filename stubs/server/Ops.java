/*
 * The operations of the backend stand-in (see Server): the generic ones every table line names, and
 * the few written by hand where the backend's logic matters to the app (login and session, SMS code,
 * organisation choice, IM account, prescription costs, stock checks and submit into an order, wallet,
 * COS signing).
 */
package server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static server.Server.blank;
import static server.Server.dbl;
import static server.Server.first;
import static server.Server.map;
import static server.Server.same;

final class Ops {

    /** The pages the app asks for by code (its login and personal centre links, the real-name form). */
    private static final Map<String, Object> POLICY_NAMES = map("doctor_yonghuxieyi", "用户协议",
            "doctor_yinsizhengce", "隐私政策", "doctor_renzhenxieyi", "认证协议");

    /** The feedback types as the feedback screen names its molds. */
    private static final Map<String, Object> MOLD_NAMES = map("1", "药品反馈", "2", "功能反馈");

    private Ops() {
    }

    static void register(Server s) {
        // ---- generic: RESOURCE and IDFIELD come from the table line ----
        s.op("add", c -> s.insert(c.route.res, c.route.id, c.body()));
        s.op("update", c -> s.update(c.route.res, c.route.id, c.idValue(), c.body(), false));
        s.op("save", c -> s.update(c.route.res, c.route.id, c.idValue(), c.body(), true));
        // Sets the fixed values on the record the id names and takes them off every other record.
        s.op("single", c -> {
            for (Map<String, Object> r : s.coll(c.route.res)) r.keySet().removeAll(c.route.values().keySet());
            return s.update(c.route.res, c.route.id, c.idValue(), c.body(), false);
        });
        s.op("delete", c -> s.delete(c.route.res, c.route.id, c.idValue()));
        s.op("detail", c -> s.byId(c.route.res, c.route.id, c.idValue()));
        s.op("find", c -> {
            List<Map<String, Object>> l = c.matching();
            return l.isEmpty() ? null : l.get(0);
        });
        s.op("list", c -> {
            List<Map<String, Object>> l = c.matching();
            return c.route.type.startsWith("List") ? l : Server.page(l, c.p);
        });
        // A product search answers with the keyword it was asked for and the matching products.
        s.op("productSearch", c -> map("keyword", c.s("keyword"), "drugs", c.matching()));
        s.op("count", c -> {
            int n = c.matching().size();
            return map("count", n, "total", n);
        });
        // A singleton setting: set merges what was sent, get reads it back ({} before any set).
        Server.Op set = c -> s.update(c.route.res, "id", s.coll(c.route.res).isEmpty() ? null : s.coll(c.route.res).get(0).get("id"), c.body(), true);
        s.op("set", set);
        s.op("get", c -> s.coll(c.route.res).isEmpty() ? new LinkedHashMap<>() : s.coll(c.route.res).get(0));
        // An order with its refund and payment, as the consultation detail reads them.
        s.op("assembleDetail", c -> {
            Map<String, Object> order = s.byId(c.route.res, c.route.id, c.idValue());
            return order == null ? null : map("orderAskVo", order, "refundVo", order.get("refundVo"), "orderPay", order.get("orderPay"));
        });
        // The older detail screen's order, named by its orderId, with its payment.
        s.op("diagnosisDetail", c -> {
            Map<String, Object> order = s.byId(c.route.res, "orderId", c.idValue());
            return order == null ? null : map("orderInfo", order, "payInfo", order.get("payInfo"));
        });
        s.op("none", c -> null);
        // Feedback records with the name of their mold, as the feedback screen names them.
        s.op("feedbacks", c -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> r : c.matching()) l.add(withMoldName(r));
            return Server.page(l, c.p);
        });
        s.op("feedback", c -> withMoldName(s.byId(c.route.res, c.route.id, c.idValue())));
        // An order made, answered with its id as well as its number.
        s.op("createOrder", c -> {
            Map<String, Object> order = s.insert(c.route.res, c.route.id, c.body());
            return map("orderId", order.get("id"), "orderNo", order.get(c.route.id));
        });
        // The home tab's counts: the inquiry orders waiting (sheetStatus 1) and in progress (2), and
        // the unread messages of the doctor's conversations.
        s.op("homeState", c -> {
            int unread = 0;
            for (Map<String, Object> g : s.coll("imGroup")) unread += (int) dbl(g.get("unReadCount"));
            return map("waitReceiveCount", s.filter(c.route.res, map(), map("sheetStatus", 1)).size(),
                    "inProcessCount", s.filter(c.route.res, map(), map("sheetStatus", 2)).size(), "unReadCount", unread);
        });
        // A consultation's rating, asked for by its order's id or number: the order is found by
        // either (as receiveAsk finds it), its rating by the order's number.
        s.op("comment", c -> {
            Map<String, Object> order = s.byId("askOrder", "orderNo", c.idValue());
            return first(s.coll(c.route.res), "orderNo", order == null ? c.idValue() : order.get("orderNo"));
        });
        // A room's means as the app sends them (name, introduction, notification), kept under the
        // names the room's detail answers as well.
        s.op("roomMeans", c -> {
            Map<String, Object> body = c.body();
            for (String[] k : new String[][]{{"name", "groupName"}, {"introduction", "imGroupIntroduction"}, {"notification", "imGroupNotification"}}) {
                if (body.containsKey(k[0])) body.put(k[1], body.get(k[0]));
            }
            return s.update(c.route.res, c.route.id, c.idValue(), body, false);
        });
        // A record as EmrResp reads it: each part the app saved as a flat string becomes an item
        // {name, value} (name null, so the screen shows its own label), a diagnosis with its list.
        s.op("emrItems", c -> {
            List<Map<String, Object>> l = c.matching();
            if (l.isEmpty()) return null;
            Map<String, Object> out = new LinkedHashMap<>(l.get(0));
            for (String k : new String[]{"diseaseDate", "clinicalDiagnosis", "tcmDifferentiation", "principalAction", "presentMedicalHistory",
                    "pastMedicalHistory", "fourDiagnostic", "disposalOpinion", "assistCheck", "weight", "temperature", "diastolicPressure",
                    "systolicPressure", "heartRate", "bloodSugar", "attachments"}) {
                if (out.get(k) instanceof String) {
                    out.put(k, map("name", null, "value", out.get(k), "values", out.get("clinicalDiagnosis".equals(k) ? "diseasesOriginal" : k + "Original")));
                }
            }
            return out;
        });
        // Refuses a second record with the same value of the id field.
        s.op("unique", c -> {
            if (first(s.coll(c.route.res), c.route.id, c.p.get(c.route.id)) != null) throw new Server.ApiError(500, "已存在");
            return true;
        });
        // Copies the record the id names into the resource "to", with what was sent.
        s.op("copy", c -> {
            Map<String, Object> src = s.byId(c.route.res, c.route.id, c.idValue());
            Map<String, Object> rec = new LinkedHashMap<>(src == null ? new LinkedHashMap<>() : src);
            rec.remove("id");
            rec.putAll(c.body());
            rec.remove(c.route.id);
            rec.remove("id");
            rec.put("sourceId", c.idValue());
            return s.insert((String) c.route.fixed.get("to"), "id", rec);
        });

        // ---- session and account ----
        s.op("login", c -> login(s, c));
        s.op("logout", c -> {
            Map<String, Object> u = c.user();
            s.coll("session").removeIf(x -> same(x.get("userId"), u.get("userId")));
            return true;
        });
        s.op("writeOff", c -> {
            Map<String, Object> u = c.user();
            s.coll("session").removeIf(x -> same(x.get("userId"), u.get("userId")));
            s.coll("doctor").remove(u);
            return true;
        });
        s.op("me", c -> me(s, c));
        // 绑定微信: set, and the logged-in doctor is bound (wxBindTag 1) to the WeChat identity. No
        // WeChat server is here, so the code WeChat hands the app stands for that identity.
        s.op("bindWx", c -> {
            c.user().putAll(map("wxBindTag", 1, "wxIdentity", c.s("code")));
            return set.run(c);
        });
        // 解绑微信: the binding bindWx made ends; the doctor is unbound (wxBindTag 0) from the identity.
        s.op("unbindWx", c -> {
            c.user().put("wxBindTag", 0);
            c.user().remove("wxIdentity");
            return set.run(c);
        });
        s.op("updateMe", c -> {
            c.user().putAll(c.body());
            return true;
        });
        s.op("sendSms", c -> {
            String phone = c.s("phone");
            if (blank(phone)) throw new Server.ApiError(500, "请输入手机号");
            String code = String.format("%06d", Math.floorMod(Server.hash(phone + System.nanoTime()).hashCode(), 1000000));
            s.insert("sms", "id", map("phone", phone, "smsType", c.p.get("smsType"), "assistant", c.p.get("assistant"), "code", code));
            return true;
        });
        s.op("validateSms", c -> {
            checkSms(s, c.s("phone"), c.s("smsCode"), 500);
            return true;
        });
        s.op("imAccount", c -> {
            Map<String, Object> u = c.user();
            String type = blank(c.s("userType")) ? "doctor" : c.s("userType");
            String userName = type + "_" + u.get("userId");
            Map<String, Object> acc = first(s.coll("imAccount"), "userName", userName);
            if (acc == null) {
                acc = s.insert("imAccount", "id", map("userName", userName, "userType", type, "userId", u.get("userId"),
                        "userSig", Server.hash(userName + ":" + u.get("createTime")).substring(0, 32),
                        "alias", type + "-" + u.get("userId")));
            }
            return acc;
        });

        // ---- organisations ----
        s.op("orgs", c -> {
            List<Map<String, Object>> orgs = orgsOf(s, c.user());
            return c.route.type.startsWith("List") ? orgs : orgs.get(0);
        });
        s.op("chooseOrg", c -> {
            Map<String, Object> u = c.user();
            Map<String, Object> org = null;
            for (Map<String, Object> o : orgsOf(s, u)) if (same(o.get("organizationCode"), c.p.get("orgCode"))) org = o;
            if (org == null) throw new Server.ApiError(500, "机构不存在");
            u.put("lastOrgId", String.valueOf(org.get("organizationId")));
            u.put("lastOrgCode", org.get("organizationCode"));
            u.put("lastOrgName", org.get("organizationName"));
            return true;
        });

        // ---- patients ----
        // The doctor's patient groups, each with the number of patients whose groupIds hold it.
        s.op("groups", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : c.matching()) {
                Map<String, Object> m = new LinkedHashMap<>(g);
                m.put("count", s.filter("patient", map(), map("groupIds", g.get(c.route.id))).size());
                out.add(m);
            }
            return out;
        });

        // A patient is added unless one with the same ID card number is there already; then the
        // answer names the patients found and nothing is added. Sex and age are read from an
        // 18-digit ID card number.
        s.op("addPatient", c -> {
            Map<String, Object> body = c.body();
            Object idNo = body.get("patientIdNo");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : s.coll(c.route.res)) {
                if (!blank(idNo) && (same(p.get("patientIdNo"), idNo) || same(p.get("idCardNo"), idNo))) found.add(p);
            }
            if (!found.isEmpty()) return map("hasPatients", found);
            String id = String.valueOf(idNo);
            if (id.matches("\\d{17}[0-9Xx]")) {
                body.put("sexText", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
                body.put("ageText", String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(id.substring(6, 10))));
            }
            if (!body.containsKey("patientPhoneText")) body.put("patientPhoneText", body.get("patientPhone"));
            Map<String, Object> rec = s.insert(c.route.res, c.route.id, body);
            return map("patientId", rec.get(c.route.id), "hasPatients", new ArrayList<>());
        });
        // A patient with the names of the groups its groupIds hold.
        s.op("patientDetail", c -> {
            Map<String, Object> p = s.byId(c.route.res, c.route.id, c.idValue());
            if (p == null) return null;
            Map<String, Object> out = new LinkedHashMap<>(p);
            List<Map<String, Object>> groups = new ArrayList<>();
            if (p.get("groupIds") instanceof List) {
                for (Object id : (List<?>) p.get("groupIds")) {
                    Map<String, Object> g = s.byId("patientGroup", "groupId", id);
                    if (g != null) groups.add(map("groupId", g.get("groupId"), "groupName", g.get("groupName")));
                }
            }
            out.put("group", groups);
            return out;
        });
        // Whether the doctor has yet to start a follow-up chat with the patient, else its group.
        s.op("isNewFollowUp", c -> {
            Map<String, Object> f = first(s.coll(c.route.res), "patientId", c.p.get("patientId"));
            if (f == null) return map("isNewFollowUp", true);
            return map("isNewFollowUp", false, "groupId", String.valueOf(blank(f.get("groupId")) ? f.get("id") : f.get("groupId")));
        });
        // A patient's remark: sent flat (remark, description, imgs), it is merged into the patient;
        // sent as remarkDTO (with patientId, remark, remarkTime) and imageDTO, as the legacy remark
        // screen does, it is kept as the patient's patientRemarkAndImageDTO and marks remarkTag 1.
        s.op("setRemark", c -> {
            if (!(c.p.get("remarkDTO") instanceof Map)) return s.update(c.route.res, c.route.id, c.idValue(), c.body(), false);
            Map<String, Object> remark = new LinkedHashMap<>((Map<String, Object>) c.p.get("remarkDTO"));
            return s.update(c.route.res, c.route.id, remark.get(c.route.id),
                    map("patientRemarkAndImageDTO", map("remarkDTO", remark, "imageDTO", c.p.get("imageDTO")), "remarkTag", 1), false);
        });
        // The legacy remark of a patient: its remarkDTO and imageDTO ({} before any is set).
        s.op("remark", c -> {
            Map<String, Object> p = s.byId(c.route.res, c.route.id, c.idValue());
            if (p == null) throw new Server.ApiError(500, "记录不存在");
            Object dto = p.get("patientRemarkAndImageDTO");
            return dto == null ? new LinkedHashMap<>() : dto;
        });
        // The areas under a code (the provinces for an empty code), by their parentCode.
        s.op("areas", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : s.coll(c.route.res)) {
                if (blank(c.p.get("code")) ? blank(a.get("parentCode")) : same(a.get("parentCode"), c.p.get("code"))) out.add(a);
            }
            return out;
        });

        // ---- prescription into order ----
        s.op("submitRx", c -> submitRx(s, c));
        // A prescription's cost and stock check, worked out from the products held under the
        // route's resource; the stock check of an order's prescriptions from each one's type.
        s.op("costEstimate", c -> costEstimate(s, c.route.res, c.p));
        s.op("stockValid", c -> stockValid(s, c.route.res, c.p));
        s.op("collectValid", c -> {
            List<Map<String, Object>> items = new ArrayList<>();
            List<String> reasons = new ArrayList<>();
            boolean split = false;
            for (Object o : listOf(c.p.get("subitems"))) {
                Map<String, Object> v = stockValid(s, ((Map<?, ?>) o).get("type") + "Product", (Map<?, ?>) o);
                items.add(v);
                if (v.get("reason") != null) reasons.add((String) v.get("reason"));
                split |= (Boolean) v.get("canSplit");
            }
            return map("validSubitems", items, "canSplit", split, "reason", reasons.isEmpty() ? null : String.join("；", reasons));
        });
        // The fee types on offer for the source port asked (records with no sourcePort are offered
        // everywhere), the one marked isDefault chosen, and the pharmacies per fee type.
        // A setting of the organisation that is on or off: the "enabled" of its newest record, off
        // when there is none.
        s.op("flag", c -> !s.coll(c.route.res).isEmpty() && Boolean.TRUE.equals(s.coll(c.route.res).get(0).get("enabled")));
        s.op("feeTypes", c -> {
            List<Map<String, Object>> offered = new ArrayList<>();
            Map<String, Object> chosen = null;
            for (Map<String, Object> f : s.coll(c.route.res)) {
                if (!blank(f.get("sourcePort")) && !same(f.get("sourcePort"), c.p.get("sourcePort"))) continue;
                Map<String, Object> m = new LinkedHashMap<>(f);
                Object isDefault = m.remove("isDefault");
                m.remove("sourcePort");
                offered.add(m);
                if (chosen == null && (Boolean.TRUE.equals(isDefault) || same(isDefault, 1))) chosen = m;
            }
            return map("feeTypeBase", offered, "feeTypeBean", chosen,
                    "pharmacyIds", map("ziFee", new ArrayList<>(s.coll("pharmacy"))));
        });

        // ---- treatment-service orders: runs verified and taken back ----
        s.op("verifyOrder", c -> verifyOrder(s, c));
        s.op("writeOffs", c -> writeOffs(s, c.idValue(), false));
        s.op("rollbackWriteOff", c -> rollbackWriteOff(s, c));
        s.op("rolledBackWriteOffs", c -> writeOffs(s, c.idValue(), true));

        // ---- wallet and passwords ----
        s.op("setPwd", c -> {
            Map<String, Object> u = blank(c.p.get("phone")) ? c.user() : first(s.coll("doctor"), "phone", c.p.get("phone"));
            if (u == null) u = c.user();
            String type = c.route.fixed.containsKey("type") ? (String) c.route.fixed.get("type") : c.s("type");
            String field = "login".equals(type) ? "password" : type + "Password";
            if (!blank(c.p.get("originalPassword")) && u.get(field) != null && !same(u.get(field), c.p.get("originalPassword"))) {
                throw new Server.ApiError(20101, "原密码错误");
            }
            u.put(field, c.p.get("password"));
            return true;
        });
        s.op("checkPwd", c -> {
            checkPassword(c.user(), "walletPassword", c.p.get("password"));
            return true;
        });
        s.op("pwdSetting", c -> {
            Map<String, Object> u = c.user();
            return map("login", u.get("password") != null, "wallet", u.get("walletPassword") != null, "pay", u.get("payPassword") != null);
        });
        s.op("walletInfo", c -> walletInfo(s, c.user()));
        s.op("withdraw", c -> {
            Map<String, Object> u = c.user();
            if (c.p.containsKey("password")) checkPassword(u, "payPassword", c.p.get("password"));
            double amount = dbl(blank(c.p.get("withdrawAmount")) ? c.p.get("price") : c.p.get("withdrawAmount"));
            if (amount <= 0) throw new Server.ApiError(500, "请输入提现金额");
            if (amount > dbl(walletInfo(s, u).get("balance"))) throw new Server.ApiError(500, "可提现余额不足");
            long id = s.nextId();
            // The card it goes to, as the record shows it: bank name and the card's last four digits.
            Map<String, Object> card = s.byId("bankCard", "id", c.p.get("withdrawBankId"));
            String account = card == null ? "" : String.valueOf(card.get("bankAccount"));
            String bankInfo = card == null ? null : card.get("bankName") + "（" + account.substring(Math.max(0, account.length() - 4)) + "）";
            Map<String, Object> rec = s.insert("withdraw", "id", map("id", id, "no", "TX" + id, "withdrawAmount", money(amount),
                    "withdrawBankId", c.p.get("withdrawBankId"), "bankInfo", bankInfo, "status", 1, "statusText", "审核中",
                    "statusDesc", "提现中", "createdAt", Server.now()));
            return rec;
        });
        s.op("walletBalance", c -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> w : s.coll("withdraw")) {
                String month = String.valueOf(w.get("createTime")).substring(0, 7);
                Map<String, Object> g = groups.get(month);
                if (g == null) groups.put(month, g = map("time", month, "list", new ArrayList<>()));
                @SuppressWarnings("unchecked") List<Object> l = (List<Object>) g.get("list");
                // As the balance page reads a withdrawal: result 1 unless it was turned down.
                l.add(map("withdrawNo", w.get("no"), "cash", w.get("withdrawAmount"), "commissionPrice", w.get("taxAmount"),
                        "createdAt", blank(w.get("createdAt")) ? w.get("createTime") : w.get("createdAt"),
                        "desc", w.get("auditRemark"), "result", same(w.get("status"), 3) ? 0 : 1));
            }
            return map("list", new ArrayList<>(groups.values()), "total", s.coll("withdraw").size());
        });

        // ---- inquiry sheets: a switch or a default sheet lands on its own key of the config ----
        s.op("askOrderSwitch", c -> s.update("askOrderConfig", "id", configId(s), map(c.s("type"), c.p.get("switchStatue")), true));
        s.op("askOrderDefault", c -> s.update("askOrderConfig", "id", configId(s),
                map(c.s("type"), first(s.coll("aiAskOrderType"), "type", c.p.get("orderType"))), true));
        // The page a patient fills the sheet of this type in, for this doctor, and its QR code.
        s.op("askOrderShare", c -> {
            String url = s.baseUrl() + "h5/askOrder?type=" + c.s("type") + "&doctorId=" + c.user().get("userId");
            return map("type", c.s("type"), "url", url, "shareUrl", url, "qrcodeUrl", s.baseUrl() + "qr?text=" + url);
        });

        // ---- legacy ApiService: COS signing ----
        s.op("cosAuth", c -> {
            String path = blank(c.s("path")) ? "/" : c.s("path");
            Object bucket = blank(c.p.get("bucket")) ? c.p.get("bucketName") : c.p.get("bucket");
            if (blank(bucket) && !s.coll("cos").isEmpty()) bucket = s.coll("cos").get(0).get("bucketName");
            String sign = "sign=" + Server.hash(path + ":" + bucket).substring(0, 40) + "&t=" + System.currentTimeMillis() / 1000;
            String url = blank(bucket) ? s.baseUrl() + "cos" + path + "?" + sign : "https://" + bucket + ".cos.myqcloud.com" + path + "?" + sign;
            return map("bucketName", blank(bucket) ? null : String.valueOf(bucket), "url", url);
        });
        // CA 批量签署: no CA service is here, so each prescription of the list is signed (esignStatus Y)
        // at once, and the answer is the address of a signing page of this stand-in naming them.
        s.op("caSign", c -> {
            for (String id : c.s("ids").split(",")) s.update(c.route.res, "id", id.trim(), map("esignStatus", "Y"), false);
            return s.baseUrl() + "h5/caSign?ids=" + c.s("ids");
        });
        // A page link built from the code asked for, with the page's name as the app's links give it.
        s.op("policy", c -> {
            String url = s.baseUrl() + "h5/" + c.s("code");
            return map("code", c.s("code"), "url", url, "h5Url", url, "name", POLICY_NAMES.get(c.s("code")));
        });
    }

    /** A copy of a feedback record with moldName from its mold (null stays null). */
    private static Map<String, Object> withMoldName(Map<String, Object> r) {
        if (r == null) return null;
        Map<String, Object> out = new LinkedHashMap<>(r);
        out.put("moldName", MOLD_NAMES.getOrDefault(String.valueOf(r.get("mold")), r.get("moldName")));
        return out;
    }

    private static List<Map<String, Object>> login(Server s, Server.Call c) {
        String role = c.route.res;
        String userName = c.s("userName");
        Map<String, Object> u = null;
        // loginType 1 is WeChat's: the user bound to the WeChat identity (the auth code, see bindWx).
        boolean byWx = "1".equals(String.valueOf(c.p.get("loginType")));
        if (byWx) {
            for (Map<String, Object> d : s.coll("doctor")) {
                if (same(d.get("wxIdentity"), c.p.get("authCode")) && role.equals(d.get("doctorType"))) u = d;
            }
            if (u == null) throw new Server.ApiError(20102, "该微信未绑定账号");
            userName = String.valueOf(u.get("userName"));
        } else {
            if (blank(userName)) throw new Server.ApiError(20102, "请输入账号");
            for (Map<String, Object> d : s.coll("doctor")) {
                if ((same(d.get("userName"), userName) || same(d.get("phone"), userName)) && role.equals(d.get("doctorType"))) u = d;
            }
        }
        boolean bySms = "2".equals(String.valueOf(c.p.get("loginType"))) || !blank(c.p.get("smsCode"));
        if (bySms) {
            checkSms(s, userName, c.s("smsCode"), 20102);
        } else if (!byWx && u != null && u.get("password") != null && !same(u.get("password"), c.p.get("password"))) {
            throw new Server.ApiError(20102, "账号或密码错误");
        }
        if (u == null) {
            u = s.insert("doctor", "userId", map("userName", userName, "doctorType", role));
            if (userName.matches("\\d{6,}")) u.put("phone", userName);
        }
        if (!bySms && u.get("password") == null) u.put("password", c.p.get("password"));
        String token = "tk-" + u.get("userId") + "-" + s.nextId();
        s.insert("session", "token", map("token", token, "userId", u.get("userId"), "userName", userName, "doctorType", role, "loginTime", Server.now()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orgsOf(s, u)) {
            Map<String, Object> m = new LinkedHashMap<>(o);
            if (!m.containsKey("doctorType")) m.put("doctorType", role);
            m.put("token", token);
            out.add(m);
        }
        return out;
    }

    /** The organisations a test put in for this user (or for everyone); one made for the user if none. */
    static List<Map<String, Object>> orgsOf(Server s, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.coll("org")) {
            boolean owned = o.containsKey("userName") || o.containsKey("phone") || o.containsKey("userId");
            if (!owned || same(o.get("userName"), u.get("userName")) || same(o.get("phone"), u.get("phone"))
                    || same(o.get("userId"), u.get("userId"))) {
                out.add(o);
            }
        }
        if (out.isEmpty()) {
            long id = s.nextId();
            out.add(s.insert("org", "organizationId", map("organizationId", id, "organizationCode", "ORG" + id,
                    "organizationName", u.get("userName") + "的诊所", "organizationSimpleName", u.get("userName") + "诊所",
                    "userName", u.get("userName"))));
        }
        return out;
    }

    /** The user with the organisation the app has chosen (orgCode header, else the last one chosen). */
    private static Object configId(Server s) {
        return s.coll("askOrderConfig").isEmpty() ? null : s.coll("askOrderConfig").get(0).get("id");
    }

    private static Map<String, Object> me(Server s, Server.Call c) {
        Map<String, Object> u = c.user();
        List<Map<String, Object>> orgs = orgsOf(s, u);
        Map<String, Object> org = orgs.get(0);
        for (Map<String, Object> o : orgs) {
            if (same(o.get("organizationCode"), u.get("lastOrgCode"))) org = o;
        }
        for (Map<String, Object> o : orgs) {
            if (same(o.get("organizationCode"), c.orgCode())) org = o;
        }
        Map<String, Object> out = new LinkedHashMap<>(u);
        out.remove("password");
        out.remove("walletPassword");
        out.remove("payPassword");
        out.put("doctorId", u.get("userId"));
        for (String k : new String[]{"organizationId", "organizationCode", "organizationName", "organizationSimpleName",
                "deptId", "deptCode", "deptName", "deptParentName"}) {
            if (org.containsKey(k)) out.put(k, org.get(k));
        }
        return out;
    }

    private static void checkSms(Server s, String phone, String code, int errorCode) {
        Map<String, Object> sms = first(s.coll("sms"), "phone", phone);
        if (sms == null || blank(code) || !same(sms.get("code"), code)) throw new Server.ApiError(errorCode, "验证码错误");
    }

    private static void checkPassword(Map<String, Object> u, String field, Object password) {
        if (u.get(field) == null) throw new Server.ApiError(20101, "请先设置密码");
        if (!same(u.get(field), password)) throw new Server.ApiError(20101, "密码错误，请重新输入");
    }

    /** The prescription is kept, and an order made from it waits for payment in the order list. */
    private static Map<String, Object> submitRx(Server s, Server.Call c) {
        Map<String, Object> body = c.body();
        Map<String, Object> patient = s.byId("patient", "patientId", body.get("patientId"));
        if (patient != null) {
            for (String k : new String[]{"patientName", "patientSex", "patientAge", "patientPhone", "userPhone", "sexText", "ageText"}) {
                if (patient.containsKey(k) && !body.containsKey(k)) body.put(k, patient.get(k));
            }
        }
        Map<String, Object> rx = s.insert("prescription", "id", body);
        long moid = s.nextId();
        String no = "MO" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + moid;
        Map<String, Object> order = new LinkedHashMap<>(body);
        order.put("id", moid);
        order.put("moid", moid);
        order.put("parentNo", no);
        order.put("prescriptionId", rx.get("id"));
        order.put("totalPrice", money(total(body)));
        order.put("createdDateTime", Server.now());
        order.put("status", "waitPay");
        order.put("statusDesc", "待支付");
        order.put("statusName", "待支付");
        s.insert("morder", "moid", order);
        rx.put("moid", moid);
        rx.put("no", no);
        Object checkface = c.user().get("checkface");
        return map("id", moid, "no", no, "mdtrtId", body.get("mdtrtId"), "checkface", checkface == null ? 0 : checkface);
    }

    /** The number of doses a prescription's drugs are taken for: its number for herbal and grain, else 1. */
    private static int doses(String products, Map<?, ?> rx) {
        return products.startsWith("herbal") || products.startsWith("grain") ? (int) dbl(rx.get("number")) : 1;
    }

    /**
     * Each drug's salesPrice x quantity, x the number of doses; the chosen process method's
     * unitPrice for processing.
     */
    private static Map<String, Object> costEstimate(Server s, String products, Map<?, ?> rx) {
        double price = 0, weight = 0;
        for (Object o : listOf(rx.get("drugs"))) {
            Map<?, ?> d = (Map<?, ?>) o;
            Map<String, Object> product = first(s.coll(products), "pharmacopoeiaId", d.get("pharmacopoeiaId"));
            price += dbl(product == null ? null : product.get("salesPrice")) * dbl(d.get("quantity"));
            weight += dbl(d.get("quantity"));
        }
        int number = doses(products, rx);
        Map<String, Object> process = first(s.coll("processMethod"), "processId", rx.get("processId"));
        double processing = process == null ? 0 : dbl(process.get("unitPrice"));
        return map("number", String.valueOf(number), "singleWeight", new BigDecimal(String.valueOf(weight)).stripTrailingZeros().toPlainString(),
                "productSalePrice", money(price * number), "processingPrice", money(processing), "prescriptionPrice", money(price * number + processing));
    }

    /**
     * The drugs of a prescription that the server holds, each with its salesPrice and availableNum,
     * and reason 缺货 where more is asked (x the number of doses) than is available; the answer's
     * reason names them. Drugs held by different pharmacies can be split, one prescription each.
     */
    private static Map<String, Object> stockValid(Server s, String products, Map<?, ?> rx) {
        List<Map<String, Object>> drugs = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        Set<String> pharmacies = new HashSet<>();
        for (Object o : listOf(rx.get("drugs"))) {
            Map<?, ?> d = (Map<?, ?>) o;
            Map<String, Object> product = first(s.coll(products), "pharmacopoeiaId", d.get("pharmacopoeiaId"));
            if (product == null) continue;
            boolean out = !blank(product.get("availableNum")) && dbl(d.get("quantity")) * doses(products, rx) > dbl(product.get("availableNum"));
            if (out) missing.add(String.valueOf(product.get("productName")));
            if (!blank(product.get("pharmacyId"))) pharmacies.add(String.valueOf(product.get("pharmacyId")));
            drugs.add(map("pharmacopoeiaId", product.get("pharmacopoeiaId"), "productName", product.get("productName"),
                    "salesPrice", product.get("salesPrice"), "availableNum", product.get("availableNum"), "reason", out ? "缺货" : null));
        }
        boolean split = pharmacies.size() > 1;
        return map("itemId", rx.get("itemId"), "reason", missing.isEmpty() ? null : String.join("、", missing) + "缺货",
                "canSplit", split, "drugList", drugs, "drugListForSplit", split ? drugs : new ArrayList<>());
    }

    /** A verification: its runs are counted as used on the order's products and kept as a record of the order. */
    private static Map<String, Object> verifyOrder(Server s, Server.Call c) {
        Map<String, Object> order = first(s.coll("treatmentOrder"), "orderSn", c.p.get("orderSn"));
        if (order == null) throw new Server.ApiError(500, "订单不存在");
        List<Map<String, Object>> runs = new ArrayList<>();
        for (Object o : listOf(c.p.get("writeOffDTOList"))) {
            Map<?, ?> w = (Map<?, ?>) o;
            addUsed(order, w.get("productId"), (int) dbl(w.get("writeOffNum")));
            runs.add(map("productId", w.get("productId"), "productName", w.get("productName"), "num", w.get("writeOffNum")));
        }
        List<Map<String, Object>> imgs = new ArrayList<>();
        for (Object url : listOf(c.p.get("urlList"))) imgs.add(map("url", url));
        Map<String, Object> u = c.user();
        return s.insert("writeOff", "writeOffId", map("orderId", order.get("id"), "adminName", blank(u.get("name")) ? u.get("userName") : u.get("name"),
                "adminPhone", u.get("phone"), "remark", c.p.get("writeOffNote"), "writeOffProductList", runs, "writeOffImgList", imgs,
                "treatmentCanceButton", true));
    }

    /** A verification taken back: its runs return to the order's products. */
    private static Object rollbackWriteOff(Server s, Server.Call c) {
        Map<String, Object> w = s.byId("writeOff", "writeOffId", c.p.get("writeOffId"));
        if (w == null || w.get("rollbackTime") != null) throw new Server.ApiError(500, "记录不存在");
        Map<String, Object> order = s.byId("treatmentOrder", "id", w.get("orderId"));
        for (Object o : listOf(w.get("writeOffProductList"))) {
            if (order != null) addUsed(order, ((Map<?, ?>) o).get("productId"), -(int) dbl(((Map<?, ?>) o).get("num")));
        }
        Map<String, Object> u = c.user();
        w.put("rollbackTime", Server.now());
        w.put("rollbackAdminName", blank(u.get("name")) ? u.get("userName") : u.get("name"));
        w.put("rollbackAdminPhone", u.get("phone"));
        w.put("treatmentCanceButton", false);
        return true;
    }

    /** The verifications of an order (those taken back, or those standing) and whether runs are left. */
    private static Map<String, Object> writeOffs(Server s, Object orderId, boolean rolledBack) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : s.coll("writeOff")) {
            if (same(w.get("orderId"), orderId) && (w.get("rollbackTime") != null) == rolledBack) out.add(w);
        }
        boolean left = false;
        Map<String, Object> order = s.byId("treatmentOrder", "id", orderId);
        for (Object p : order == null ? new ArrayList<>() : listOf(order.get("products"))) {
            Map<?, ?> m = (Map<?, ?>) p;
            left |= dbl(m.get("writeOffNum")) * dbl(m.get("num")) > dbl(m.get("writeOffNumUsed"));
        }
        return map("writeOffButton", left, "writeOffRecordDTOList", out);
    }

    @SuppressWarnings("unchecked")
    private static void addUsed(Map<String, Object> order, Object productId, int runs) {
        for (Object p : listOf(order.get("products"))) {
            Map<String, Object> m = (Map<String, Object>) p;
            if (same(m.get("productId"), productId)) m.put("writeOffNumUsed", (int) dbl(m.get("writeOffNumUsed")) + runs);
        }
    }

    private static List<?> listOf(Object v) {
        return v instanceof List ? (List<?>) v : new ArrayList<>();
    }

    /** The total the request states, else the sum of price x quantity over the items it holds. */
    private static double total(Object v) {
        if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            for (String k : new String[]{"totalPrice", "totalAmount", "totalFee"}) if (!blank(m.get(k))) return dbl(m.get(k));
            double sum = 0;
            if (!blank(m.get("price")) || !blank(m.get("unitPrice"))) {
                double price = dbl(blank(m.get("price")) ? m.get("unitPrice") : m.get("price"));
                Object q = !blank(m.get("num")) ? m.get("num") : !blank(m.get("quantity")) ? m.get("quantity") : m.get("count");
                return price * (blank(q) ? 1 : dbl(q));
            }
            for (Object x : m.values()) sum += total(x);
            return sum;
        }
        if (v instanceof List) {
            double sum = 0;
            for (Object x : (List<?>) v) sum += total(x);
            return sum;
        }
        return 0;
    }

    /** Income (bill flow a test or another party put in) less what was withdrawn. */
    private static Map<String, Object> walletInfo(Server s, Map<String, Object> u) {
        Calendar cal = Calendar.getInstance();
        String today = Server.now().substring(0, 10), year = today.substring(0, 4);
        cal.add(Calendar.DAY_OF_MONTH, -15);
        String halfMonth = Server.time(cal.getTime()).substring(0, 10);
        double total = 0, todayAmount = 0, half = 0, yearAmount = 0, withdrawn = 0;
        for (Map<String, Object> f : s.coll("billFlow")) {
            double a = dbl(blank(f.get("totalBillFlowAmount")) ? f.get("amount") : f.get("totalBillFlowAmount"));
            String day = String.valueOf(blank(f.get("paymentTime")) ? f.get("createTime") : f.get("paymentTime"));
            total += a;
            if (day.startsWith(today)) todayAmount += a;
            if (day.compareTo(halfMonth) >= 0) half += a;
            if (day.startsWith(year)) yearAmount += a;
        }
        for (Map<String, Object> w : s.coll("withdraw")) withdrawn += dbl(w.get("withdrawAmount"));
        return map("totalOrder", s.coll("billFlow").size(), "totalReceiveAmount", money(total), "todayReceivedAmount", money(todayAmount),
                "halfMonthAmount", money(half), "currentYearAmount", money(yearAmount), "withdrawnAmount", money(withdrawn),
                "balance", money(total - withdrawn), "currentCash", money(total - withdrawn), "totalWithdrawCash", money(withdrawn),
                "userId", u.get("userId"));
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
