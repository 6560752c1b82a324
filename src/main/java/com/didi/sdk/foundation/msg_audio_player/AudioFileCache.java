/*
 * Stores audio bytes either in a weak in-memory map or as files in the app cache directory, and
 * tracks a pending or ready state per audio id. Reads try memory first and fall back to the file.
 * The memory key comes from HashUtil.Companion.hashKey and the file name from HashUtil.hash, both
 * upper-cased.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.AppContext;
import com.didi.sdk.tools.utils.HashUtil;
import com.didi.sdk.tools.utils.IOUtil;
import download.pkg.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class AudioFileCache {
    public static final int STATE_READY = 0;
    public static final int STATE_PENDING = 1;

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    public static volatile AudioFileCache instance;
    /**
     * Keyed by raw audio id; a missing entry makes hasState and isReady return false.
     */
    public final HashMap<String, Integer> stateMap = new HashMap<>();
    /**
     * Keyed by getCacheKey; as a WeakHashMap it can drop entries whose key strings are no longer
     * strongly reachable.
     */
    public final WeakHashMap<String, byte[]> memoryCache = new WeakHashMap<>();

    public static final String TYPE_ANNOUNCE = "announce";

    public static AudioFileCache getInstance() {
        if (instance == null) {
            synchronized (AudioFileCache.class) {
                if (instance == null) {
                    instance = new AudioFileCache();
                }
            }
        }
        return instance;
    }

    public boolean isCached(String audioId) {
        byte[] audio = memoryCache.get(getCacheKey(audioId));
        boolean cached;
        // On a memory miss, the file's existence decides, and any exception counts as not cached.
        if (audio == null) {
            File file = AppContext.getInstance().getAppContext().getCacheDir();
            file.mkdirs();
            try {
                File destFile = new File(file, HashUtil.hash(audioId).toUpperCase());
                cached = destFile.exists();
            } catch (Exception e) {
                cached = false;
            }
        } else {
            cached = memoryCache.containsKey(getCacheKey(audioId));
        }
        return cached;
    }

    public void clearStates() {
        stateMap.clear();
    }

    public void put(String audioId, byte[] audioData, boolean inMemory) {
        // Null or empty data stores nothing.
        if (audioData != null && audioData.length != 0) {
            if (inMemory) {
                memoryCache.put(getCacheKey(audioId), audioData);
            } else {
                IOUtil.FileUtil.saveStream(new ByteArrayInputStream(audioData), getFilePath(audioId));
            }
        }
    }

    public void markReady(String audioId) {
        // Only promotes tracked ids: after setState(id, STATE_PENDING), markReady makes isReady
        // true; for an unknown id nothing is added.
        if (stateMap.get(audioId) != null) {
            setState(audioId, STATE_READY);
        }
    }

    public void putInMemory(String audioId, byte[] audioData) {
        put(audioId, audioData, true);
    }

    public boolean hasState(String audioId) {
        return stateMap.get(audioId) != null;
    }

    public String getFilePath(String audioId) {
        File root = AppContext.getInstance().getAppContext().getCacheDir();
        root.mkdirs();
        File destFile = new File(root, HashUtil.hash(audioId).toUpperCase());
        return destFile.getAbsolutePath();
    }

    public void removeState(String audioId) {
        stateMap.remove(audioId);
    }

    public byte[] loadAudio(String audioId) {
        byte[] ret = memoryCache.get(getCacheKey(audioId));
        // Any IOException from the file read, including a missing file, returns null.
        if (ret == null) {
            try {
                ret = StreamUtils.readBytes(new FileInputStream(getFilePath(audioId)));
            } catch (IOException e) {
                return null;
            }
        }
        return ret;
    }

    public boolean isReady(String audioId) {
        // The null check comes first so that unboxing a missing entry cannot throw.
        return stateMap.get(audioId) != null && stateMap.get(audioId) == STATE_READY;
    }

    public void setState(String audioId, int state) {
        stateMap.put(audioId, state);
    }

    public final String getCacheKey(String audioId) {
        return HashUtil.Companion.hashKey(audioId).toUpperCase();
    }
}
