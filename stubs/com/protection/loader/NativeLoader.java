// Stand-in for com.protection.loader.NativeLoader (a native-library loader, not served): loads nothing here.
package com.protection.loader;

public final class NativeLoader {
    private NativeLoader() {
    }

    public static void load(int id) {
    }
}
