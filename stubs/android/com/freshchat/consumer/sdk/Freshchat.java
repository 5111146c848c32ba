/*
 * Stand-in for the Freshchat support-chat SDK (not served here), a plain one: it keeps the user,
 * the user's properties and the push token that the app hands it, and opens no chat or FAQ screen.
 * A push is the chat service's when its data says "source": "freshchat".
 */
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public class Freshchat {
    private static Freshchat instance;
    private static FreshchatImageLoader imageLoader;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String pushRegistrationToken;

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public static void setImageLoader(FreshchatImageLoader loader) {
        imageLoader = loader;
    }

    public void init(FreshchatConfig freshchatConfig) {
        config = freshchatConfig;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser freshchatUser) throws MethodNotAllowedException {
        user = freshchatUser;
        return this;
    }

    public void setUserProperties(Map<String, String> properties) throws MethodNotAllowedException {
        userProperties.putAll(properties);
    }

    public void setUserProperty(String key, String value) throws MethodNotAllowedException {
        userProperties.put(key, value);
    }

    /** Pairs the user with the app's id; a new user gets a restore id of its own. */
    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        user.externalId = externalId;
        user.restoreId = restoreId != null ? restoreId : "restore-" + externalId;
    }

    public void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    public static void resetUser(Context context) {
        Freshchat chat = getInstance(context);
        chat.user = new FreshchatUser();
        chat.userProperties.clear();
    }

    public static void showConversations(Context context, ConversationOptions options) {
    }

    public static void showFAQs(Context context, FaqOptions options) {
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }
}
