/*
 * Stand-in for the Gson copy shaded inside the JMessage SDK: a one-class wrapper that hands the work
 * to com.google.gson.Gson (final, so it is wrapped rather than extended).
 */
package cn.jmessage.support.google.gson;

public class Gson {

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
