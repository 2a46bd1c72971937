package com.talnonor.gold;

import android.content.Context;

/**
 * The app's context, handed over by the app's start, and the lookups by name that the per-build
 * settings make in the app's own package.
 */
public class Gold {

    /**
     * Null until App.onCreate calls setContext. Every method that reads it throws before then.
     */
    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static String GBWA1() {
        return context.getPackageName();
    }

    /**
     * Gives 0 when no resource with that name and type exists.
     */
    public static int getID(String name, String type, Context ctx) {
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }

    public static int getdrawable(String name, Context ctx) {
        return getID(name, "drawable", ctx);
    }

    public static String getString(String name) {
        // A missing name gives id 0, and getString then throws Resources.NotFoundException.
        return context.getString(getID(name, "string", context));
    }

    /**
     * The notification icon index saved in the app's preferences, or -1 when none is saved.
     */
    public static int GetPrefsIcon(Context ctx) {
        // The same preferences file as App.settings.
        return ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE).getInt("notification_icon", -1);
    }

    // true when the app runs in Arabic
    public static boolean getLanguage() {
        // Only the first configured locale counts. With Arabic as the second choice this gives
        // false.
        return "ar".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
