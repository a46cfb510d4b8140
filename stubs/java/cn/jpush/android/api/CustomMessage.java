/*
 * Stand-in for the JPush Android SDK, which no registry serves (the served jiguang-sdk is a
 * server-side client): a custom (pass-through) message; message holds its payload.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
