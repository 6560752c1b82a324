package com.peltelin.driver.util;

import android.content.Context;

public final class IpAddressUtil {

    /** The system service of that name, as Context.getSystemService gives it. */
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
