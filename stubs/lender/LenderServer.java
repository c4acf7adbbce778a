/*
 * Stand-in for the lender's REST server (and for the outside services the app names by URL: the
 * IFSC lookup, the two Aadhaar OCR services and the KYC image host), which cannot be had here.
 * A small working replacement on a loopback port: it serves every route of helper/ApiServices that
 * the app calls, keyed by the JSON names of the app's models, keeps customers, leads, plans,
 * co-applicants, guarantors, banks, KYC uploads and payments in memory, and answers lists and
 * reports from what was stored. Master data (pincodes, IFSC codes, products, schemes, vehicles,
 * repayment modes, KYC types, collection members, fee rates) comes from stubs/data/master.json.
 * Every OTP it "sends by SMS" is printed on its console.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=lender.LenderServer [-Dlender.port=PORT]
 * Setting: lender.tokenLifetime (seconds a token lives, default 3600).
 */
package lender;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class LenderServer {

    static final String DENIED = "Authorization has been denied for this request.";
    static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    final JsonObject master;
    final HttpServer server;
    final SecureRandom random = new SecureRandom();
    final Map<String, Customer> byMobile = new HashMap<>();
    final Map<String, Object[]> tokens = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, String> txnOtps = new HashMap<>();
    /** The last SMS "sent" to each mobile number. */
    public final Map<String, String> sms = new HashMap<>();
    /** Every request served, as "METHOD path", in order. */
    public final List<String> served = new ArrayList<>();
    int nextId = 1001;

    /** One customer and all that the app stored for them. */
    static class Customer {
        String mobile, otp, pin, leadOtp, memberId, loginId;
        int customerId, leadId;
        JsonObject lead = new JsonObject();
        JsonObject plan, bank;
        boolean kycStep;
        List<JsonObject> coApplicants = new ArrayList<>(), guarantors = new ArrayList<>(), kycs = new ArrayList<>(), payments = new ArrayList<>();
        boolean coAppDocs, guarantorDocs;
    }

    public LenderServer(int port) throws IOException {
        master = new JsonParser().parse(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, json("Message", e.toString()));
            }
        });
        server.start();
    }

    static java.nio.file.Path dataFile() {
        File dir = new File("").getAbsoluteFile();
        while (dir != null && !new File(dir, "stubs/data/master.json").exists()) {
            dir = dir.getParentFile();
        }
        return Paths.get(dir == null ? "stubs/data" : dir + "/stubs/data", "master.json");
    }

    /** What was stored from the customer's lead registration, by the requests' JSON names ("address.", "documents." before a later step's). */
    public JsonObject lead(String mobile) {
        return byMobile.get(mobile).lead;
    }

    /** The plan that the customer's lead was sanctioned with, by the request's JSON names. */
    public JsonObject plan(String mobile) {
        return byMobile.get(mobile).plan;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        LenderServer server = new LenderServer(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("lender.port", 8080));
        System.out.println("Lender server stand-in listening on " + server.url());
    }

    // ---------------------------------------------------------------- plumbing

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonObject reply(boolean status, String message, Object data) {
        JsonObject o = json("Status", status);
        o.add("Message", message == null ? JsonNull.INSTANCE : new Gson().toJsonTree(message));
        o.add("Data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return o;
    }

    static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> params(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    void sms(String mobile, String text) {
        sms.put(mobile, text);
        System.out.println("SMS to " + mobile + ": " + text);
    }

    String otp() {
        return String.format(Locale.US, "%06d", random.nextInt(1_000_000));
    }

    JsonArray section(String name) {
        return master.getAsJsonArray(name);
    }

    JsonObject find(String section, String key, String value) {
        for (JsonElement e : section(section)) {
            if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    Customer byMember(String memberId) {
        for (Customer c : byMobile.values()) {
            if (memberId != null && memberId.equals(c.memberId)) {
                return c;
            }
        }
        return null;
    }

    Customer byLogin(String loginId) {
        for (Customer c : byMobile.values()) {
            if (loginId != null && loginId.equals(c.loginId)) {
                return c;
            }
        }
        return null;
    }

    /** The customer a bearer token belongs to, or null for a missing, unknown or expired token. */
    Customer authorised(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.toLowerCase(Locale.ROOT).startsWith("bearer ")) {
            return null;
        }
        Object[] entry = tokens.get(header.substring(7).trim());
        if (entry == null || (long) entry[1] < System.currentTimeMillis()) {
            return null;
        }
        return (Customer) entry[0];
    }

    // ---------------------------------------------------------------- routing

    synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        served.add(exchange.getRequestMethod() + " " + path);
        System.out.println(exchange.getRequestMethod() + " /" + path);
        String lower = path.toLowerCase(Locale.ROOT);
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        byte[] raw = readAll(exchange.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));

        if (lower.startsWith("api.lender.example/")) {
            byte[] image = images.get(path.substring("api.lender.example/".length()));
            send(exchange, image == null ? 404 : 200, image == null ? new byte[0] : image, "image/jpeg");
            return;
        }
        if (lower.startsWith("ifsc-lookup.example")) {
            JsonObject bank = find("ifsc", "IFSC", str(new JsonParser().parse(text).getAsJsonObject(), "ifsc"));
            send(exchange, 200, bank == null ? json("error", "IFSC code not found") : bank);
            return;
        }
        if (lower.startsWith("aadhaar-ocr.example")) {
            String number = Ocr.aadhaarNumber(Ocr.read(Base64.getMimeDecoder().decode(params(text).getOrDefault("file", ""))));
            send(exchange, 200, number == null ? json("error_msg", "Aadhaar number not found in the image") : json("result", json("aadhar_no", number)));
            return;
        }
        if (lower.isEmpty() && contentType.startsWith("multipart/form-data")) {
            send(exchange, 200, Ocr.front(Ocr.read(Ocr.filePart(raw, contentType))));
            return;
        }
        String route = lower.substring(lower.lastIndexOf('/') + 1);
        JsonObject body = text.trim().startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();

        switch (route) {
            case "customertoken": token(exchange, params(text)); return;
            case "getotp": send(exchange, 200, getOtp(str(body, "MobileNo"))); return;
            case "verifyotp": send(exchange, 200, verifyOtp(body)); return;
            case "createpassword": send(exchange, 200, createPassword(body)); return;
            case "forgottepassword": send(exchange, 200, forgotPassword(query.get("mobileno"))); return;
            case "changepassword": send(exchange, 200, forgotChange(body)); return;
            case "getactiveloanscheme": send(exchange, 200, reply(true, null, products())); return;
            case "getrecoverypaymentmodelist": send(exchange, 200, reply(true, null, section("paymentModes"))); return;
            default:
        }
        Customer customer = authorised(exchange);
        if (customer == null) {
            send(exchange, 401, json("Message", DENIED));
            return;
        }
        send(exchange, 200, protectedRoute(route, customer, body, query));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    JsonObject protectedRoute(String route, Customer c, JsonObject body, Map<String, String> q) {
        switch (route) {
            case "change_password": return changePassword(c, body);
            case "getcustomerid": return customerId(byMobile.getOrDefault(q.get("mobileno"), c));
            case "customerprofiledetail": return profile(c, q.get("customerid"));
            case "bindareadetail": return pincode(q.get("pincode"));
            case "getscheme": return schemes(q.get("loanproductid"));
            case "getvehiclecompany": return reply(true, null, textValues(section("vehicles")));
            case "getvehiclemodel": return vehicleModels(q.get("vehicleid"));
            case "getvehiclevarient": return vehicleVariants(q.get("vehiclemodelid"));
            case "getbankbyifsccode": return bankByIfsc(q.get("ifsccode"));
            case "bindapplicantkyc": return kycTypes();
            case "leadregistration": return leadRegistration(c, body);
            case "addleadaddressdetail": return leadStep(c, body, "address");
            case "addappreferencedetail": return leadStep(c, body, "references");
            case "addleaddocument": return leadDocuments(c, body);
            case "getleaddetail": return leadDetail(byMobile.getOrDefault(str(body, "MobileNo"), c));
            case "getemidetailsbyloancode": return emi(body);
            case "getotpbyleadid": return leadOtp(c, q.get("leadid"));
            case "verifyotpbyleadid": return verifyLeadOtp(c, body);
            case "addapplicantdetail": return addPlan(c, body);
            case "getcoappdetail": case "getguarantorappdetail": return personByAadhaar(str(body, "AadhaarNo"));
            case "addcoapplicantdetail": return addPerson(c, c.coApplicants, body, "CoApplicantId");
            case "addapplicantguarantordetail": return addPerson(c, c.guarantors, body, "GuarantorId");
            case "addcoapplicantaddress": return personAddress(c, c.coApplicants, body);
            case "addapplicantguarantoraddress": return personAddress(c, c.guarantors, body);
            case "addcoappdocument": return personDocuments(c, c.coApplicants, body, true);
            case "addgtrappdocument": return personDocuments(c, c.guarantors, body, false);
            case "getbankdetail": return savedBank(q.get("customerid"), c);
            case "addappbanklist": case "updateappbanklist": return addBank(c, body);
            case "addapplicantkyc": return addKyc(c, body);
            case "getappkycdetaillist": return list(byMember(q.get("memberid")), x -> x.kycs);
            case "getappbankdetaillist": return list(byMember(q.get("memberid")), x -> x.bank == null ? new ArrayList<>() : List.of(x.bank));
            case "getcoappdetaillist": return list(byMember(q.get("memberid")), x -> x.coApplicants);
            case "getgauratordetaillist": return list(byMember(q.get("memberid")), x -> x.guarantors);
            case "getmemberloanlist": return loans(byMember(str(body, "MemberId")), str(body, "RequestType"));
            case "getcollectionmemberlist": return collectionMembers(c, str(body, "LoginID"), str(body, "PhoneNo"));
            case "getcollectionmemberdetail": return collectionDetail(q.get("loginid"));
            case "getloanregdetail": return loanRegDetail(byLogin(str(body, "LoginID")));
            case "updateloanpaymentrequest": return paymentRequest(byLogin(str(body, "LoginID")));
            case "createtransactionotp": return transactionOtp(body);
            case "createtransaction": return transaction(body);
            case "getpaymenthistorylist": return payments(byLogin(q.get("loanacno")));
            default: return reply(false, "Unknown route " + route, null);
        }
    }

    // ---------------------------------------------------------------- sign-up, M-PIN, token

    JsonObject getOtp(String mobile) {
        Customer c = byMobile.get(mobile);
        if (c != null && c.pin != null) {
            return reply(false, "Already Exist User", null);
        }
        if (c == null) {
            c = new Customer();
            c.mobile = mobile;
            c.customerId = nextId++;
            byMobile.put(mobile, c);
        }
        c.otp = otp();
        sms(mobile, "your OTP is " + c.otp);
        return reply(true, "OTP sent to " + mobile, c.otp);
    }

    JsonObject verifyOtp(JsonObject body) {
        Customer c = byMobile.get(str(body, "MobileNo"));
        if (c == null || c.otp == null || !c.otp.equals(str(body, "OTP"))) {
            return reply(false, "Invalid OTP", null);
        }
        c.otp = null;
        return reply(true, "OTP verified", json("CustomerID", c.customerId));
    }

    JsonObject createPassword(JsonObject body) {
        for (Customer c : byMobile.values()) {
            if (String.valueOf(c.customerId).equals(str(body, "CustomerID"))) {
                if (str(body, "Password").isEmpty() || !str(body, "Password").equals(str(body, "ConfirmPassword"))) {
                    return reply(false, "Password and confirm password not matched", null);
                }
                c.pin = str(body, "Password");
                return reply(true, "M-PIN created", null);
            }
        }
        return reply(false, "Customer not found", null);
    }

    JsonObject forgotPassword(String mobile) {
        Customer c = byMobile.get(mobile);
        if (c == null || c.pin == null) {
            return reply(false, "Mobile number is not registered", null);
        }
        c.otp = otp();
        sms(mobile, "your OTP is " + c.otp);
        return reply(true, "OTP sent to " + mobile, c.otp);
    }

    JsonObject forgotChange(JsonObject body) {
        Customer c = byMobile.get(str(body, "MobileNo"));
        if (c == null || c.pin == null || c.otp == null || !c.otp.equals(str(body, "OTP"))) {
            return reply(false, "Invalid OTP", null);
        }
        if (!str(body, "Password").equals(str(body, "ConfirmPassword"))) {
            return reply(false, "Password and confirm password not matched", null);
        }
        c.otp = null;
        c.pin = str(body, "Password");
        return reply(true, "M-PIN changed successfully", null);
    }

    JsonObject changePassword(Customer c, JsonObject body) {
        if (!String.valueOf(c.customerId).equals(str(body, "CustomerID")) || !str(body, "Password").equals(str(body, "ConfirmPassword"))) {
            return reply(false, "M-PIN not changed", null);
        }
        c.pin = str(body, "Password");
        return reply(true, "M-PIN changed successfully", null);
    }

    void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        Customer c = byMobile.get(form.get("username"));
        if (!"password".equals(form.get("grant_type")) || c == null || c.pin == null || !c.pin.equals(form.get("password"))) {
            send(exchange, 400, json("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
            return;
        }
        long lifetime = Long.getLong("lender.tokenLifetime", 3600);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Object[]{c, System.currentTimeMillis() + lifetime * 1000});
        send(exchange, 200, json("access_token", token, "token_type", "bearer", "expires_in", lifetime, "userName", c.mobile));
    }

    JsonObject customerId(Customer c) {
        JsonObject data = json("CustomerID", c.customerId, "leadId", c.leadId, "LoginID", c.loginId, "MemberId", c.memberId,
                "IsKycCompleted", c.kycStep || c.bank != null, "IsPlanSenctionCompleted", c.plan != null,
                "IsBankDetailCompleted", c.bank != null, "IsCoApplicantCompleted", c.coAppDocs,
                "IsGuarentorCompleted", c.guarantorDocs, "IsDocumentUploaded", !c.kycs.isEmpty(),
                "TotalDueAmount", c.plan == null ? 0 : Math.max(0, dueToDate(c) - paid(c)));
        return reply(true, null, data);
    }

    /** The customer's own profile: the mobile from sign-up, the name and e-mail from the lead registration. */
    JsonObject profile(Customer c, String customerId) {
        if (!String.valueOf(c.customerId).equals(customerId)) {
            return reply(false, "Customer not found", null);
        }
        return reply(true, null, json("CustomerName", (str(c.lead, "Firstname") + " " + str(c.lead, "LastName")).trim(), "MobileNo", c.mobile, "Email", str(c.lead, "Email")));
    }

    // ---------------------------------------------------------------- master data

    JsonArray products() {
        JsonArray out = new JsonArray();
        for (JsonElement e : section("products")) {
            JsonObject p = e.getAsJsonObject();
            out.add(json("LoanProductID", p.get("LoanProductID").getAsInt(), "LoanProduct", str(p, "LoanProduct"), "IsSecured", p.get("IsSecured").getAsBoolean()));
        }
        return out;
    }

    JsonObject pincode(String pin) {
        JsonObject p = find("pincodes", "Pincode", String.valueOf(pin));
        return p == null ? reply(false, "Invalid Pincode " + pin, null) : reply(true, null, p);
    }

    JsonObject schemes(String productId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : section("schemes")) {
            if (str(e.getAsJsonObject(), "LoanProductID").equals(productId)) {
                out.add(e);
            }
        }
        return reply(true, null, out);
    }

    static JsonArray textValues(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(json("Text", str(e.getAsJsonObject(), "Text"), "Value", e.getAsJsonObject().get("Value").getAsInt()));
        }
        return out;
    }

    JsonObject vehicleModels(String vehicleId) {
        JsonObject company = find("vehicles", "Value", vehicleId);
        return company == null ? reply(false, "Unknown vehicle company", null) : reply(true, null, textValues(company.getAsJsonArray("Models")));
    }

    JsonObject vehicleVariants(String modelId) {
        for (JsonElement company : section("vehicles")) {
            for (JsonElement model : company.getAsJsonObject().getAsJsonArray("Models")) {
                if (str(model.getAsJsonObject(), "Value").equals(modelId)) {
                    return reply(true, null, textValues(model.getAsJsonObject().getAsJsonArray("Variants")));
                }
            }
        }
        return reply(false, "Unknown vehicle model", null);
    }

    JsonObject bankByIfsc(String code) {
        JsonObject b = find("ifsc", "IFSC", String.valueOf(code));
        if (b == null) {
            return reply(false, "IFSC code not found", null);
        }
        JsonArray out = new JsonArray();
        out.add(json("BankID", b.get("BANKCODE").getAsInt(), "BankName", str(b, "BANK"), "Branch", str(b, "BRANCH"), "Address", str(b, "ADDRESS"), "IFSCCode", str(b, "IFSC"), "MICRCode", str(b, "MICR")));
        return reply(true, null, out);
    }

    JsonObject kycTypes() {
        JsonArray list = new JsonArray();
        int id = 1;
        for (JsonElement e : section("kycTypes")) {
            list.add(json("KYCTypeId", id++, "KYCTypeName", e.getAsString(), "IsOtherDocSelected", false, "IsPermanentOtherDocSelected", false));
        }
        return reply(true, null, json("KycTypeModelList", list));
    }

    // ---------------------------------------------------------------- applicant lead

    JsonObject ids(Customer c) {
        return json("LeadId", c.leadId, "MemberId", c.memberId, "LoginId", c.loginId);
    }

    JsonObject leadRegistration(Customer c, JsonObject body) {
        if (str(body, "Firstname").isEmpty() || str(body, "MobileNo").isEmpty()) {
            return reply(false, "First name and mobile number are required", null);
        }
        if (c.leadId == 0) {
            c.leadId = nextId++;
            c.memberId = "MEM" + c.leadId;
        }
        c.lead = body.deepCopy();
        c.lead.remove("DocumentImgSelfie");
        return reply(true, "Lead registered, lead id " + c.leadId, ids(c));
    }

    JsonObject leadStep(Customer c, JsonObject body, String step) {
        if (c.leadId == 0) {
            return reply(false, "Register the lead first", null);
        }
        if (c.loginId == null) {
            c.loginId = "LN" + c.leadId;
        }
        for (String key : body.keySet()) {
            c.lead.add(step + "." + key, body.get(key));
        }
        return reply(true, "Lead " + step + " saved", ids(c));
    }

    JsonObject leadDocuments(Customer c, JsonObject body) {
        if (c.leadId == 0 || str(body, "DocumentImgSign").isEmpty()) {
            return reply(false, "Lead and signature are required", null);
        }
        c.kycStep = true;
        leadStep(c, body, "documents");
        return reply(true, "Documents uploaded", ids(c));
    }

    JsonObject leadDetail(Customer c) {
        if (c == null || c.leadId == 0) {
            return reply(false, "Record not found", null);
        }
        JsonObject l = c.lead;
        JsonObject data = json("LeadId", c.leadId, "MemberID", c.memberId, "LoginID", c.loginId, "Firstname", str(l, "Firstname"),
                "LastName", str(l, "LastName"), "MobileNo", str(l, "MobileNo"), "AlternateMobileNo", str(l, "AlternateMobileNo"),
                "FatherName", str(l, "FatherName"), "AadhaarNo", str(l, "AadhaarNo"), "PanNo", str(l, "PanNo"), "DateOfBirth", str(l, "DoB"),
                "Gender", str(l, "Gender"), "MaritalStatus", str(l, "MaritalStatus"), "ApplicantsType", str(l, "ApplicantsType"),
                "PermanentArea", str(l, "address.PermanentArea"), "PermanentCity", str(l, "address.PermanentCity"),
                "PermanentState", str(l, "address.PermanentState"), "PermanentPincode", str(l, "address.PermanentPincode"),
                "ResidentialArea", str(l, "address.ResidentialArea"), "ResidentialCity", str(l, "address.ResidentialCity"),
                "ResidentialState", str(l, "address.ResidentialState"), "ResidentialPincode", str(l, "address.ResidentialPincode"),
                "IsBankExist", c.bank != null);
        return reply(true, null, data);
    }

    // ---------------------------------------------------------------- plan, EMI, lead OTP

    JsonObject scheme(String loanCode) {
        return loanCode == null || loanCode.isEmpty() ? null : find("schemes", "LoanCode", loanCode);
    }

    /** The instalment schedule: equal instalments at the scheme's frequency (days; monthly without a scheme). */
    JsonArray schedule(double amount, double annualRate, int tenure, Date start, JsonObject scheme) {
        int days = scheme == null ? 30 : scheme.get("PrinPaymentFriquency").getAsInt();
        double rate = annualRate / 100 * (days == 30 ? 1.0 / 12 : days / 365.0);
        double instalment = rate == 0 ? amount / tenure : amount * rate * Math.pow(1 + rate, tenure) / (Math.pow(1 + rate, tenure) - 1);
        instalment = Math.round(instalment * 100) / 100.0;
        JsonArray rows = new JsonArray();
        double balance = amount;
        Calendar from = Calendar.getInstance();
        from.setTime(start);
        for (int i = 1; i <= tenure; i++) {
            Calendar to = (Calendar) from.clone();
            if (days == 30) {
                to.add(Calendar.MONTH, 1);
            } else {
                to.add(Calendar.DAY_OF_MONTH, days);
            }
            double interest = Math.round(balance * rate * 100) / 100.0;
            double principal = i == tenure ? balance : Math.round((instalment - interest) * 100) / 100.0;
            balance = Math.round((balance - principal) * 100) / 100.0;
            rows.add(json("InstallmentNo", i, "FromDate", DAY.format(from.getTime()), "FromDateStr", DAY.format(from.getTime()),
                    "ToDate", DAY.format(to.getTime()), "ToDateStr", DAY.format(to.getTime()), "DueDate", DAY.format(to.getTime()),
                    "DueDateStr", DAY.format(to.getTime()), "PrincipalDue", principal, "InterestDue", interest,
                    "TotalDue", Math.round((principal + interest) * 100) / 100.0, "PrincipalBal", balance, "PaidStatus", false, "Status", "Due"));
            from = to;
        }
        return rows;
    }

    JsonObject emi(JsonObject body) {
        try {
            JsonObject scheme = scheme(str(body, "LoanCode"));
            if (!str(body, "LoanCode").isEmpty() && scheme == null) {
                return reply(false, "Invalid scheme", null);
            }
            int tenure = Integer.parseInt(str(body, "LoanTenure").trim());
            double amount = Double.parseDouble(str(body, "LoanAmount").trim());
            if (tenure <= 0 || amount <= 0) {
                return reply(false, "Loan amount and tenure must be positive", null);
            }
            return reply(true, null, schedule(amount, Double.parseDouble(str(body, "InterestRate").trim()), tenure, DAY.parse(str(body, "LoanCalculationStartDateStr")), scheme));
        } catch (Exception e) {
            return reply(false, "Invalid EMI request: " + e.getMessage(), null);
        }
    }

    JsonObject leadOtp(Customer c, String leadId) {
        if (!String.valueOf(c.leadId).equals(leadId)) {
            return reply(false, "Lead not found", null);
        }
        c.leadOtp = otp();
        sms(c.mobile, "your lead OTP is " + c.leadOtp);
        return reply(true, "OTP sent to " + c.mobile, c.leadOtp);
    }

    JsonObject verifyLeadOtp(Customer c, JsonObject body) {
        if (c.leadOtp == null || !String.valueOf(c.leadId).equals(str(body, "LeadID")) || !c.leadOtp.equals(str(body, "OTP"))) {
            return reply(false, "Invalid OTP", null);
        }
        c.leadOtp = "verified";
        return reply(true, "OTP verified", null);
    }

    JsonObject addPlan(Customer c, JsonObject body) {
        if (!String.valueOf(c.leadId).equals(str(body, "LeadID")) || !"verified".equals(c.leadOtp)) {
            return reply(false, "Verify the lead OTP first", null);
        }
        if (c.loginId == null) {
            c.loginId = "LN" + c.leadId;
        }
        c.plan = body.deepCopy();
        c.plan.addProperty("ApprovalDate", DAY.format(new Date()));
        return reply(true, "Plan saved for loan account " + c.loginId, ids(c));
    }

    double planAmount(Customer c) {
        return Double.parseDouble(str(c.plan, "LoanAmount"));
    }

    double dueToDate(Customer c) {
        try {
            JsonArray rows = schedule(planAmount(c), Double.parseDouble(str(c.plan, "InterestRate")), Integer.parseInt(str(c.plan, "LoanTenure")),
                    DAY.parse(str(c.plan, "ApprovalDate")), scheme(str(c.plan, "LoanCode")));
            double due = 0;
            for (JsonElement r : rows) {
                if (!DAY.parse(str(r.getAsJsonObject(), "DueDate")).after(new Date())) {
                    due += r.getAsJsonObject().get("TotalDue").getAsDouble();
                }
            }
            return due;
        } catch (Exception e) {
            return 0;
        }
    }

    double paid(Customer c) {
        double sum = 0;
        for (JsonObject p : c.payments) {
            sum += p.get("EMIPaid").getAsDouble();
        }
        return sum;
    }

    // ---------------------------------------------------------------- co-applicants and guarantors

    JsonObject personByAadhaar(String aadhaar) {
        for (Customer c : byMobile.values()) {
            List<JsonObject> people = new ArrayList<>(c.coApplicants);
            people.addAll(c.guarantors);
            for (JsonObject p : people) {
                if (str(p, "AadhaarNo").equals(aadhaar)) {
                    return reply(true, null, json("AppFirstName", str(p, "Firstname"), "AppLastName", str(p, "LastName"), "AppDoB", str(p, "DOB"),
                            "AppGender", str(p, "Gender"), "MaritalStatus", str(p, "MartialStatus"), "PrimaryMobileNo", str(p, "MobileNo"),
                            "SecondaryMobileNo", str(p, "AlternateMobileNumber"), "AadhaarNo", aadhaar, "PanNo", str(p, "PanNo")));
                }
            }
            if (str(c.lead, "AadhaarNo").equals(aadhaar) && !aadhaar.isEmpty()) {
                return reply(true, null, json("LeadId", c.leadId, "AppFirstName", str(c.lead, "Firstname"), "AppLastName", str(c.lead, "LastName"),
                        "AppDoB", str(c.lead, "DoB"), "AppGender", str(c.lead, "Gender"), "MaritalStatus", str(c.lead, "MaritalStatus"),
                        "AppFatherName", str(c.lead, "FatherName"), "PrimaryMobileNo", str(c.lead, "MobileNo"), "AadhaarNo", aadhaar));
            }
        }
        return reply(false, "No record found for this Aadhaar number", null);
    }

    JsonObject addPerson(Customer c, List<JsonObject> people, JsonObject body, String idKey) {
        if (str(body, "Firstname").isEmpty()) {
            return reply(false, "First name is required", null);
        }
        int id = nextId++;
        String name = (str(body, "Firstname") + " " + str(body, "LastName")).trim();
        JsonObject p = json(idKey, id, idKey.replace("Id", "Name"), name, "Firstname", str(body, "Firstname"), "LastName", str(body, "LastName"),
                "MemberID", c.memberId, "LoanAcNo", c.loginId, "MobileNo", str(body, "MobileNo"), "AlternateMobileNumber", str(body, "AlternateMobileNo"),
                "Gender", str(body, "Gender"), "DOB", str(body, "BirthDate"), "MartialStatus", str(body, "MaritalStatus"),
                "AadhaarNo", str(body, "AadhaarNo"), "PanNo", str(body, "PanNo"), "EntryDate", DAY.format(new Date()), "Status", 1);
        people.add(p);
        return reply(true, name + " saved", json("CoAppID", id));
    }

    JsonObject personAddress(Customer c, List<JsonObject> people, JsonObject body) {
        if (people.isEmpty()) {
            return reply(false, "Add the person's details first", null);
        }
        JsonObject p = people.get(people.size() - 1);
        for (String key : body.keySet()) {
            p.add("Address." + key, body.get(key));
        }
        return reply(true, "Address saved", ids(c));
    }

    JsonObject personDocuments(Customer c, List<JsonObject> people, JsonObject body, boolean coApplicant) {
        if (people.isEmpty() || str(body, "DocumentImg").isEmpty() || str(body, "DocumentImg2").isEmpty()) {
            return reply(false, "Both document images are required", null);
        }
        people.get(people.size() - 1).addProperty("Photo", str(body, "DocumentType"));
        if (coApplicant) {
            c.coAppDocs = true;
        } else {
            c.guarantorDocs = true;
        }
        return reply(true, "Documents uploaded", ids(c));
    }

    // ---------------------------------------------------------------- bank and KYC

    JsonObject savedBank(String customerId, Customer c) {
        Customer owner = c;
        for (Customer x : byMobile.values()) {
            if (String.valueOf(x.customerId).equals(customerId)) {
                owner = x;
            }
        }
        return owner.bank == null ? reply(false, "No bank detail found", null) : reply(true, null, owner.bank);
    }

    JsonObject addBank(Customer c, JsonObject body) {
        Customer owner = byMember(str(body, "MemberID"));
        JsonArray items = body.getAsJsonArray("Data");
        if (owner == null || items == null || items.size() == 0) {
            return reply(false, "Member and bank detail are required", null);
        }
        JsonObject d = items.get(0).getAsJsonObject();
        if (find("ifsc", "IFSC", str(d, "IFSCCode")) == null || str(d, "AccountNumber").isEmpty()) {
            return reply(false, "Invalid bank detail", null);
        }
        String micr = str(d, "MICRNo").replaceAll("\\D", "");
        owner.bank = json("AppBankId", nextId++, "BankId", d.get("BankId").getAsInt(), "MemberId", owner.memberId, "BankName", str(d, "BankName"),
                "AccountType", str(d, "AccountType"), "AccountNo", str(d, "AccountNumber"), "MICRNo", micr.isEmpty() ? 0 : Integer.parseInt(micr),
                "IFSCCode", str(d, "IFSCCode"), "BranchAddress", str(d, "BranchAddress"), "BranchName", str(d, "BranchAddress"),
                "AccountHolder", str(d, "AccountHolderName"), "EntryDate", DAY.format(new Date()), "status", 1);
        return reply(true, "Bank detail saved", null);
    }

    JsonObject addKyc(Customer c, JsonObject body) {
        Customer owner = byMember(str(body, "MemberID"));
        JsonArray items = body.getAsJsonArray("Data");
        if (owner == null || items == null || items.size() == 0) {
            return reply(false, "Select at least one document", null);
        }
        for (JsonElement e : items) {
            JsonObject d = e.getAsJsonObject();
            int id = nextId++;
            String image = "KycImages/" + id + ".jpg";
            images.put(image, Base64.getMimeDecoder().decode(str(d, "KYCDoc")));
            owner.kycs.add(json("KYCDocDetailID", id, "KYCName", str(d, "KYCName"), "KYCType", str(d, "KYCType"), "KycNo", str(d, "NoID"),
                    "KycTakenFrom", str(d, "KycTakenFrom"), "KycImage", image, "LoginID", owner.loginId));
        }
        return reply(true, items.size() + " KYC document(s) uploaded", null);
    }

    interface Rows {
        List<JsonObject> of(Customer c);
    }

    static JsonObject list(Customer c, Rows rows) {
        JsonArray out = new JsonArray();
        if (c != null) {
            rows.of(c).forEach(out::add);
        }
        return reply(true, null, out);
    }

    // ---------------------------------------------------------------- loans, collection, fees, payments

    JsonObject loans(Customer c, String type) {
        JsonArray out = new JsonArray();
        if (c != null && c.plan != null) {
            double total = 0;
            try {
                for (JsonElement r : schedule(planAmount(c), Double.parseDouble(str(c.plan, "InterestRate")), Integer.parseInt(str(c.plan, "LoanTenure")),
                        DAY.parse(str(c.plan, "ApprovalDate")), scheme(str(c.plan, "LoanCode")))) {
                    total += r.getAsJsonObject().get("TotalDue").getAsDouble();
                }
            } catch (Exception ignored) {
            }
            boolean completed = paid(c) >= total;
            if (type.equalsIgnoreCase("All") || type.equalsIgnoreCase(completed ? "Completed" : "Running")) {
                out.add(json("MemberId", c.memberId, "Name", (str(c.lead, "Firstname") + " " + str(c.lead, "LastName")).trim(),
                        "LoanAmount", planAmount(c), "RequestAmount", planAmount(c), "DisbursementAmount", planAmount(c),
                        "DisbursementApprovalDate", str(c.plan, "ApprovalDate"), "LoanApprovalDate", str(c.plan, "ApprovalDate"),
                        "CaseNo", c.loginId, "DoB", str(c.lead, "DoB"), "AadhaarNo", str(c.lead, "AadhaarNo"), "PanNumber", str(c.lead, "PanNo"),
                        "FatherName", str(c.lead, "FatherName"), "MobileNumber", c.mobile, "LoanStatus", completed ? 2 : 1, "DisbursementStatus", true));
            }
        }
        return reply(true, null, out);
    }

    static int daysPastDue(String firstDue, double amountDue) {
        try {
            return amountDue <= 0 ? 0 : (int) Math.max(0, (System.currentTimeMillis() - DAY.parse(firstDue).getTime()) / 86_400_000L);
        } catch (Exception e) {
            return 0;
        }
    }

    JsonObject collectionMember(JsonObject m) {
        double due = m.get("EMI").getAsDouble() * m.get("InstalmentsDue").getAsInt() - m.get("Paid").getAsDouble();
        return json("MemberID", str(m, "MemberID"), "Name", str(m, "Name"), "LoanAcNo", str(m, "LoanAcNo"), "PhoneNumber", str(m, "PhoneNumber"),
                "AmountDue", Math.max(0, due), "DPD", String.valueOf(daysPastDue(str(m, "FirstDueDate"), due)), "EMIDue", m.get("EMI").getAsDouble(),
                "LoanType", str(m, "LoanType"));
    }

    JsonObject collectionMembers(Customer c, String loginId, String phone) {
        JsonArray out = new JsonArray();
        for (JsonElement e : section("collectionMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (loginId.isEmpty() ? str(m, "PhoneNumber").equals(phone) || phone.isEmpty() : str(m, "LoanAcNo").equals(loginId)) {
                out.add(collectionMember(m));
            }
        }
        Customer own = loginId.isEmpty() ? c : byLogin(loginId);
        if (own != null && own.plan != null && (loginId.isEmpty() || loginId.equals(own.loginId))) {
            double due = Math.max(0, dueToDate(own) - paid(own));
            out.add(json("MemberID", own.memberId, "Name", (str(own.lead, "Firstname") + " " + str(own.lead, "LastName")).trim(),
                    "LoanAcNo", own.loginId, "PhoneNumber", own.mobile, "AmountDue", due, "DPD", "0", "LoanType", str(own.plan, "AssetType")));
        }
        return out.size() == 0 ? reply(false, "No member found for collection", out) : reply(true, null, out);
    }

    JsonObject collectionDetail(String loanAcNo) {
        for (JsonElement e : section("collectionMembers")) {
            if (str(e.getAsJsonObject(), "LoanAcNo").equals(loanAcNo)) {
                JsonObject m = collectionMember(e.getAsJsonObject());
                return reply(true, null, json("LoanAcNo", loanAcNo, "CustomerName", str(m, "Name"), "MobileNo", str(m, "PhoneNumber"),
                        "LoanType", str(m, "LoanType"), "EMIDue", m.get("EMIDue").getAsDouble(), "TotalDue", m.get("AmountDue").getAsDouble(),
                        "AmountDue", String.valueOf(m.get("AmountDue").getAsDouble()), "DPD", str(m, "DPD")));
            }
        }
        Customer c = byLogin(loanAcNo);
        if (c == null || c.plan == null) {
            return reply(false, "Loan account not found", null);
        }
        double due = Math.max(0, dueToDate(c) - paid(c));
        return reply(true, null, json("LoanAcNo", loanAcNo, "CustomerName", (str(c.lead, "Firstname") + " " + str(c.lead, "LastName")).trim(),
                "MobileNo", c.mobile, "TotalDue", due, "AmountDue", String.valueOf(due), "DPD", "0"));
    }

    /** The processing charge on the sanctioned amount and its GST: CGST and SGST within the lender's state, IGST outside it. */
    JsonObject loanRegDetail(Customer c) {
        if (c == null || c.plan == null) {
            return reply(false, "No sanctioned loan for this login id", null);
        }
        JsonObject fees = master.getAsJsonObject("fees");
        double amount = planAmount(c);
        double charge = Math.round(amount * fees.get("ProcessingChargePercent").getAsDouble()) / 100.0;
        boolean sameState = str(c.lead, "address.PermanentState").equalsIgnoreCase(str(fees, "LenderState"));
        double cgst = sameState ? Math.round(charge * fees.get("CGSTPercent").getAsDouble()) / 100.0 : 0;
        double sgst = sameState ? Math.round(charge * fees.get("SGSTPercent").getAsDouble()) / 100.0 : 0;
        double igst = sameState ? 0 : Math.round(charge * fees.get("IGSTPercent").getAsDouble()) / 100.0;
        return reply(true, "Loan registration detail", json("LoginID", c.loginId, "LoanAcNo", c.loginId, "LoanAmount", amount,
                "LoanApprovalDate", str(c.plan, "ApprovalDate"), "ProcessingCharge", charge, "CGSTOnPCharge", cgst, "SGSTOnPCharge", sgst, "IGSTOnPCharge", igst));
    }

    JsonObject payment(Customer c, double amount, double emiPaid, String type, String status) {
        int id = nextId++;
        JsonObject p = json("OrderID", "ORD" + id, "OrderNo", String.valueOf(id), "LoginID", c.loginId, "UserID", c.memberId,
                "PaidAmount", amount, "EMIPaid", emiPaid, "APIType", type, "PaymentStatus", status, "EntryDate", DAY.format(new Date()), "EntrySource", "App");
        c.payments.add(p);
        return p;
    }

    JsonObject paymentRequest(Customer c) {
        JsonObject detail = loanRegDetail(c);
        if (!detail.get("Status").getAsBoolean()) {
            return detail;
        }
        JsonObject d = detail.getAsJsonObject("Data");
        double total = d.get("ProcessingCharge").getAsDouble() + d.get("CGSTOnPCharge").getAsDouble() + d.get("SGSTOnPCharge").getAsDouble() + d.get("IGSTOnPCharge").getAsDouble();
        payment(c, Math.round(total * 100) / 100.0, 0, "Processing Fee", "PENDING");
        return reply(true, "Payment request of " + Math.round(total * 100) / 100.0 + " registered", json("LoanAcNo", c.loginId));
    }

    JsonObject transactionOtp(JsonObject body) {
        Customer c = byMember(str(body, "MemberId"));
        if (c == null) {
            return reply(false, "Member not found", json("RESPONSE", "Failure", "MESSAGE", "Member not found"));
        }
        String unique = "TXN" + nextId++;
        String code = otp();
        txnOtps.put(unique, code + "|" + str(body, "AMOUNT"));
        sms(c.mobile, "your transaction OTP is " + code);
        return reply(true, "OTP sent", json("MemberId", c.memberId, "UNIQUEID", unique, "RESPONSE", "Success", "MESSAGE", "OTP sent to " + c.mobile));
    }

    JsonObject transaction(JsonObject body) {
        Customer c = byMember(str(body, "MemberId"));
        String expected = txnOtps.get(str(body, "UNIQUEID"));
        if (c == null || expected == null || !expected.equals(str(body, "OTP") + "|" + str(body, "AMOUNT"))) {
            return reply(true, "Transaction failed", json("RESPONSE", "FAILURE", "MESSAGE", "Invalid OTP", "UNIQUEID", str(body, "UNIQUEID")));
        }
        txnOtps.remove(str(body, "UNIQUEID"));
        double amount = Double.parseDouble(str(body, "AMOUNT"));
        JsonObject p = payment(c, amount, amount, "Bank Transfer", "SUCCESS");
        return reply(true, "Transaction successful", json("MemberId", c.memberId, "UNIQUEID", str(body, "UNIQUEID"), "RESPONSE", "SUCCESS",
                "MESSAGE", "Paid " + amount + " to " + str(body, "CREDITACC"), "REQID", str(p, "OrderID")));
    }

    JsonObject payments(Customer c) {
        JsonArray out = new JsonArray();
        if (c != null) {
            c.payments.forEach(out::add);
        }
        return out.size() == 0 ? reply(false, "Record not found", out) : reply(true, null, out);
    }
}
