package com.ixlelin.zfw.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The OkHttp client of the Retrofit services. All clients share one cookie jar, so the session
 * the backend sets at login goes with every later request.
 */
public class HttpClientFactory {

    /**
     * Static, so every client shares the login session; it lives only in memory and ends with the
     * process.
     */
    private static final SessionCookieJar COOKIE_JAR = new SessionCookieJar();

    public static OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .cookieJar(COOKIE_JAR)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Keeps the cookies in memory; a cookie replaces the one of the same name, domain and path.
     */
    static class SessionCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<Cookie>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
            for (Cookie cookie : newCookies) {
                // Walks backwards so that removing an entry does not skip the one after it.
                for (int i = cookies.size() - 1; i >= 0; i--) {
                    Cookie old = cookies.get(i);
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        cookies.remove(i);
                    }
                }
                // An already expired cookie is how a server deletes one: the old copy is removed
                // above and nothing replaces it.
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<Cookie>();
            // Backwards again for removal in place; expired cookies are pruned here as well as
            // left out of the result.
            for (int i = cookies.size() - 1; i >= 0; i--) {
                Cookie cookie = cookies.get(i);
                if (cookie.expiresAt() <= System.currentTimeMillis()) {
                    cookies.remove(i);
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
