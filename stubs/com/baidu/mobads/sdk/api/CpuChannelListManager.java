// Stand-in for Baidu Mobads' CpuChannelListManager (not served): reads the channel list from a data file instead of the SDK's server.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CpuChannelListManager {
    /** The data file ("id,name" per line); the system property cpu.channel.file names another one. */
    public static final String CHANNEL_FILE = "stubs/com/baidu/mobads/sdk/api/cpu_channels.txt";
    private final CpuChannelListListener listener;

    public CpuChannelListManager(Context context, CpuChannelListListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores appId and key and reads a local file synchronously, unlike the Baidu SDK, which
     * fetches the channel list from its server.
     */
    public void loadChannelList(String appId, String key) {
        List<CpuChannelResponse> channels = new ArrayList<>();
        String file = System.getProperty("cpu.channel.file", CHANNEL_FILE);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                int comma = line.indexOf(',');
                if (!line.startsWith("#") && comma > 0) {
                    channels.add(new CpuChannelResponse(Integer.parseInt(line.substring(0, comma).trim()), line.substring(comma + 1).trim()));
                }
            }
        } catch (IOException e) {
            listener.onChannelListError(e.getMessage(), 1);
            return;
        }
        if (channels.isEmpty()) {
            listener.onChannelListError("no channels in " + file, 2);
        } else {
            listener.onChannelListLoaded(channels);
        }
    }

    public interface CpuChannelListListener {
        void onChannelListLoaded(List<CpuChannelResponse> channels);

        void onChannelListError(String reason, int code);
    }
}
