// Stand-in for the sign-in services the app talks to: the browser authorize step (GET oauth2/authorize with a PKCE S256
// challenge, and the older GET authorise/scorecentre), the token service (POST oauth2/token for authorization_code and
// refresh_token grants, POST oauth2/revoke), the older code exchange (POST /api/1/token/scorecentre) and the video
// playback token. Tokens are plain HS256 JWTs signed with a key made at start; nothing here is a real identity service.
package com.welravel.fbscore.stubs.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Codes, refresh tokens, revoked ids and the HMAC key exist only in this object's memory, and a
 * fresh key is drawn in the constructor, so after a restart every earlier code, refresh token and
 * signed JWT fails; a deployed identity service keeps issued tokens valid across its restarts.
 */
final class AuthStandIn {
    static final String DEFAULT_USER = "stub-user-1";
    private static final long CODE_TTL_SECONDS = 600;
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

    volatile long ttlSeconds = 3600;
    /** When true (-Dstub.lenientAuth=true), oauth2/token does not compare redirect_uri and client_id with the authorize step. */
    volatile boolean lenient = Boolean.getBoolean("stub.lenientAuth");
    private final Supplier<String> issuer;
    private final byte[] key = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    private final Set<String> revokedAccessIds = ConcurrentHashMap.newKeySet();

    /** What a code or refresh token stands for. */
    record Grant(String user, String clientId, String redirectUri, String challenge, String method, String scope, long expires) {}

    AuthStandIn(Supplier<String> issuer) {
        this.issuer = issuer;
        random.nextBytes(key);
    }

    /**
     * GET oauth2/authorize (pkce=true) or authorise/scorecentre, signup/scorecentre (the older login pages): no login
     * form, the user is approved at once (login_hint picks the user id) and the browser is sent to redirect_uri?code=...
     */
    ApiServer.Reply authorize(ApiServer.Request rq, boolean pkce) {
        String redirect = rq.q("redirect_uri"), clientId = rq.q("client_id"), state = rq.q("state");
        // Any client_id and redirect_uri are taken as given, since no clients are registered here,
        // whereas an OAuth server only sends the browser to a redirect_uri registered for that
        // client.
        if (redirect == null || redirect.isEmpty() || clientId == null || clientId.isEmpty())
            return ApiServer.Reply.json(400, oauthError("invalid_request", "client_id and redirect_uri are required"));
        String challenge = rq.q("code_challenge"), method = rq.q("code_challenge_method");
        if (!"code".equals(rq.q("response_type"))) return redirectWith(redirect, "error", "unsupported_response_type", state);
        if (challenge != null && method != null && !method.equals("S256") && !method.equals("plain"))
            return redirectWith(redirect, "error", "invalid_request", state);
        if (pkce && challenge == null) return redirectWith(redirect, "error", "invalid_request", state);
        String user = rq.q("login_hint") != null ? rq.q("login_hint") : DEFAULT_USER;
        String code = randomToken();
        codes.put(code, new Grant(user, clientId, redirect, challenge, challenge == null ? null : method == null ? "plain" : method,
                rq.q("scope") == null ? "openid" : rq.q("scope"), now() + CODE_TTL_SECONDS));
        return redirectWith(redirect, "code", code, state);
    }

    /** POST oauth2/token (form): grant_type authorization_code (code, redirect_uri, client_id, code_verifier) or refresh_token. */
    ApiServer.Reply token(ApiServer.Request rq) {
        Map<String, List<String>> f = rq.form();
        String grantType = ApiServer.Request.first(f, "grant_type"), clientId = ApiServer.Request.first(f, "client_id");
        if ("authorization_code".equals(grantType)) {
            String code = ApiServer.Request.first(f, "code");
            Grant g = code == null ? null : codes.remove(code); // single use
            if (g == null || g.expires < now()) return ApiServer.Reply.json(400, oauthError("invalid_grant", "unknown, used or expired code"));
            if (!lenient && !g.redirectUri.equals(ApiServer.Request.first(f, "redirect_uri")))
                return ApiServer.Reply.json(400, oauthError("invalid_grant", "redirect_uri does not match the authorize request"));
            if (!lenient && !g.clientId.equals(clientId)) return ApiServer.Reply.json(400, oauthError("invalid_client", "client_id does not match"));
            String verifier = ApiServer.Request.first(f, "code_verifier");
            if (g.challenge != null) {
                if (verifier == null || verifier.isEmpty()) return ApiServer.Reply.json(400, oauthError("invalid_grant", "code_verifier is required"));
                String expected = g.method.equals("S256") ? B64.encodeToString(sha256(verifier)) : verifier;
                if (!expected.equals(g.challenge)) return ApiServer.Reply.json(400, oauthError("invalid_grant", "code_verifier does not match the code_challenge"));
            }
            return ApiServer.Reply.json(200, issue(g));
        }
        if ("refresh_token".equals(grantType)) {
            String rt = ApiServer.Request.first(f, "refresh_token");
            Grant g = rt == null ? null : refreshTokens.remove(rt); // rotated: the old refresh token stops working
            if (g == null) return ApiServer.Reply.json(400, oauthError("invalid_grant", "unknown or revoked refresh token"));
            if (!lenient && clientId != null && !clientId.equals(g.clientId)) {
                refreshTokens.put(rt, g);
                return ApiServer.Reply.json(400, oauthError("invalid_client", "client_id does not match"));
            }
            return ApiServer.Reply.json(200, issue(g));
        }
        return ApiServer.Reply.json(400, oauthError("unsupported_grant_type", "grant_type must be authorization_code or refresh_token"));
    }

    /** POST oauth2/revoke (form token): a refresh token stops working; an access token's jti is marked revoked. Always 200. */
    ApiServer.Reply revoke(ApiServer.Request rq) {
        String token = ApiServer.Request.first(rq.form(), "token");
        if (token == null || token.isEmpty()) return ApiServer.Reply.json(400, oauthError("invalid_request", "token is required"));
        if (refreshTokens.remove(token) == null) {
            JsonObject claims = claimsOf(token);
            if (claims != null && claims.has("jti")) revokedAccessIds.add(claims.get("jti").getAsString());
        }
        return new ApiServer.Reply(200, null);
    }

    /**
     * POST /api/1/token/scorecentre, JSON {"token": {code, grant_type, redirect_uri, client_id}} -> {access_token, token_type}.
     * Only the code is checked: the app's older login page and its exchange call name different redirect_uri/client_id.
     */
    ApiServer.Reply legacyToken(ApiServer.Request rq) {
        JsonObject t;
        try {
            t = com.google.gson.JsonParser.parseString(rq.body()).getAsJsonObject().getAsJsonObject("token");
        } catch (RuntimeException e) {
            t = null;
        }
        if (t == null) return ApiServer.Reply.json(400, withCode(oauthError("invalid_request", "body must be {\"token\": {...}}"), "AUTH_4000"));
        String code = DataSet.str(t, "code");
        Grant g = code == null ? null : codes.remove(code);
        if (g == null || g.expires < now() || !"authorization_code".equals(DataSet.str(t, "grant_type")))
            return ApiServer.Reply.json(400, withCode(oauthError("invalid_grant", "unknown, used or expired code"), "AUTH_4001"));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", jwt(claims(g, "access")));
        o.addProperty("token_type", "Bearer");
        return ApiServer.Reply.json(200, o);
    }

    /** A short-lived playback token for one video file. */
    String videoToken(String originatorHandle, String fileReference) {
        JsonObject c = new JsonObject();
        c.addProperty("iss", issuer.get());
        c.addProperty("sub", fileReference);
        c.addProperty("originator", originatorHandle);
        c.addProperty("iat", now());
        c.addProperty("exp", now() + 300);
        return jwt(c);
    }

    // ---------------------------------------------------------------------------------------------- tokens

    /** The ApiSkyToken JSON: access_token, refresh_token, id_token, token_type, expires_in, scope. */
    private JsonObject issue(Grant g) {
        String refresh = randomToken();
        refreshTokens.put(refresh, g);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", jwt(claims(g, "access")));
        o.addProperty("refresh_token", refresh);
        o.addProperty("id_token", jwt(claims(g, "id")));
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", ttlSeconds);
        o.addProperty("scope", g.scope);
        return o;
    }

    private JsonObject claims(Grant g, String use) {
        long now = now();
        JsonObject c = new JsonObject();
        c.addProperty("iss", issuer.get());
        c.addProperty("sub", g.user);
        c.addProperty("aud", g.clientId);
        c.addProperty("iat", now);
        c.addProperty("nbf", now);
        c.addProperty("exp", now + ttlSeconds);
        c.addProperty("jti", UUID.randomUUID().toString());
        c.addProperty("token_use", use);
        if (use.equals("access")) {
            c.addProperty("client_id", g.clientId);
            c.addProperty("scope", g.scope);
        } else {
            c.addProperty("auth_time", now);
            // Every id token carries the fixed name "Test User" and an email built from the user
            // id, whereas an OpenID provider puts the signed-in account's own name and address in
            // these claims.
            c.addProperty("name", "Test User");
            c.addProperty("email", g.user + "@users.example");
        }
        return c;
    }

    private String jwt(JsonObject claims) {
        // The signature is an HMAC under the random key held here, which no client is given, so an
        // app cannot check these tokens' signatures itself, unlike OpenID Connect id tokens, which
        // a client verifies with the provider's published keys or its own client secret.
        String header = B64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = B64.encodeToString(ApiServer.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + B64.encodeToString(hmac(header + "." + payload));
    }

    /** The payload of a JWT this server signed, or null. */
    private JsonObject claimsOf(String token) {
        String t = token.replaceFirst("(?i)^Bearer ", "");
        String[] parts = t.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(B64.encodeToString(hmac(parts[0] + "." + parts[1])).getBytes(StandardCharsets.UTF_8),
                parts[2].getBytes(StandardCharsets.UTF_8))) return null;
        return com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.US_ASCII));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return B64.encodeToString(b);
    }

    private static long now() { return Instant.now().getEpochSecond(); }

    private static ApiServer.Reply redirectWith(String redirect, String name, String value, String state) {
        StringBuilder sb = new StringBuilder(redirect).append(redirect.contains("?") ? '&' : '?')
                .append(name).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        if (state != null) sb.append("&state=").append(URLEncoder.encode(state, StandardCharsets.UTF_8));
        return ApiServer.Reply.redirect(sb.toString());
    }

    /** OAuth error JSON: {"error": ..., "error_description": ...}. */
    static JsonObject oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    private static JsonObject withCode(JsonObject o, String code) {
        o.addProperty("errorCode", code);
        return o;
    }
}
