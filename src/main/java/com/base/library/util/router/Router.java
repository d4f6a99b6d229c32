/*
 * Fluent builder for starting an Activity. It collects a target class and extras in a Bundle, then
 * launch builds the Intent and starts it from the given Activity.
 */
package com.base.library.util.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * 页面跳转：Router.newIntent(activity).to(XxActivity.class).putString(k, v).launch()
 */
public class Router {

    private Activity from;
    private Class<?> to;
    /**
     * One Bundle per Router; repeated keys overwrite earlier values.
     */
    private Bundle data = new Bundle();

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router putString(String key, String value) {
        data.putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        data.putInt(key, value);
        return this;
    }

    public Router putDouble(String key, double value) {
        data.putDouble(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        data.putSerializable(key, value);
        return this;
    }

    /**
     * to must be set before launch; putExtras copies the Bundle's entries into the Intent.
     */
    public void launch() {
        Intent intent = new Intent(from, to);
        intent.putExtras(data);
        from.startActivity(intent);
    }
}
