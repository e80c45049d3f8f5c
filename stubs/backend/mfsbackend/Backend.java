/*
 * Stands for the mobile-money backend the app talks to (REST/JSON, "Authorization: Bearer" tokens),
 * which can't be had here: a small working replacement on this machine's loopback address, started
 * by the tests and by the README's start command. State lives in memory, seeded from seed.json:
 * agents and subscribers with wallets, the OTPs and tokens it issues, PINs, transfers that move
 * money (the history and details are built from them), Amal bank accounts, remittance countries,
 * cities, branches, purposes and customers. Amounts travel in plain Gson's form of joda-money's
 * BigMoney, the form the app's Gson reads.
 */
package mfsbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class Backend {

    private static final Gson GSON = new Gson();
    private static final Set<String> OPEN_PATHS = Set.of("/request-otp", "/get-otp-login-token", "/user/get-country-code");
    private static final String PIN_MISMATCH = "Pincode does not match";

    private final HttpServer server;
    private final Seed seed;
    private final Map<String, String> pendingOtps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, String> notificationTokens = new HashMap<>();
    private final Map<Integer, List<String>> linkedCustomers = new HashMap<>();
    private final List<Transfer> transfers = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int sequence = 5000;

    /** Loads a fresh copy of the seed and serves it on 127.0.0.1:port. */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Backend(int port) throws IOException {
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = new GsonBuilder()
                    .registerTypeAdapter(BigMoney.class, (JsonDeserializer<BigMoney>) (json, type, ctx) -> BigMoney.parse(json.getAsString()))
                    .create().fromJson(reader, Seed.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    // ---- state access for tests ----

    public synchronized String lastOtp(String msisdn) {
        return lastOtps.get(norm(msisdn));
    }

    /** Wallet balance of the agent or subscriber with this number. */
    public synchronized BigMoney balanceOf(String msisdn) {
        return byMsisdn(msisdn).balance;
    }

    public synchronized BigMoney bankBalance(String accountNo) {
        return bank(accountNo).balance;
    }

    public synchronized String linkedAccount(String agentMsisdn) {
        return byMsisdn(agentMsisdn).amalBankAccountId;
    }

    public synchronized String pin(String msisdn) {
        return byMsisdn(msisdn).pin;
    }

    public synchronized int userId(String msisdn) {
        return byMsisdn(msisdn).id;
    }

    public synchronized String notificationToken(int userId) {
        return notificationTokens.get(userId);
    }

    /** Key of the newest remittance customer (remitter or beneficiary) with this mobile, else null. */
    public synchronized String customerKey(String mobile) {
        String key = null;
        for (Customer c : seed.customers) {
            if (c.mob.equals(norm(mobile))) key = c.customerkey;
        }
        return key;
    }

    public synchronized String lastTransferId() {
        return transfers.isEmpty() ? null : transfers.get(transfers.size() - 1).transferId;
    }

    /** A token as get-otp-login-token issues it, for tests that start with a stored login. */
    public synchronized String issueToken(String msisdn) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, byMsisdn(msisdn).id);
        return token;
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        Object out;
        try {
            if (!OPEN_PATHS.contains(path) && !path.startsWith("/image/") && !authorized(exchange)) {
                throw new Fail(401, "Unauthorized");
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            out = route(path, body.isBlank() ? new JsonObject() : GSON.fromJson(body, JsonObject.class));
        } catch (Fail f) {
            code = f.code;
            out = failed(f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = failed("Invalid request: " + e.getMessage());
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            type = "image/png";
        } else if (out instanceof String) {
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else {
            bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private boolean authorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") && tokens.containsKey(header.substring(7));
    }

    private Object route(String path, JsonObject in) {
        if (path.startsWith("/image/") && path.endsWith("/get")) {
            String file = path.substring("/image/".length(), path.length() - "/get".length());
            User owner = users().filter(u -> file.equals(u.photo)).findFirst().orElseThrow(() -> new Fail(404, "No such image"));
            return png(owner.id);
        }
        switch (path) {
            case "/user/get-country-code":
                return seed.countryCode;
            case "/request-otp":
                return requestOtp(in);
            case "/get-otp-login-token":
                return loginToken(in);
            case "/user/change-pincode":
                return changePin(in);
            case "/user/get-agent-short-info":
                return userInfo(user(num(in, "agentId"), "AGENT"));
            case "/user/get-subscriber-short-info":
                return subscriberInfo(in);
            case "/user/get-agent-balance":
                return map("balance", user(num(in, "userId"), "AGENT").balance);
            case "/update-notification-token":
                notificationTokens.put(user(num(in, "userId"), null).id, str(in, "notificationToken"));
                return map("status", "Success");
            case "/transfer/subscriber-cash-in":
                return cashIn(in);
            case "/transfer/agent-mini-statement":
                return miniStatement(str(in, "agentWalletId"));
            case "/transfer/get-transfer-detail":
                return transferDetail(in);
            case "/transfer/amal-bank/link-external-agent":
                return linkBank(in);
            case "/transfer/amal-bank/check-external-agent-balance":
                return map("status", "Success", "balance", linkedBank(agentWithPin(in)).balance);
            case "/transfer/amal-bank/get-account-name": {
                BankAccount account = bank(str(in, "bankAccountId"));
                return map("bankAccountId", account.accountNo, "bankAccountName", account.name);
            }
            case "/transfer/external-agent-to-bank-transfer": {
                User agent = agentWithPin(in);
                return bankDeposit("AMAL_BANK_SUBSCRIBER_DEPOSIT", agent, linkedBank(agent), in);
            }
            case "/transfer/amal-bank/agent-deposit-other-account": {
                User agent = agentWithPin(in);
                return bankDeposit("AMAL_BANK_AGENT_DEPOSIT_OTHER_BANK", agent, bank(str(in, "otherBankAccountId")), in);
            }
            case "/transfer/amal-bank/withdraw":
                return bankWithdraw(in);
            case "/api/amal-express/amal-express-purpose-list":
                return map("purposeList", seed.purposes);
            case "/api/amal-express/amal-express-phone-country-list":
                return map("countries", seed.phoneCountries);
            case "/api/amal-express/amal-express-country-list":
                return seed.countries.stream().map(c -> map("countryId", c.countryId, "countryName", c.countryName)).collect(Collectors.toList());
            case "/api/amal-express/amal-express-city-list":
                return cities(num(in, "countryId"));
            case "/api/amal-express/amal-express-branch-list":
                return branches(num(in, "cityId"));
            case "/api/amal-express/amal-express-get-remitter":
                return findCustomers(in, "REMITTER");
            case "/api/amal-express/amal-express-get-beneficiary":
                return findCustomers(in, "BENEFICIARY");
            case "/api/amal-express/amal-express-create-remitter":
                return createCustomer(in, "REMITTER");
            case "/api/amal-express/amal-express-create-beneficiary":
                return createCustomer(in, "BENEFICIARY");
            case "/api/amal-express/amal-express-remittance-commission":
                return map("commissionInfo", commission(money(in, "amountToSend"), num(in, "destinationBranchKey")));
            case "/transfer/amal-express/external-agent-send-remmittance":
                return sendRemittance(in);
            case "/transfer/amal-express/link-beneficiary-account": {
                User agent = agentWithPin(in);
                Customer customer = customer(str(in, "customerKey"), null);
                linkedCustomers.computeIfAbsent(agent.id, id -> new ArrayList<>()).add(customer.customerkey);
                return map("status", "Success");
            }
            default:
                throw new Fail(404, "No such endpoint: " + path);
        }
    }

    // ---- login and users ----

    private Object requestOtp(JsonObject in) {
        User user = findByMsisdn(str(in, "msisdn"));
        if (user == null || !"AGENT".equals(user.userType)) {
            throw new Fail(404, "No agent account is registered with this number");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        pendingOtps.put(user.msisdn, otp);
        lastOtps.put(user.msisdn, otp);
        System.out.println("[backend] OTP for " + user.msisdn + ": " + otp);
        return map("status", "Success", "message", "OTP sent to " + user.msisdn);
    }

    private Object loginToken(JsonObject in) {
        User user = findByMsisdn(str(in, "msisdn"));
        String otp = user == null ? null : pendingOtps.get(user.msisdn);
        if (otp == null || !otp.equals(str(in, "pincode"))) {
            throw new Fail(400, "Invalid OTP");
        }
        pendingOtps.remove(user.msisdn);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return map("token", token, "msisdn", user.msisdn, "userId", user.id, "userType", user.userType,
                "pincodeStatus", user.pincodeStatus);
    }

    private Object changePin(JsonObject in) {
        User user = user(num(in, "userId"), null);
        if (!user.pin.equals(str(in, "currentPincode"))) throw new Fail(400, PIN_MISMATCH);
        String newPin = str(in, "newPincode");
        if (newPin == null || !newPin.matches("\\d{4}")) throw new Fail(400, "The new pincode must have four digits");
        user.pin = newPin;
        user.pincodeStatus = "ACTIVE_STATE";
        return map("status", "Success", "message", "Pincode changed");
    }

    private Object subscriberInfo(JsonObject in) {
        String msisdn = str(in, "subscriberMsisdn");
        User user = msisdn != null ? findByMsisdn(msisdn)
                : users().filter(u -> u.id == num(in, "subscriberId")).findFirst().orElse(null);
        if (user == null || !"SUBSCRIBER".equals(user.userType)) throw new Fail(404, "Subscriber not found");
        return userInfo(user);
    }

    private Map<String, Object> userInfo(User u) {
        boolean agent = "AGENT".equals(u.userType);
        return map("id", u.id, "firstName", u.firstName, "secondName", u.secondName, "thirdName", u.thirdName,
                "fourthName", u.fourthName, "gender", u.gender, "userType", u.userType, "msisdn", u.msisdn,
                "address", u.address, "email", u.email, agent ? "agentScannedPhoto" : "subscriberScannedPhoto", u.photo,
                "countryCode", seed.countryCode, "defaultCurrencyCode", u.balance.getCurrencyUnit().getCode(),
                "pincodeStatus", u.pincodeStatus, "status", "ACTIVE", "walletId", u.walletId, "balance", u.balance,
                "minBalanceForTransaction", BigMoney.zero(u.balance.getCurrencyUnit()),
                "commissionBalance", agent ? u.commissionBalance : null, "amalBankAccountId", u.amalBankAccountId);
    }

    private User agentWithPin(JsonObject in) {
        User agent = user(num(in, "userId"), "AGENT");
        if (!agent.pin.equals(str(in, "pincode"))) throw new Fail(400, PIN_MISMATCH);
        return agent;
    }

    // ---- transfers ----

    private Object cashIn(JsonObject in) {
        User agent = account(str(in, "fromAccountId"));
        if (agent == null || !"AGENT".equals(agent.userType)) throw new Fail(404, "Agent wallet not found");
        if (!agent.pin.equals(str(in, "pincode"))) throw new Fail(400, PIN_MISMATCH);
        User subscriber = account(str(in, "toAccountId"));
        if (subscriber == null || !"SUBSCRIBER".equals(subscriber.userType)) throw new Fail(404, "Subscriber not found");
        BigMoney amount = money(in, "amount");
        Transfer t = debit("SUBSCRIBER_CASH_IN", agent, amount, BigMoney.zero(amount.getCurrencyUnit()), "Cash in to " + subscriber.msisdn, in);
        subscriber.balance = subscriber.balance.plus(amount);
        t.toAccountId = subscriber.walletId;
        t.toUserId = subscriber.id;
        t.toUserName = subscriber.fullName();
        t.toMsisdn = subscriber.msisdn;
        t.phoneNumber = subscriber.msisdn;
        return transferReply(t, "Cash in of " + amount + " to " + subscriber.msisdn + " done");
    }

    private Object bankDeposit(String type, User agent, BankAccount account, JsonObject in) {
        BigMoney amount = money(in, "amount");
        Transfer t = debit(type, agent, amount, BigMoney.zero(amount.getCurrencyUnit()), "Deposit to bank account " + account.accountNo, in);
        account.balance = account.balance.plus(amount);
        t.toAccountId = account.accountNo;
        t.toUserName = account.name;
        t.bankAccountNumber = account.accountNo;
        t.bankTransferId = "AB" + t.transferId.substring(2);
        return transferReply(t, "Deposit of " + amount + " to " + account.accountNo + " done");
    }

    private Object bankWithdraw(JsonObject in) {
        User agent = agentWithPin(in);
        BankAccount account = linkedBank(agent);
        BigMoney amount = money(in, "amount");
        if (account.balance.isLessThan(amount)) throw new Fail(400, "Insufficient bank balance");
        account.balance = account.balance.minus(amount);
        agent.balance = agent.balance.plus(amount);
        Transfer t = record("AMAL_BANK_SUBSCRIBER_WITHDRAW", amount, BigMoney.zero(amount.getCurrencyUnit()), "Withdraw from bank account " + account.accountNo, in);
        t.fromAccountId = account.accountNo;
        t.fromUserName = account.name;
        t.toAccountId = agent.walletId;
        t.toUserId = agent.id;
        t.toUserName = agent.fullName();
        t.toMsisdn = agent.msisdn;
        t.bankAccountNumber = account.accountNo;
        t.bankTransferId = "AB" + t.transferId.substring(2);
        return transferReply(t, "Withdrawal of " + amount + " from " + account.accountNo + " done");
    }

    private Object sendRemittance(JsonObject in) {
        User agent = agentWithPin(in);
        Customer remitter = customer(str(in, "remitterCustomerKey"), "REMITTER");
        Customer beneficiary = customer(str(in, "beneficiaryCustomerKey"), "BENEFICIARY");
        BigMoney amount = money(in, "amountToSend");
        int branchKey = num(in, "destinationBranchKey");
        Transfer t = debit("EXTERNAL_AGENT_SEND_REMITTANCE", agent, amount, commission(amount, branchKey),
                "Remittance to " + beneficiary.fullName(), in);
        String transactionNo = "AE" + (700000 + sequence);
        t.toAccountId = "AMAL-EXPRESS-" + branchKey;
        t.toUserName = beneficiary.fullName();
        t.toMsisdn = beneficiary.mob;
        t.phoneNumber = beneficiary.mob;
        t.remittanceStatus = "SENT";
        t.metadata = GSON.toJson(map("beneficiaryCustomerKey", beneficiary.customerkey, "ownCustomerKey", remitter.customerkey,
                "participantPhoneNumber", beneficiary.mob, "beneficiaryFirstName", beneficiary.firstName,
                "beneficiaryMiddleName", beneficiary.middleName, "beneficiaryLastName", beneficiary.lastName,
                "beneficiaryMobile", beneficiary.mob, "ownPhoneNumber", remitter.mob, "beneficiaryCity", beneficiary.cityId,
                "beneficiaryName", beneficiary.fullName(), "transactionNo", transactionNo,
                "destinationCountry", countryOfBranch(branchKey).countryId, "destinationBranchKey", branchKey,
                "transferType", t.transferType));
        return transferReply(t, "Remittance of " + amount + " to " + beneficiary.fullName() + " sent, transaction no " + transactionNo);
    }

    /** Takes amount plus charge from the wallet and records the transfer from it. */
    private Transfer debit(String type, User from, BigMoney amount, BigMoney charge, String description, JsonObject in) {
        BigMoney total = amount.plus(charge);
        if (from.balance.isLessThan(total)) throw new Fail(400, "Insufficient balance");
        from.balance = from.balance.minus(total);
        Transfer t = record(type, amount, charge, description, in);
        t.fromAccountId = from.walletId;
        t.fromUserId = from.id;
        t.fromUserName = from.fullName();
        t.fromMsisdn = from.msisdn;
        return t;
    }

    private Transfer record(String type, BigMoney amount, BigMoney charge, String description, JsonObject in) {
        Transfer t = new Transfer();
        t.transferId = "TX" + (++sequence);
        t.transferType = type;
        t.amount = amount;
        t.serviceCharge = charge;
        t.smallDescription = description;
        t.narration = str(in, "narration");
        t.transactionDate = System.currentTimeMillis();
        transfers.add(t);
        return t;
    }

    private Map<String, Object> transferReply(Transfer t, String message) {
        System.out.println("[backend] " + t.transferId + ": " + message);
        return map("status", "Success", "message", message, "transferId", t.transferId);
    }

    /** The wallet's transfers, newest first, each as seen from that wallet. */
    private Object miniStatement(String walletId) {
        List<JsonElement> list = new ArrayList<>();
        for (int i = transfers.size() - 1; i >= 0; i--) {
            Transfer t = transfers.get(i);
            if (Objects.equals(walletId, t.fromAccountId) || Objects.equals(walletId, t.toAccountId)) {
                list.add(view(t, walletId));
            }
        }
        return list;
    }

    private Object transferDetail(JsonObject in) {
        String accountId = str(in, "accountId");
        Transfer t = transfers.stream().filter(x -> x.transferId.equals(str(in, "transferId"))).findFirst()
                .filter(x -> accountId == null || accountId.equals(x.fromAccountId) || accountId.equals(x.toAccountId))
                .orElseThrow(() -> new Fail(404, "Transfer not found"));
        return view(t, accountId);
    }

    private JsonElement view(Transfer t, String accountId) {
        JsonObject json = GSON.toJsonTree(t).getAsJsonObject();
        json.addProperty("operationType", Objects.equals(accountId, t.toAccountId) ? "DEPOSIT" : "WITHDRAW");
        return json;
    }

    // ---- bank ----

    private Object linkBank(JsonObject in) {
        User agent = agentWithPin(in);
        BankAccount account = bank(str(in, "amalBankAccountNumber"));
        agent.amalBankAccountId = account.accountNo;
        return map("status", "Success", "message", "Bank account " + account.accountNo + " linked");
    }

    private BankAccount linkedBank(User agent) {
        if (agent.amalBankAccountId == null) throw new Fail(400, "No bank account is linked");
        return bank(agent.amalBankAccountId);
    }

    private BankAccount bank(String accountNo) {
        return seed.bankAccounts.stream().filter(a -> a.accountNo.equals(accountNo)).findFirst()
                .orElseThrow(() -> new Fail(404, "Bank account not found"));
    }

    // ---- remittance ----

    private Object cities(int countryId) {
        List<Map<String, Object>> list = seed.countries.stream().filter(c -> c.countryId == countryId)
                .flatMap(c -> c.cities.stream()).map(c -> map("cityId", c.cityId, "cityName", c.cityName))
                .collect(Collectors.toList());
        if (list.isEmpty()) throw new Fail(404, "No cities found for this country");
        return list;
    }

    private Object branches(int cityId) {
        List<Map<String, Object>> list = allCities().filter(c -> c.cityId == cityId).flatMap(c -> c.branches.stream())
                .map(b -> map("branchKey", b.branchKey, "branchName", b.branchName)).collect(Collectors.toList());
        if (list.isEmpty()) throw new Fail(404, "No branches found for this city");
        return list;
    }

    private Object findCustomers(JsonObject in, String type) {
        String mobile = norm(str(in, "mobile"));
        return map("customerDetails", seed.customers.stream().filter(c -> c.type.equals(type) && c.mob.equals(mobile))
                .map(this::customerView).collect(Collectors.toList()));
    }

    private Map<String, Object> customerView(Customer c) {
        return map("customerkey", c.customerkey, "name", c.fullName(), "firstName", c.firstName, "middleName", c.middleName,
                "lastName", c.lastName, "address", c.address, "mob", c.mob,
                "cityName", allCities().filter(x -> x.cityId == c.cityId).findFirst().map(x -> x.cityName).orElse(null),
                "countryName", seed.countries.stream().filter(x -> x.countryId == c.countryId).findFirst().map(x -> x.countryName).orElse(null),
                "cityId", c.cityId, "countryId", c.countryId, "branchKey", c.branchKey);
    }

    private Object createCustomer(JsonObject in, String type) {
        Customer c = new Customer();
        c.type = type;
        c.firstName = str(in, "firstName");
        c.middleName = str(in, "middleName");
        c.lastName = str(in, "lastName");
        c.mob = norm(str(in, "mobile"));
        c.address = str(in, "address");
        c.gender = str(in, "gender");
        c.countryId = num(in, "country");
        c.cityId = num(in, "city");
        c.branchKey = num(in, "branchKey");
        if (c.firstName == null || c.mob.isEmpty()) throw new Fail(400, "Name and mobile are required");
        boolean placeKnown = seed.countries.stream().filter(x -> x.countryId == c.countryId).flatMap(x -> x.cities.stream())
                .filter(x -> x.cityId == c.cityId).flatMap(x -> x.branches.stream()).anyMatch(b -> b.branchKey == c.branchKey);
        if (!placeKnown) throw new Fail(400, "Unknown country, city or branch");
        if (seed.customers.stream().anyMatch(x -> x.type.equals(type) && x.mob.equals(c.mob))) {
            throw new Fail(409, "A customer with this mobile already exists");
        }
        c.customerkey = (type.equals("REMITTER") ? "RM-" : "BN-") + (++sequence);
        seed.customers.add(c);
        return map("status", "Success", "customerkey", c.customerkey);
    }

    private Customer customer(String key, String type) {
        return seed.customers.stream().filter(c -> c.customerkey.equals(key) && (type == null || c.type.equals(type)))
                .findFirst().orElseThrow(() -> new Fail(404, "Customer not found"));
    }

    /** The destination country's percentage of the amount, at least the seed's minimum. */
    private BigMoney commission(BigMoney amount, int branchKey) {
        BigMoney commission = amount.multipliedBy(countryOfBranch(branchKey).commissionPercent.movePointLeft(2))
                .withCurrencyScale(RoundingMode.HALF_UP);
        return commission.isLessThan(seed.minimumCommission) ? seed.minimumCommission : commission;
    }

    private Country countryOfBranch(int branchKey) {
        return seed.countries.stream().filter(c -> c.cities.stream().flatMap(x -> x.branches.stream()).anyMatch(b -> b.branchKey == branchKey))
                .findFirst().orElseThrow(() -> new Fail(404, "Branch not found"));
    }

    private Stream<City> allCities() {
        return seed.countries.stream().flatMap(c -> c.cities.stream());
    }

    // ---- helpers ----

    private Stream<User> users() {
        return Stream.concat(seed.agents.stream(), seed.subscribers.stream());
    }

    private User user(int id, String type) {
        return users().filter(u -> u.id == id && (type == null || type.equals(u.userType))).findFirst()
                .orElseThrow(() -> new Fail(404, "User not found"));
    }

    private User findByMsisdn(String msisdn) {
        return users().filter(u -> u.msisdn.equals(norm(msisdn))).findFirst().orElse(null);
    }

    private User byMsisdn(String msisdn) {
        return Objects.requireNonNull(findByMsisdn(msisdn), "no user with msisdn " + msisdn);
    }

    /** A wallet named by its id or by its owner's number. */
    private User account(String id) {
        return id == null ? null : users().filter(u -> u.walletId.equals(id) || u.msisdn.equals(norm(id))).findFirst().orElse(null);
    }

    private static String norm(String msisdn) {
        return msisdn == null ? "" : msisdn.replaceAll("[^+0-9]", "");
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject in, String key) {
        if (str(in, key) == null) throw new Fail(400, key + " is missing");
        return in.get(key).getAsInt();
    }

    /**
     * Reads plain Gson's BigMoney form {"currency":{"code":..},"amount":..}, at the currency's scale
     * (more decimals than the currency has are refused).
     */
    private static BigMoney money(JsonObject in, String key) {
        if (!in.has(key) || !in.get(key).isJsonObject()) throw new Fail(400, key + " is missing");
        JsonObject m = in.getAsJsonObject(key);
        BigMoney amount = BigMoney.of(CurrencyUnit.of(m.getAsJsonObject("currency").get("code").getAsString()), m.get("amount").getAsBigDecimal()).withCurrencyScale();
        if (!amount.isPositive()) throw new Fail(400, "The amount must be positive");
        return amount;
    }

    private static Map<String, Object> failed(String message) {
        return map("status", "failed", "message", message);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A 64x64 PNG avatar (head and shoulders on a colour of its own), made in memory. */
    private static byte[] png(int id) {
        int size = 64;
        int[] bg = {40 + id * 67 % 150, 80 + id * 41 % 120, 120 + id * 29 % 100};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                int dx = x - 32;
                boolean figure = dx * dx + (y - 24) * (y - 24) < 144 || dx * dx * 484 + (y - 64) * (y - 64) * 576 < 278784;
                for (int c : bg) raw.write(figure ? 240 : c);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
            deflater.write(raw.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- state ----

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class User {
        int id;
        String userType, msisdn, firstName, secondName, thirdName, fourthName, gender, address, email, photo;
        String pin, pincodeStatus, walletId, amalBankAccountId;
        BigMoney balance, commissionBalance;

        String fullName() {
            return Stream.of(firstName, secondName, thirdName, fourthName).filter(Objects::nonNull).collect(Collectors.joining(" "));
        }
    }

    static class BankAccount {
        String accountNo, name;
        BigMoney balance;
    }

    static class Branch {
        int branchKey;
        String branchName;
    }

    static class City {
        int cityId;
        String cityName;
        List<Branch> branches = new ArrayList<>();
    }

    static class Country {
        int countryId;
        String countryName;
        BigDecimal commissionPercent;
        List<City> cities = new ArrayList<>();
    }

    static class PhoneCountry {
        String shortCode, name;
        int extension;
    }

    static class Customer {
        String customerkey, type, firstName, middleName, lastName, mob, address, gender;
        int countryId, cityId, branchKey;

        String fullName() {
            return Stream.of(firstName, middleName, lastName).filter(Objects::nonNull).collect(Collectors.joining(" "));
        }
    }

    /** Field names are the JSON keys of the transfer history and detail. */
    static class Transfer {
        String transferId, transferType, fromAccountId, toAccountId, fromUserName, toUserName, fromMsisdn, toMsisdn;
        String smallDescription, phoneNumber, narration, remittanceStatus, bankAccountNumber, bankTransferId, metadata;
        Integer fromUserId, toUserId;
        BigMoney amount, serviceCharge;
        long transactionDate;
    }

    static class Seed {
        String countryCode;
        BigMoney minimumCommission;
        List<User> agents, subscribers;
        List<BankAccount> bankAccounts;
        List<PhoneCountry> phoneCountries;
        List<Country> countries;
        List<String> purposes;
        List<Customer> customers;
    }
}
