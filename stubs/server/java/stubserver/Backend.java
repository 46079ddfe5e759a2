// Stand-in for the app's backend API, used by StubServer: keeps credentials, users,
// addresses, devices, wallets, statements, credit cards, bank accounts, transport cards and payments
// in memory and computes every answer of the POST /api/... calls from them and from the tables in Data.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

final class Backend {

    /** An answer with an HTTP status and the key of its text in texts.tsv. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object[] args;

        Fail(int code, String key, Object... args) {
            super(key);
            this.code = code;
            this.args = args;
        }
    }

    /** One API call: path, body (form or JSON, as JSON), language and the Authorization header. */
    static final class Req {
        final String path, auth;
        final JsonObject b;
        final boolean pt;
        Object pagination;

        Req(String path, JsonObject b, boolean pt, String auth) {
            this.path = path;
            this.b = b;
            this.pt = pt;
            this.auth = auth;
        }

        String s(String k) {
            return Backend.s(b, k);
        }

        int i(String k) {
            return Backend.i(b, k);
        }

        String need(String k) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, "missing", k);
            return v.trim();
        }
    }

    /** A credential with its person, address, wallet and what belongs to them. */
    static final class Acct {
        int crd, usr, wlt, add, mob, as = 1, pays;
        boolean confirmed, force;
        String email, pass, token, key, name, cpf, gender, push, wltStatus;
        PublicKey ticketKey;
        Date birth, wltReg;
        long bal, credit, debit;
        Map<String, Object> addr, pending, dev;
        final List<Map<String, Object>> trns = new ArrayList<>(), cards = new ArrayList<>(), banks = new ArrayList<>(),
                tcards = new ArrayList<>(), history = new ArrayList<>();
        final List<JsonObject> logs = new ArrayList<>();
        final Map<String, Long> prodBal = new HashMap<>();
    }

    /** A payment request; row is its wallet statement entry, rec its recharge record, key its card product. */
    static final class Pay {
        final int id, paym;
        final Acct a;
        final long value, tax;
        String status = "W", barcode, key;
        Date due;
        Map<String, Object> row, rec;

        Pay(int id, Acct a, int paym, long value, long tax) {
            this.id = id;
            this.a = a;
            this.paym = paym;
            this.value = value;
            this.tax = tax;
        }
    }

    static final Locale PT = new Locale("pt", "BR");
    private final StubServer srv;
    private final Data d;
    private final Map<String, Acct> accounts = new LinkedHashMap<>(), tokens = new HashMap<>();
    private final Map<Integer, Pay> pays = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private final KeyPairGenerator ticketKeys;
    private int seq = 1000;

    Backend(StubServer srv, Data d) {
        this.srv = srv;
        this.d = d;
        try {
            ticketKeys = KeyPairGenerator.getInstance("EC");
            ticketKeys.initialize(256, rnd);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized Object call(Req r) {
        switch (r.path) {
            case "/api/token": return login(r);
            case "/api/auth/signup": return signUp(r);
            case "/api/auth/sendconfirmemail": return resend(r);
            case "/api/auth/forgotPassword": return forgot(r);
            default:
        }
        Acct a = auth(r);
        switch (r.path) {
            case "/api/credential/changepassword": return changePassword(r, a);
            case "/api/user/merge": return mergeUser(r, a);
            case "/api/user/getStates":
                List<Object> l = new ArrayList<>();
                for (String[] s : d.states) l.add(m("stt_code", Integer.valueOf(s[0]), "stt_abbreviation", s[1], "stt_desc", s[2]));
                return l;
            case "/api/user/mergeAddress": return mergeAddress(r, a);
            case "/api/user/get":
                Map<String, Object> u = m("usr_maindocument", a.cpf, "usr_name", a.name, "usr_reguser", a.email);
                if (user(r, a).addr != null) u.putAll(a.addr);
                return u;
            case "/api/mobile/merge": return mergeDevice(r, a);
            case "/api/mobile/validate": return validateDevice(r, a);
            case "/api/mobile/updatePushToken":
                a.push = r.s("mob_pushtoken");
                if (a.dev != null) a.dev.put("mob_pushtoken", a.push);
                return m("tokenWasUpdated", true);
            case "/api/mobilelog/insert": return m("inserted", a.logs.add(r.b));
            case "/api/wallet/get": return wallet(r, a);
            case "/api/wallet/getWalletReportValues":
                List<Integer> v = new ArrayList<>();
                for (String s : d.set.get("presentValues").split(",")) v.add(Integer.valueOf(s.trim()));
                return m("maxPurchaseValue", d.num("maxPurchaseValue"), "minPurchaseValue", d.num("minPurchaseValue"),
                        "otherValueEnabled", Boolean.valueOf(d.set.get("otherValueEnabled")), "presentValues", v);
            case "/api/wallet/getPaymentModes": return modes(r, false);
            case "/api/wallet/getServiceFees": return modes(r, true);
            case "/api/wallet/getCalculatedTax":
            case "/api/recharge/getCalculatedTax":
                long value = Math.round(d(r.b, "trn_value")), tax = tax(r.i("paym_code"), value);
                if (value <= 0) throw new Fail(400, "bad_field", "trn_value");
                return m("trn_value", brl(value), "txd_tax", brl(tax), "txd_calculatedvalue", brl(value + tax));
            case "/api/wallet/purchase": return purchase(r, a, false);
            case "/api/recharge/purchase": return purchase(r, a, true);
            case "/api/creditcard/get":
                own(r.i("wlt_id"), wallet(a).wlt);
                return views(a.cards);
            case "/api/creditcard/delete": return m("wasDeleted", a.cards.remove(get(a.cards, "cc_id", r.i("cc_id"))));
            case "/api/bank/getUserBanks": return views(user(r, a).banks);
            case "/api/bank/mergeUserBank": return mergeBank(r, a);
            case "/api/bank/deleteUserBank": return m("wasDeleted", a.banks.remove(get(a.banks, "uacc_id", r.i("uacc_id"))));
            case "/api/bank/getAll": return banks(r);
            case "/api/bank/getCustomerBanks": return company();
            case "/api/wallet/report": return report(r, a);
            case "/api/wallet/transactionInfo": return transaction(r, a);
            case "/api/wallet/sendBankPayment":
                Pay p = pays.get(r.i("payr_id"));
                if (p == null || p.a != a) throw new Fail(404, "not_found");
                if (p.paym != 1) throw new Fail(400, "not_slip");
                mailSlip(r.pt, p);
                return m("wasSent", true);
            case "/api/recharge/insertCard": return insertCard(r, a);
            case "/api/recharge/getCards": return views(user(r, a).tcards);
            case "/api/recharge/alterDescCard":
                tcard(r, user(r, a)).put("tc_desc", cardDesc(r));
                return m("result", true);
            case "/api/recharge/removeCard": return m("result", a.tcards.remove(tcard(r, user(r, a))));
            case "/api/recharge/getProducts": return products(r, a);
            case "/api/recharge/getHistory": return views(user(r, a).history);
            default: throw new Fail(404, "not_found");
        }
    }

    // ---- credentials

    private Object login(Req r) {
        Acct a = accounts.get(lower(r.s("username")));
        if (a == null || !a.pass.equals(r.s("password"))) throw new Fail(401, "bad_login");
        return m("access_token", a.token, "statusLogin", !a.confirmed ? 1 : a.force ? 2 : 200, "crd_id", a.crd,
                "crd_email", a.email, "crd_changepassword", a.force ? "S" : "N", "crd_emailconfirmation", a.confirmed ? "S" : "N", "usr_id", a.usr,
                "usr_status", a.usr == 0 ? null : "A", "add_id", a.add, "wlt_id", a.wlt, "wlt_status", a.wltStatus);
    }

    private Object signUp(Req r) {
        String email = lower(r.need("email")), pw = r.s("password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "bad_email");
        password(pw, r.s("confirmPassword"));
        if (accounts.containsKey(email)) throw new Fail(409, "email_taken");
        Acct a = new Acct();
        a.crd = id();
        a.email = email;
        a.pass = pw;
        a.token = hex(16);
        a.key = hex(12);
        accounts.put(email, a);
        tokens.put(a.token, a);
        mailConfirm(r.pt, a);
        return m("messageInserted", text(r.pt, "signed_up", email));
    }

    private Object resend(Req r) {
        Acct a = known(r.need("crd_email"));
        if (!a.confirmed) mailConfirm(r.pt, a);
        return m("wasSent", !a.confirmed);
    }

    private Object forgot(Req r) {
        Acct a = known(r.need("email"));
        a.pass = hex(4);
        a.force = true;
        srv.send(a.email, text(r.pt, "mail_reset"), text(r.pt, "mail_reset_body", a.pass), null, a.pass);
        return true;
    }

    private Object changePassword(Req r, Acct a) {
        own(r.i("crd_id"), a.crd);
        if (!a.pass.equals(r.s("crd_old_password"))) throw new Fail(400, "wrong_password");
        password(r.s("crd_password"), r.s("crd_password_confirm"));
        a.pass = r.s("crd_password");
        a.force = false;
        tokens.remove(a.token);
        a.token = hex(16);
        tokens.put(a.token, a);
        return true;
    }

    private static void password(String pw, String confirm) {
        if (pw == null || pw.length() < 6) throw new Fail(400, "short_password");
        if (!pw.equals(confirm)) throw new Fail(400, "password_mismatch");
    }

    private Acct known(String email) {
        Acct a = accounts.get(lower(email));
        if (a == null) throw new Fail(404, "email_unknown");
        return a;
    }

    private void mailConfirm(boolean pt, Acct a) {
        String link = srv.baseUrl() + "/confirm?key=" + a.key;
        srv.send(a.email, text(pt, "mail_confirm"), text(pt, "mail_confirm_body", link), link, null);
    }

    /** GET /confirm?key=...: the link of the confirmation e-mail. */
    synchronized String confirm(String key) {
        for (Acct a : accounts.values()) {
            if (a.key.equals(key)) {
                a.confirmed = true;
                if (a.as == 1) a.as = 2;
                return "<html><body>" + text(false, "confirmed", a.email) + "</body></html>";
            }
        }
        throw new Fail(404, "not_found");
    }

    private Acct auth(Req r) {
        Acct a = r.auth == null || !r.auth.startsWith("Bearer ") ? null : tokens.get(r.auth.substring(7).trim());
        if (a == null) throw new Fail(401, "unauthorized");
        return a;
    }

    private static void own(int sent, int mine) {
        if (sent != 0 && sent != mine) throw new Fail(403, "forbidden");
    }

    private static Acct user(Req r, Acct a) {
        if (a.usr == 0) throw new Fail(404, "no_user");
        own(r.i("usr_id"), a.usr);
        return a;
    }

    private static Acct wallet(Acct a) {
        if (a.wlt == 0) throw new Fail(404, "no_wallet");
        return a;
    }

    // ---- person, address, device

    private Object mergeUser(Req r, Acct a) {
        if (!a.confirmed) throw new Fail(403, "unconfirmed");
        own(r.i("crd_id"), a.crd);
        String name = r.need("usr_name"), cpf = digits(r.need("usr_maindocument")), gender = r.s("usr_gender");
        if (!cpf(cpf) && !cpf.matches("\\d{9}")) throw new Fail(400, "bad_cpf");
        for (Acct o : accounts.values()) if (o != a && cpf.equals(o.cpf)) throw new Fail(409, "cpf_taken");
        Date birth;
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
            f.setLenient(false);
            birth = f.parse(r.need("usr_birthdate"));
        } catch (ParseException e) {
            throw new Fail(400, "bad_date");
        }
        if (birth.after(new Date()) || birth.getTime() < -2208988800000L) throw new Fail(400, "bad_date");
        if (gender != null && !gender.matches("[MF]")) throw new Fail(400, "bad_field", "usr_gender");
        a.name = name;
        a.cpf = cpf;
        a.birth = birth;
        a.gender = gender;
        if (r.s("mob_pushtoken") != null) a.push = r.s("mob_pushtoken");
        if (a.usr == 0) {
            a.usr = id();
            a.wlt = id();
            a.wltReg = new Date();
            a.wltStatus = "B";
        }
        if (a.as < 5) a.as = 5;
        return m("success", true, "usr_id", a.usr, "usr_status", "A", "wlt_id", a.wlt, "wlt_status", a.wltStatus);
    }

    private Object mergeAddress(Req r, Acct a) {
        user(r, a);
        String zip = r.need("add_zipcode");
        int state = r.i("stt_code");
        if (!digits(zip).matches("\\d{8}|\\d{5}|\\d{9}")) throw new Fail(400, "bad_field", "add_zipcode");
        if (Data.find(d.states, 0, "" + state) == null) throw new Fail(400, "bad_field", "stt_code");
        a.addr = m("add_street", r.need("add_street"), "add_housenumber", "" + r.i("add_housenumber"),
                "add_complement", r.s("add_complement"), "add_district", r.need("add_district"), "add_city", r.need("add_city"),
                "stt_code", state, "add_zipcode", zip, "add_country", r.s("add_country"));
        if (a.add == 0) a.add = id();
        return m("wasSaved", true, "add_id", a.add);
    }

    private Object mergeDevice(Req r, Acct a) {
        wallet(a);
        String phone = digits(r.s("mob_msisdn")), code = "" + (100000 + rnd.nextInt(900000));
        if (phone.length() < 10 || phone.length() > 13) throw new Fail(400, "bad_phone");
        a.pending = m("mob_imeicode", r.s("mob_imeicode"), "mob_model", r.s("mob_model"), "mob_msisdn", phone, "_code", code);
        srv.send(phone, "SMS", text(r.pt, "sms_body", code), null, code);
        return m("wasSent", true);
    }

    private Object validateDevice(Req r, Acct a) {
        if (a.pending == null) throw new Fail(400, "no_code");
        if (r.i("code") != Integer.parseInt((String) a.pending.get("_code"))) throw new Fail(400, "bad_code");
        KeyPair ticketKey = ticketKeys.generateKeyPair();
        Map<String, Object> sec = m("mob_id", id(), "mob_secure_id", Base64.getEncoder().encodeToString(ticketKey.getPrivate().getEncoded()),
                "random_id", rnd.nextInt(Integer.MAX_VALUE), "randomseed", hex(16));
        a.ticketKey = ticketKey.getPublic();
        a.dev = a.pending;
        a.dev.remove("_code");
        a.dev.putAll(sec);
        a.dev.put("mob_publickey", r.s("mob_publickey"));
        a.dev.put("mob_pushtoken", r.s("mob_pushtoken"));
        a.pending = null;
        a.mob = (Integer) sec.get("mob_id");
        if (a.as == 7) a.as = 8;
        return sec;
    }

    // ---- wallet, fees, statement

    private Object wallet(Req r, Acct a) {
        own(r.i("crd_id"), a.crd);
        own(r.i("wlt_id"), wallet(a).wlt);
        return m("crd_id", a.crd, "frp_value", d.dec("fare"), "maximumTolerance", d.dec("maximumTolerance"),
                "minimumBalance", d.dec("minimumBalance"), "minimumOffline", d.dec("minimumOffline"),
                "mob_id", a.mob,
                "ntp", "localhost:" + srv.ntpPort(), "tokenTime", d.num("tokenTime"), "total_trn", a.trns.size(),
                "usr_birthdate", a.birth, "usr_gender", a.gender, "usr_id", a.usr, "usr_maindocument", a.cpf, "usr_name", a.name,
                "usr_status", "A", "walletPeriod", d.num("walletPeriod"), "wlt_balance", a.bal / 100.0,
                "wlt_credit", a.credit / 100.0, "wlt_debit", a.debit / 100.0, "wlt_hsmkey", d.num("hsmKey"), "wlt_id", a.wlt,
                "wlt_regdate", a.wltReg, "wlt_reguser", a.email, "wlt_status", a.wltStatus);
    }

    /** Payment modes with the status asked for; with fees, each with its fee records and their ranges. */
    @SuppressWarnings("unchecked")
    private Object modes(Req r, boolean fees) {
        String status = r.s("paym_status");
        List<Object> out = new ArrayList<>();
        for (String[] mode : d.modes) {
            if (status != null && !status.equals(mode[1])) continue;
            Map<String, Object> x = m("paym_code", Integer.valueOf(mode[0]), "paym_desc", mode[2], "paym_status", mode[1]);
            if (fees) {
                Map<String, Map<String, Object>> recs = new LinkedHashMap<>();
                for (String[] f : d.fees) {
                    if (!f[0].equals(mode[0])) continue;
                    Map<String, Object> rec = recs.get(f[1]);
                    if (rec == null) recs.put(f[1], rec = m("tx_id", Integer.valueOf(f[1]), "tx_desc", f[2],
                            "tx_descbillet", f[3], "taxDetails", new ArrayList<>()));
                    double v = Double.parseDouble(f[8]);
                    ((List<Object>) rec.get("taxDetails")).add(m("tx_id", Integer.valueOf(f[1]), "txd_id", Integer.valueOf(f[4]),
                            "txd_startrange", Integer.valueOf(f[5]), "txd_endrange", Integer.valueOf(f[6]),
                            "txd_valuetype", Integer.valueOf(f[7]), "txd_value", v,
                            "txd_typedvalue", "1".equals(f[7]) ? brl(Math.round(v * 100)) : String.format(PT, "%.1f%%", v)));
                }
                x.put("serviceFees", new ArrayList<>(recs.values()));
            }
            out.add(x);
        }
        return out;
    }

    /** The fee in cents for a value in cents: every fee record of the mode adds its matching range. */
    private long tax(int paym, long cents) {
        long t = 0;
        for (String[] f : d.fees) {
            if (Integer.parseInt(f[0]) != paym || cents < Long.parseLong(f[5]) * 100 || cents >= (Long.parseLong(f[6]) + 1) * 100) continue;
            double v = Double.parseDouble(f[8]);
            t += "1".equals(f[7]) ? Math.round(v * 100) : Math.round(cents * v / 100);
        }
        return t;
    }

    private Map<String, Object> row(Acct a, String type, long value) {
        Date now = new Date();
        Map<String, Object> t = m("trn_id", id(), "trn_type", type, "trn_value", value, "trn_chargedvalue", value,
                "trn_balance", a.bal, "wlt_balance", a.bal, "trn_transactiondate", now, "trn_transactiontimestamp", now.getTime(), "trn_ut_code", 1);
        a.trns.add(0, t);
        return t;
    }

    private Object report(Req r, Acct a) {
        own(r.i("id"), wallet(a).wlt);
        JsonElement e = r.b.get("pagination");
        JsonObject pg = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        int per = i(pg, "itemsPerPage") > 0 ? i(pg, "itemsPerPage") : 10, n = a.trns.size();
        int pages = Math.max(1, (n + per - 1) / per), page = Math.max(1, i(pg, "page"));
        List<Object> out = new ArrayList<>();
        for (int k = (page - 1) * per; k < Math.min(n, page * per); k++) out.add(view(a.trns.get(k)));
        r.pagination = m("page", Math.min(page, pages), "itemsPerPage", per, "totalPages", pages, "totalItems", n);
        return out;
    }

    private Object transaction(Req r, Acct a) {
        Map<String, Object> t = get(wallet(a).trns, "trn_id", r.i("id"));
        Object details = t.get("_details");
        return m("details", details == null ? new ArrayList<>() : details, "payr_status", t.get("payr_status"),
                "payr_taxvalue", t.get("payr_taxvalue"), "payr_totalvalue", t.get("payr_totalvalue"),
                "trn_latitude", t.get("_lat"), "trn_longitude", t.get("_lng"), "trn_line_desc", t.get("line_desc"),
                "trn_regdate", t.get("trn_transactiondate"), "trn_type", t.get("trn_type"), "trn_value", t.get("trn_value"),
                "trn_veh_code", t.get("veh_type"));
    }

    /** GET /ride?wlt=..&value=..&veh=..&line=..&lat=..&lng=..: a validator stand-in charges a ride to a wallet. */
    synchronized Map<String, Object> ride(JsonObject q) {
        Acct a = null;
        for (Acct o : accounts.values()) if (o.wlt != 0 && o.wlt == i(q, "wlt")) a = o;
        if (a == null) throw new Fail(404, "no_wallet");
        if (!"A".equals(a.wltStatus)) throw new Fail(409, "inactive");
        long value = i(q, "value") > 0 ? i(q, "value") : Math.round(d.dec("fare") * 100), now = System.currentTimeMillis();
        Map<String, Object> last = null;
        for (Map<String, Object> t : a.trns) if ("D".equals(t.get("trn_type")) && last == null) last = t;
        boolean join = last != null && (Integer) last.get("trn_ut_code") == 1
                && now - (Long) last.get("trn_transactiontimestamp") < d.num("integrationMinutes") * 60000;
        long charged = join ? Math.max(0, value - (Long) last.get("trn_value")) : value;
        if (a.bal < charged) throw new Fail(409, "balance");
        a.bal -= charged;
        a.debit += charged;
        Map<String, Object> t = row(a, "D", value);
        t.putAll(m("trn_chargedvalue", charged, "veh_type", Math.max(1, i(q, "veh")), "line_desc", s(q, "line"),
                "_lat", q.has("lat") ? d(q, "lat") : -23.5505, "_lng", q.has("lng") ? d(q, "lng") : -46.6333));
        if (join) {
            t.putAll(m("trn_ut_code", 2, "trn_adjustDate", new Date(now), "trn_adjustdatetimestamp", now,
                    "trn_startintegration", last.get("trn_transactiondate"), "trn_startintegrationtimestamp", last.get("trn_transactiontimestamp")));
            t.put("_details", Arrays.asList(detail(last, last), detail(t, last)));
        }
        return view(t);
    }

    private static Map<String, Object> detail(Map<String, Object> t, Map<String, Object> start) {
        return m("det_latitude", t.get("_lat"), "det_longitude", t.get("_lng"), "det_transactiondatetimestamp", t.get("trn_transactiontimestamp"),
                "det_startintegrationtimestamp", start.get("trn_transactiontimestamp"), "det_value", ((Long) t.get("trn_chargedvalue")).doubleValue());
    }

    // ---- payments

    private Object purchase(Req r, Acct a, boolean recharge) {
        own(r.i("wlt_id"), wallet(a).wlt);
        long value = r.i("payr_value"), min = d.num("minPurchaseValue"), max = d.num("maxPurchaseValue");
        if (value < min || value > max) throw new Fail(400, "value_range", brl(min), brl(max));
        int paym = r.i("paym_code");
        String[] mode = Data.find(d.modes, 0, "" + paym), product = null, cacc = null;
        if (mode == null || !"A".equals(mode[1]) || paym == 3) throw new Fail(400, "bad_mode");
        Map<String, Object> tc = null;
        if (recharge) {
            user(r, a);
            tc = tcard(r, a);
            product = product(tc, r.i("app_id"));
            String key = key(tc, product);
            long limit = Long.parseLong(product[3]);
            if (a.prodBal.getOrDefault(key, 0L) + waiting(a, key) + value > limit) throw new Fail(409, "limit", brl(limit));
        }
        if (paym == 7) {
            get(a.banks, "uacc_id", r.i("uacc_id"));
            cacc = Data.find(d.company, 0, "" + r.i("cacc_id"));
            if (cacc == null) throw new Fail(404, "not_found");
        }
        if (paym == 2) chargeCard(r, a);
        Pay p = new Pay(id(), a, paym, value, tax(paym, value));
        long total = value + p.tax;
        boolean first = a.pays++ == 0;
        if (paym == 1) {
            p.due = new Date(System.currentTimeMillis() + d.num("slipDays") * 86400000L);
            p.barcode = barcode(p.id, total, p.due);
        }
        if (recharge) {
            p.key = key(tc, product);
            p.rec = m("app_desc", product[1], "app_id", Integer.valueOf(product[0]), "payr_requestdate", new Date(),
                    "payr_requestdatetimestamp", System.currentTimeMillis(), "payr_status", "W", "payr_taxvalue", (double) p.tax,
                    "payr_value", (double) value, "tc_desc", tc.get("tc_desc"), "tc_number", tc.get("tc_number"), "usr_id", a.usr);
            a.history.add(0, p.rec);
        } else {
            p.row = row(a, "C", value);
            p.row.putAll(m("paym_code", paym, "payr_id", p.id, "payr_status", "W", "payr_taxvalue", p.tax,
                    "payr_totalvalue", total, "payr_barcode", p.barcode, "payr_expiredate", p.due));
            if (a.as == 5) a.as = 6;
        }
        pays.put(p.id, p);
        String msg;
        if (paym == 2) {
            apply(p, true);
            msg = text(r.pt, "paid");
        } else if (paym == 1) {
            msg = text(r.pt, "slip", p.id, brl(total), day(p.due));
            mailSlip(r.pt, p);
        } else {
            msg = text(r.pt, "transfer", brl(total), cacc[5], Data.find(d.banks, 0, cacc[1])[2], cacc[2], cacc[3], cacc[4]);
            String link = srv.baseUrl() + "/pay?id=" + p.id;
            srv.send(a.email, text(r.pt, "mail_transfer"), text(r.pt, "mail_transfer_body", msg, link), link, null);
        }
        return m("payr_id", p.id, "payr_expiredate", p.due, "payr_barcode", p.barcode, "payr_totalvalue", total,
                "html", "<html><body><p>" + msg + "</p></body></html>", "firstPurchase", first, "message", msg);
    }

    /** Checks the saved card, or the new card's data and stores it as a saved card. */
    private void chargeCard(Req r, Acct a) {
        if (r.i("cc_id") != 0) {
            Object token = get(a.cards, "cc_id", r.i("cc_id")).get("cc_instantbuytoken");
            if (r.s("payr_token") != null && !r.s("payr_token").equals(token)) throw new Fail(400, "bad_card");
            return;
        }
        String n = digits(r.s("payr_creditcardnumber")), v = digits(r.s("payr_validthru")), cvv = digits(r.s("payr_cvv"));
        String holder = r.s("payr_cardholdername");
        if (n.length() < 13 || n.length() > 19 || !luhn(n) || cvv.length() < 3 || cvv.length() > 4
                || holder == null || holder.trim().isEmpty() || v.length() != 4 && v.length() != 6) throw new Fail(400, "bad_card");
        int month = Integer.parseInt(v.substring(0, 2)), year = Integer.parseInt(v.substring(2));
        year += year < 100 ? 2000 : 0;
        Calendar c = Calendar.getInstance();
        if (month < 1 || month > 12) throw new Fail(400, "bad_card");
        if (year * 12 + month < c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH) + 1) throw new Fail(400, "card_expired");
        String pan = sha(n);
        for (Map<String, Object> k : a.cards) if (pan.equals(k.get("_pan"))) return;
        a.cards.add(m("cc_id", id(), "cc_brand", n.startsWith("4") ? "VISA" : n.matches("(5[1-5]|2[2-7]).*") ? "MASTERCARD" : "MAESTRO",
                "cc_instantbuytoken", hex(16), "cc_number", Integer.valueOf(n.substring(n.length() - 4)), "wlt_id", a.wlt, "_pan", pan));
    }

    /** Settles a waiting payment: approval credits the wallet or the card product. */
    private void apply(Pay p, boolean ok) {
        Acct a = p.a;
        p.status = ok ? "A" : "E";
        if (p.row != null) {
            p.row.put("payr_status", p.status);
            if (ok) {
                a.bal += p.value;
                a.credit += p.value;
                a.wltStatus = "A";
                if (a.as == 5 || a.as == 6) a.as = 7;
                p.row.put("trn_balance", a.bal);
                p.row.put("wlt_balance", a.bal);
            } else if (a.as == 6 && waiting(a, null) == 0) {
                a.as = 5;
            }
        }
        if (p.rec != null) {
            p.rec.put("payr_status", p.status);
            if (ok) a.prodBal.merge(p.key, p.value, Long::sum);
        }
    }

    /** GET /pay?id=..[&ok=0]: the bank stand-in pays (or refuses) a bank slip or transfer. */
    synchronized String settle(int id, boolean ok) {
        Pay p = pays.get(id);
        if (p == null) throw new Fail(404, "not_found");
        if (!"W".equals(p.status)) throw new Fail(409, "settled");
        apply(p, ok);
        return "<html><body>Payment " + id + ": " + p.status + "</body></html>";
    }

    private long waiting(Acct a, String key) {
        long sum = 0;
        for (Pay p : pays.values()) if (p.a == a && "W".equals(p.status) && Objects.equals(key, p.key)) sum += p.value;
        return sum;
    }

    private void mailSlip(boolean pt, Pay p) {
        String link = srv.baseUrl() + "/pay?id=" + p.id;
        srv.send(p.a.email, text(pt, "mail_slip"), text(pt, "mail_slip_body", p.id, brl(p.value + p.tax), day(p.due), p.barcode, link), link, null);
    }

    /** A 44-digit bar code: bank, currency, due factor, value and payment id, with its mod-11 digit. */
    private String barcode(int id, long total, Date due) {
        long f = due.getTime() / 86400000L - LocalDate.of(1997, 10, 7).toEpochDay();
        f = f > 9999 ? (f - 10000) % 9000 + 1000 : f;
        String b = d.set.get("slipBank") + "9" + String.format("%04d%010d%025d", f, total, id);
        int sum = 0, w = 2;
        for (int k = b.length() - 1; k >= 0; k--, w = w == 9 ? 2 : w + 1) sum += (b.charAt(k) - '0') * w;
        int dv = 11 - sum % 11;
        return b.substring(0, 4) + (dv > 9 ? 1 : dv) + b.substring(4);
    }

    // ---- bank accounts

    private Object mergeBank(Req r, Acct a) {
        user(r, a);
        String desc = r.need("uacc_desc");
        int code = r.i("bnk_code"), agency = r.i("uacc_agency");
        long account = Backend.l(r.b, "uacc_account");
        Map<String, Object> u = r.i("uacc_id") != 0 ? get(a.banks, "uacc_id", r.i("uacc_id")) : null;
        String[] bank = Data.find(d.banks, 0, "" + code);
        if (code != 0 && bank == null) throw new Fail(400, "bad_field", "bnk_code");
        if (u == null) {
            if (code == 0 || agency <= 0 || account <= 0) throw new Fail(400, "missing", code == 0 ? "bnk_code" : agency <= 0 ? "uacc_agency" : "uacc_account");
            for (Map<String, Object> x : a.banks) {
                if (x.get("bnk_code").equals(code) && x.get("uacc_agency").equals(agency) && x.get("uacc_account").equals(account)) throw new Fail(409, "bank_taken");
            }
            a.banks.add(u = m("uacc_id", id(), "usr_id", a.usr));
        }
        u.put("uacc_desc", desc);
        if (bank != null) u.putAll(m("bnk_code", code, "bnk_desc", bank[2]));
        if (agency > 0) u.put("uacc_agency", agency);
        if (account > 0) u.put("uacc_account", account);
        return m("wasInserted", true);
    }

    private Object banks(Req r) {
        boolean main = r.i("bnk_main") == 1;
        String q = lower(r.s("bnk_desc"));
        List<Object> out = new ArrayList<>();
        for (String[] b : d.banks) {
            if (main ? "1".equals(b[3]) : lower(b[2]).contains(q) || b[1].contains(q)) {
                out.add(m("bnk_code", Integer.valueOf(b[0]), "bnk_desc", b[2], "bnk_identifier", b[1]));
            }
        }
        return out;
    }

    private Object company() {
        List<Object> l = new ArrayList<>();
        for (String[] c : d.company) {
            l.add(m("cacc_id", Integer.valueOf(c[0]), "bnk_code", Integer.valueOf(c[1]), "bnk_desc", Data.find(d.banks, 0, c[1])[2],
                    "cacc_agency", Integer.valueOf(c[2]), "cacc_account", Integer.valueOf(c[3]), "cacc_ein", c[4],
                    "cacc_companyname", c[5]));
        }
        return m("description", d.set.get("companyDescription"), "banks", l);
    }

    // ---- transport cards

    private Object insertCard(Req r, Acct a) {
        user(r, a);
        String n = r.need("tc_number"), desc = cardDesc(r), dg = digits(n);
        if (dg.length() < 8) throw new Fail(400, "bad_field", "tc_number");
        for (Acct o : accounts.values()) {
            for (Map<String, Object> t : o.tcards) if (dg.equals(digits((String) t.get("tc_number")))) throw new Fail(409, "card_taken");
        }
        a.tcards.add(m("tc_id", id(), "tc_number", n, "tc_desc", desc));
        return new LinkedHashMap<>();
    }

    private static String cardDesc(Req r) {
        String s = r.need("tc_desc");
        if (s.length() > 50) throw new Fail(400, "bad_field", "tc_desc");
        return s;
    }

    private static Map<String, Object> tcard(Req r, Acct a) {
        String n = digits(r.need("tc_number"));
        for (Map<String, Object> t : a.tcards) if (n.equals(digits((String) t.get("tc_number")))) return t;
        throw new Fail(404, "not_found");
    }

    private static boolean holds(String[] product, Map<String, Object> tc) {
        return "*".equals(product[4]) || product[4].indexOf(digits((String) tc.get("tc_number")).charAt(4)) >= 0;
    }

    private String[] product(Map<String, Object> tc, int appId) {
        String[] p = Data.find(d.products, 0, "" + appId);
        if (p == null || !holds(p, tc)) throw new Fail(404, "not_found");
        return p;
    }

    private static String key(Map<String, Object> tc, String[] product) {
        return digits((String) tc.get("tc_number")) + "/" + product[0];
    }

    private Object products(Req r, Acct a) {
        Map<String, Object> tc = tcard(r, a);
        List<Object> l = new ArrayList<>();
        for (String[] p : d.products) {
            if (!holds(p, tc)) continue;
            l.add(m("app_id", Integer.valueOf(p[0]), "app_desc", p[1], "iconID", Integer.valueOf(p[2]), "app_recharge_limit", Double.valueOf(p[3]),
                    "app_balance", (double) a.prodBal.getOrDefault(key(tc, p), 0L), "app_status", "A"));
        }
        return m("applications", l, "status", "A", "transportCardModelResponse", view(tc));
    }

    /** The QR-code logs (/api/mobilelog/insert) a credential's app sent. */
    synchronized List<JsonObject> logs(String email) {
        return new ArrayList<>(known(email).logs);
    }

    synchronized PublicKey ticketKey(String email) {
        return known(email).ticketKey;
    }

    // ---- other services

    /** GET /ws/<cep>/json, viacep-style. */
    Object cep(String raw) {
        String c = digits(raw);
        if (c.length() != 8) throw new Fail(400, "bad_field", "cep");
        String[] r = Data.find(d.ceps, 0, c);
        // ViaCEP also returns fields such as ibge and ddd; only the address fields come back here.
        return r == null ? m("erro", true) : m("cep", c.substring(0, 5) + "-" + c.substring(5), "logradouro", r[1],
                "complemento", "", "bairro", r[2], "localidade", r[3], "uf", r[4]);
    }

    /** GET /rtdb/<crd_id>.json: {as, b, m, pb} of a credential (null if none). */
    synchronized Object status(String path) {
        path = path.replaceAll("^/+|/+$", "");
        for (Acct a : accounts.values()) {
            if (path.equals("" + a.crd)) return m("as", a.as, "b", a.bal / 100.0, "m", a.mob, "pb", waiting(a, null) / 100);
        }
        return null;
    }

    // ---- helpers

    String text(boolean pt, String key, Object... args) {
        String[] t = d.texts.get(key);
        String f = t == null ? key : t[pt ? 2 : 1];
        return args.length == 0 ? f : String.format(f, args);
    }

    private int id() {
        return ++seq;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String sha(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> x = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) x.put((String) kv[k], kv[k + 1]);
        return x;
    }

    /** A copy without the server's own keys (those starting with _). */
    private static Map<String, Object> view(Map<String, Object> x) {
        Map<String, Object> v = new LinkedHashMap<>(x);
        v.keySet().removeIf(k -> k.startsWith("_"));
        return v;
    }

    private static List<Object> views(List<Map<String, Object>> l) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : l) out.add(view(x));
        return out;
    }

    private static Map<String, Object> get(List<Map<String, Object>> l, String key, int value) {
        for (Map<String, Object> x : l) if (Integer.valueOf(value).equals(x.get(key))) return x;
        throw new Fail(404, "not_found");
    }

    static boolean isPt(String lang) {
        return lang != null && lang.toLowerCase(Locale.ROOT).startsWith("pt");
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.trim().isEmpty() ? 0 : new BigDecimal(v.trim()).longValueExact();
        } catch (RuntimeException e) {
            throw new Fail(400, "bad_field", k);
        }
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "bad_field", k);
        }
    }

    /** A JSON object body, or a form (also a query string) as an object of strings. */
    static JsonObject parse(String body) {
        String t = body.trim();
        JsonObject o = new JsonObject();
        try {
            if (t.startsWith("{")) return JsonParser.parseString(t).getAsJsonObject();
            for (String kv : t.split("&")) {
                int e = kv.indexOf('=');
                if (!kv.isEmpty()) o.addProperty(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
            return o;
        } catch (RuntimeException | UnsupportedEncodingException e) {
            throw new Fail(400, "bad_field", "body");
        }
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    static String brl(long cents) {
        return String.format(PT, "R$ %,.2f", cents / 100.0);
    }

    private static String day(Date d) {
        return new SimpleDateFormat("dd/MM/yyyy").format(d);
    }

    private static boolean cpf(String c) {
        if (c.length() != 11 || c.matches("(\\d)\\1{10}")) return false;
        for (int n = 9; n < 11; n++) {
            int s = 0;
            for (int k = 0; k < n; k++) s += (c.charAt(k) - '0') * (n + 1 - k);
            if (s * 10 % 11 % 10 != c.charAt(n) - '0') return false;
        }
        return true;
    }

    private static boolean luhn(String n) {
        int s = 0;
        for (int k = 0; k < n.length(); k++) {
            int x = (n.charAt(n.length() - 1 - k) - '0') * (k % 2 + 1);
            s += x > 9 ? x - 9 : x;
        }
        return s % 10 == 0;
    }
}
