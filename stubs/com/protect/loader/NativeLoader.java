// Stand-in for com.protect.loader.NativeLoader (a native-library loader, not served): loads nothing here.
package com.protect.loader;

public final class NativeLoader {
    private NativeLoader() {
    }

    public static void anuzqbuqo(int id) {
    }
}
