/*
 * Builds a screen of two four-column grids of app entries and handles taps on them. onCreateView
 * inflates the layout, stores its two RecyclerViews in fields and only then calls setupRecyclers,
 * which depends on those fields being set. Each grid gets a VestJumpAppAdapter plus a one-argument
 * click callback. On a tap the callback asks checkAppInstalled, through the static
 * isPackageInstalled bridge, whether a package is present: if it is, the entry's URL is opened
 * with an Intent, and if not, a toast is shown. getApps and getOtherApps return empty lists, so as
 * written both grids have no items.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.VestJumpApp;
import com.lannelix.jlelkucoba.ui.main.adapter.VestJumpAppAdapter;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VestJumpAppFragment extends Fragment {
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Both RecyclerView fields stay null until onCreateView assigns them, and setupRecyclers
     * throws if either is still null.
     */
    private RecyclerView recyclerLinks;
    private RecyclerView recyclerApps;

    /**
     * Returns false at once for a null context or a null or empty package name. getPackageInfo
     * throws when the package is absent, and that is caught and turned into false, so true means
     * the package manager returned info for it.
     */
    private final boolean checkAppInstalled(Context context, String appPackage) {
        if (context != null && !TextUtils.isEmpty(appPackage)) {
            PackageManager packageManager = context.getPackageManager();
            try {
                // TextUtils.isEmpty has already excluded null, so this check always passes here.
                Intrinsics.checkNotNull(appPackage);
                PackageInfo info = packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);
                if (info != null) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Adapters are built before the recyclers are touched, and each click class captures this
     * fragment to reach its activity and context.
     */
    private final void setupRecyclers() {
        final List<VestJumpApp> apps = getApps();
        final List<VestJumpApp> otherApps = getOtherApps();

        // Opens the app's URL if the target package is installed, otherwise shows a toast.
        final class AppClickAction extends Lambda implements Function1 {
            public AppClickAction() {
                // The argument 1 is the arity of this Function1 lambda.
                super(1);
            }

            public static String decodeString(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int dataLength = data.length;
                int keyLength = key.length;

                int i = 0;
                // The class-name length is added and then subtracted, so the loop runs exactly
                // dataLength times.
                for(int j = 0; i < AppClickAction.class.getName().length() + dataLength - AppClickAction.class.getName().length(); ++i) {
                    // The key repeats: with 5 data bytes and a 2-byte key, j takes the values
                    // 0,1,0,1,0. An empty key with non-empty data would index key[0] and throw.
                    if (j >= keyLength) {
                        j = 0;
                    }

                    // The caller's array is changed in place and also returned.
                    data[i] = (byte)(data[i] ^ key[j]);
                    ++j;
                }

                return data;
            }

            public final void launchApp(@NotNull VestJumpApp app) {
                // Throws if the adapter passes a null entry.
                Intrinsics.checkNotNullParameter(app, decodeString(new byte[]{}, new byte[]{}));

                String appPackage = decodeString(new byte[]{}, new byte[]{});
                // With no activity attached, getActivity() returns null, checkAppInstalled returns
                // false, and the toast branch runs.
                if (isPackageInstalled(VestJumpAppFragment.this, getActivity(), appPackage)) {
                    Intent linkIntent = new Intent(decodeString(new byte[]{}, new byte[]{}));
                    linkIntent.setData(Uri.parse(app.getUrl()));
                    Context activity = VestJumpAppFragment.this.getActivity();
                    // startActivity is skipped when the fragment has been detached between the
                    // check and this line.
                    if (activity != null) activity.startActivity(linkIntent);
                    return;
                } else {
                    Toast.makeText(VestJumpAppFragment.this.getContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            @Override
            public Object invoke(Object o) {
                // The adapter must pass a VestJumpApp, because any other type fails the cast. Unit
                // is returned as required for a Kotlin function that returns nothing.
                launchApp((VestJumpApp) o);
                return Unit.INSTANCE;
            }
        }
        // appAdapter goes to recyclerApps below.
        VestJumpAppAdapter appAdapter = new VestJumpAppAdapter(apps, new AppClickAction());

        // Same behaviour as AppClickAction, for the second list.
        final class OtherAppClickAction extends Lambda implements Function1 {
            public OtherAppClickAction() {
                // Arity 1, matching invoke's single argument.
                super(1);
            }

            public static String decodeString(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int dataLength = data.length;
                int keyLength = key.length;

                int i = 0;
                // As in AppClickAction, the name-length terms cancel and the loop covers each data
                // byte once.
                for(int j = 0; i < OtherAppClickAction.class.getName().length() + dataLength - OtherAppClickAction.class.getName().length(); ++i) {
                    if (j >= keyLength) {
                        j = 0;
                    }

                    data[i] = (byte)(data[i] ^ key[j]);
                    ++j;
                }

                return data;
            }

            public final void launchApp(@NotNull VestJumpApp app) {
                Intrinsics.checkNotNullParameter(app, decodeString(new byte[]{}, new byte[]{}));

                String appPackage = decodeString(new byte[]{}, new byte[]{});
                if (isPackageInstalled(VestJumpAppFragment.this, getActivity(), appPackage)) {
                    Intent linkIntent = new Intent(decodeString(new byte[]{}, new byte[]{}));
                    linkIntent.setData(Uri.parse(app.getUrl()));
                    Context activity = VestJumpAppFragment.this.getActivity();
                    if (activity != null) activity.startActivity(linkIntent);
                    return;
                } else {
                    Toast.makeText(VestJumpAppFragment.this.getContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            @Override
            public Object invoke(Object o) {
                launchApp((VestJumpApp) o);
                return Unit.INSTANCE;
            }
        }
        // otherAdapter goes to recyclerLinks below.
        VestJumpAppAdapter otherAdapter = new VestJumpAppAdapter(otherApps, new OtherAppClickAction());

        // Each use reads the field again and checks it, so setupRecyclers must run only after
        // onCreateView has assigned both recyclers.
        RecyclerView recycler = this.recyclerApps;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }

        // A vertical grid of 4 columns with normal, not reversed, layout order.
        recycler.setLayoutManager(new GridLayoutManager(this.getActivity(), 4, GridLayoutManager.VERTICAL, false));
        recycler = this.recyclerApps;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }

        recycler.setAdapter(appAdapter);
        // The second recycler gets the same grid shape but the other list.
        recycler = this.recyclerLinks;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }

        recycler.setLayoutManager(new GridLayoutManager(this.getActivity(), 4, GridLayoutManager.VERTICAL, false));
        recycler = this.recyclerLinks;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }

        recycler.setAdapter(otherAdapter);
    }

    private final List<VestJumpApp> getApps() {
        // Returns a fixed, empty list built from an empty array.
        return CollectionsKt.listOf(new VestJumpApp[]{});
    }

    /**
     * Static entry point that lets the local click classes reach the private checkAppInstalled on
     * the given fragment.
     */
    public static final boolean isPackageInstalled(VestJumpAppFragment vestJumpAppFragment, Context context, String packageName) {
        return vestJumpAppFragment.checkAppInstalled(context, packageName);
    }

    private final List<VestJumpApp> getOtherApps() {
        // Empty like getApps, so the links grid shows nothing.
        return CollectionsKt.listOf(new VestJumpApp[]{});
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws if the framework passes a null inflater.
        Intrinsics.checkNotNullParameter(inflater, decodeString(new byte[]{}, new byte[]{}));
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.oOooOooOoOoOooOoOOoOo, container, false);


        View child = view.findViewById(R.id.oOOoOOoOoOoOoOooOO);

        // Throws if the layout lacks this id, before the cast can fail.
        Intrinsics.checkNotNullExpressionValue(child, decodeString(new byte[]{}, new byte[]{}));

        this.recyclerApps = (RecyclerView)child;


        child = view.findViewById(R.id.i1iIi1iiiiiIiIi);

        Intrinsics.checkNotNullExpressionValue(child, decodeString(new byte[]{}, new byte[]{}));

        this.recyclerLinks = (RecyclerView)child;

        // Runs only after both fields are set, which setupRecyclers requires.
        this.setupRecyclers();


        return view;
    }

    // XORs the data with the repeating key and decodes the result as UTF-8.
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * XORs data byte by byte with the key, wrapping the key index, and writes the results back
     * into data.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;

        int i = 0;
        // The two name-length terms cancel, so i covers 0 to dataLength - 1.
        for(int j = 0; i < dataLength + VestJumpAppFragment.class.getName().length() - VestJumpAppFragment.class.getName().length(); ++i) {
            if (j >= keyLength) {
                j = 0;
            }

            // XOR with the same key byte undoes itself, so applying the same key twice restores
            // the input.
            data[i] = (byte)(data[i] ^ key[j]);
            ++j;
        }

        return data;
    }

    /**
     * Holds the factory so callers need no direct constructor call.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final VestJumpAppFragment newInstance() {
            // Creates a fragment with no arguments bundle, so the instance carries no arguments.
            return new VestJumpAppFragment();
        }

        /**
         * The marker parameter is unused and only delegates to the private constructor, which lets
         * the outer class build the singleton.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
